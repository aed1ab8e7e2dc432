package com.cytaria.app.models.ExpressDeliveryModel

/**
 * Source.kt: container class. Contains ElasticProductData and Inventory model
 */

data class Source(
    val data: ElasticProductData,
    val inventory: Inventory
)
