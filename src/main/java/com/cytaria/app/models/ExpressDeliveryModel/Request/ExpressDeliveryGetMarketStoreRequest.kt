package com.cytaria.app.models.ExpressDeliveryModel.Request

/**
 * Asks for the market stores that serve a position.
 */
data class ExpressDeliveryGetMarketStoreRequest(
    val latitude: Double,
    val longitude: Double
)
