/*
 * Describes one express product's details, including brand name and pack size; unlike the related
 * models here, it does not implement Serializable.
 */
package com.cytaria.app.models.ExpressDeliveryModel

data class ExpressDeliveryProductDetailsData(
    val id: Int,
    val image: String,
    val pack: Pack,
    val price: Float,
    val stockStatus: Boolean,
    val strip: Strip,
    val title: String,
    val brandName: String,
    val packSize: String
)
