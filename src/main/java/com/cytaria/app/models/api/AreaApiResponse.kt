package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "areaName" maps to name; id is a String, not a number.
 */
data class AreaApiResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("areaName")
    var name: String? = null
) {
    /** The area's name as the address screen's spinner lists it. */
    val area: String
        get() = name.toString()
}
