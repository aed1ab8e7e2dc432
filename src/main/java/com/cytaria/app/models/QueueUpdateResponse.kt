/*
 * Carries a numeric status with separate success and error messages.
 */
package com.cytaria.app.models

data class QueueUpdateResponse(
    val status:Int,
    val success_msg:String,
    val error_msg:String
)
