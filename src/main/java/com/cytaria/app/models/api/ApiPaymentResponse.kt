/*
 * Result of a payment call, with Gson mapping snake_case keys onto camelCase fields and only
 * status non-null.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

data class ApiPaymentResponse(
    @SerializedName("order_reference")
    val orderReference: String? = null,
    @SerializedName("success_msg")
    val successMessage: String? = null,
    val url: String? = null,
    val status: Long,
    @SerializedName("error_msg")
    val errorMessage: String?,
)
