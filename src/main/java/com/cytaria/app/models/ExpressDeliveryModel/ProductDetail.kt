/*
 * Repeats the PopularProduct fields and adds discountedPrice and discount. Unlike PopularProduct,
 * price here is a Double rather than a Float, so copying a price between the two types needs a
 * conversion.
 */
package com.cytaria.app.models.ExpressDeliveryModel

import java.io.Serializable

data class ProductDetail(
    val brandName: String,
    val id: Int,
    val image: String,
    val pack: Pack,
    val packSize: String,
    val price: Double,
    val stockStatus: Boolean,
    val strip: Strip,
    val title: String,
    val stripPerPack: Int,
    val isPrescriptionRequired: Int,
    val discountedPrice: Double,
    val discount: Float

) : Serializable
