/*
 * Page position sent in ApiOrdersRequest and returned in ApiOrdersResponse. Its JSON keys are the
 * property names themselves.
 */
package com.cytaria.app.models.api

data class ApiOrdersPagination (
        val page: Int,
        val size: Int,
        val totalPages: Int
)
