/*
 * Product entry holding id, title, image, price, a stockStatus flag, plus Pack and Strip values.
 */
package com.cytaria.app.models.ExpressDeliveryModel

data class ExpressDeliveryGetProductsByCategoryResponseItem(
    val id: Int,
    val image: String,
    val pack: Pack,
    val price: Double,
    val stockStatus: Boolean,
    val strip: Strip,
    val title: String
)
