package com.cytaria.app.models

/**
 * Reply to asking to be told when a doctor is free: status 200 with success_msg, else error_msg.
 */
data class NotifyAvailableResponse(
    val status: Int,
    val success_msg: String?,
    val error_msg: String?
)
