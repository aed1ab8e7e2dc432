/*
 * Address response envelope holding a status code, an optional ApiAddress list and optional error
 * text, all null by default.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

data class ApiResponseAddress(

    @SerializedName("status")
    var status : Int? = null,

    @SerializedName("data")
    val data: List<ApiAddress>? = null,

    @SerializedName("error")
    var error : String? = null

)
