/*
 * Links a user ID and a doctor ID to feedback text, all Strings.
 */
package com.cytaria.app.models

data class DoctorFeedbackModel(
    val user_id: String,
    val doctor_id: String,
    val feedback: String
)
