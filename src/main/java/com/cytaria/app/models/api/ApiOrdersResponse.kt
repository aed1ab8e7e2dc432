/*
 * Holds one page of orders, each in the same shape as a single order's detail response, plus
 * paging, status and an optional error message.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

data class ApiOrdersResponse (
    val orders: List<ApiOrderDetailResponse>,
    val pagination: ApiOrdersPagination,
    val status: Long,
    @SerializedName("error_msg") val errorMessage: String?
)
