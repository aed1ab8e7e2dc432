/*
 * Numeric status plus image url and error message, all declared non-null.
 */
package com.cytaria.app.models

data class UploadChatImageResponse(
    val status: Int,
    val image_url: String,
    val error_msg: String
)
