/*
 * Numeric status with success and error messages, both declared non-null strings.
 */
package com.cytaria.app.models

data class UploadPrescriptionResponse(
    val status: Int,
    val success_msg: String,
    val error_msg: String,
)
