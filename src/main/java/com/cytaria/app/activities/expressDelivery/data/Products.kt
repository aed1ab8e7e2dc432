package com.cytaria.app.activities.expressDelivery.data

/**
 * A product of a partner shop, as a page of MarketPlaceProductsResponse lists it. discount is a
 * percentage; discountedPrice is what the product costs after it.
 */
data class Products(
    val id: Int,
    val title: String?,
    val image: String?,
    val price: Double,
    val discount: Double,
    val discountedPrice: Double,
    val stockStatus: Boolean
)
