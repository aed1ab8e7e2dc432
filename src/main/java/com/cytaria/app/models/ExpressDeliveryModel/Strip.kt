/*
 * Holds an allow flag, maximum quantity and float price, and is Java-serializable.
 */
package com.cytaria.app.models.ExpressDeliveryModel

import java.io.Serializable

data class Strip(
    val allow: Boolean,
    val maxQuantity: Int,
    val price: Float
): Serializable
