/*
 * The response body for a product list, with status, message and error fields that all default to
 * null.
 */
package com.cytaria.app.activities.expressDelivery.data

import com.google.gson.annotations.SerializedName

data class MarketPlaceProductsResponse(
    @SerializedName("data")
    val `data`: List<Products>? = null,
    val status: Int? = null,
    val message: String? = null,
    val error: String? = null
)
