/*
 * Immutable data class holding a status code and error message with a TelePaymentResponseData
 * payload.
 */
package com.cytaria.app.models

data class TelePaymentResponse(
    val status: Int,
    val data: TelePaymentResponseData,
    val error_msg: String
)
