/*
 * Describes one popular express product: price, discount, a nullable discounted price, stock flag,
 * pack and strip; deliveryTime is optional and defaults to null.
 */
package com.cytaria.app.models.ExpressDeliveryModel

import java.io.Serializable

data class ExpressDeliveryPopularProducts(
    val id: Int,
    val image: String,
    val pack: Pack,
    val price: Float,
    val stockStatus: Boolean,
    val strip: Strip,
    val title: String,
    val discount: Float,
    val discountedPrice: Float?,
    val deliveryTime: String? = null
) : Serializable
