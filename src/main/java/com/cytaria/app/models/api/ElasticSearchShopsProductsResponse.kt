/*
 * Wraps a search reply: a nullable list of Result items and nullable error text.
 */
package com.cytaria.app.models.api

data class ElasticSearchShopsProductsResponse(
    val results: ArrayList<Result>?,
    val error: String?
)
