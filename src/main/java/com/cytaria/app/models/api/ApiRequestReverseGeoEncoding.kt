/*
 * Reverse geocoding request carrying latitude and longitude as mutable strings, both null by
 * default.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

data class ApiRequestReverseGeoEncoding(

    @SerializedName("latitude")
    var latitude: String? = null,

    @SerializedName("longitude")
    var longitude: String? = null

)
