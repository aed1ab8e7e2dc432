/*
 * Carries a search query string paired with an integer warehouseId, both required.
 */
package com.cytaria.app.models.api

data class ElasticSearchShopsRequest(
    val query: String,
    val warehouseId: Int
)
