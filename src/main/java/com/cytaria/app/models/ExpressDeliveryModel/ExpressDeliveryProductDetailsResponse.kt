/*
 * Pairs popular products with product details; serializing it needs both element types
 * serializable.
 */
package com.cytaria.app.models.ExpressDeliveryModel

import java.io.Serializable

data class ExpressDeliveryProductDetailsResponse(
    val popularProducts: List<PopularProduct>,
    val productDetails: List<ProductDetail>
) : Serializable
