/*
 * Describes pack-level purchase terms: whether packs are allowed, the maximum quantity and a
 * price.
 */
package com.cytaria.app.models.ExpressDeliveryModel

import java.io.Serializable

data class Pack(
    val allow: Boolean,
    val maxQuantity: Int,
    val price: Float
) : Serializable
