/*
 * Response wrapper pairing a data payload with status and message strings.
 */
package com.cytaria.app.features.dawaaiplus.payments.data

data class PaymentMethodsResponse(
    val data: Data,
    val message: String,
    val status: String
)
