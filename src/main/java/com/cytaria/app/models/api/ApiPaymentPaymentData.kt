/*
 * Pairs a required payment method with an optional token, operation, session and card number, each
 * defaulting to null.
 */
package com.cytaria.app.models.api

data class ApiPaymentPaymentData(
    val method: String,
    val token: String? = null,
    val operation: String? = null,
    val sessionId: String? = null,
    val ccNum: Int? = null
)
