/*
 * Result of reverse geocoding as Gson maps it: a place name, parent area, province, city, area and
 * sub-area, plus one concatenated address line. Every field is nullable and mutable.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

data class ApiResponseReverseGeoEncoding(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("parentArea")
    var parentArea: String? = null,

    @SerializedName("province")
    var province: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("area")
    var area: String? = null,

    @SerializedName("subArea")
    var subArea: String? = null,

    @SerializedName("concatenatedAddress")
    var concatenatedAddress: String? = null
)
