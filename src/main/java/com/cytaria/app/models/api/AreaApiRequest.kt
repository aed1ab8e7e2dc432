/*
 * Optional latitude and longitude for an area request; both default to null.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

data class AreaApiRequest(
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
)
