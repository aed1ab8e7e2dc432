/*
 * Carries one store's display and delivery details, all kept as plain strings.
 */
package com.cytaria.app.models.ExpressDeliveryModel

data class MarketStoreData(
    val address: String,
    val id: String,
    val image: String,
    val name: String,
    val deliveryTime: String,
    val deliveryMessage: String,

    )
