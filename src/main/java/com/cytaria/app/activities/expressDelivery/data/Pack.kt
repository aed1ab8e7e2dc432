/*
 * Whether a pack is allowed, its maximum quantity and its price.
 */
package com.cytaria.app.activities.expressDelivery.data

data class Pack(val allow: Boolean, val maxQuantity: Int, val price: Double)
