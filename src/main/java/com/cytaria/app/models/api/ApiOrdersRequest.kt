/*
 * Requests one page of a user's orders, with the page set by pagination.
 */
package com.cytaria.app.models.api

data class ApiOrdersRequest(
        val userId: Long,
        val pagination: ApiOrdersPagination
)
