package com.cytaria.app.models

/**
 * Reply of a CHS payment, as the payment screen reads it: status "200" with the payment response or
 * a URL to finish in a web view, status "0" with error_msg.
 */
data class CHSPaymentResponse(
    val status: String?,
    val response: String?,
    val url: String?,
    val error_msg: String?
)
