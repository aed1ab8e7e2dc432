/*
 * Holds an integer status beside both a success message and an error message.
 */
package com.cytaria.app.models

data class DoctorFeedbackResponse(
    val status: Int,
    val success_msg: String,
    val error_msg: String
)
