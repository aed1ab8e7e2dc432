/*
 * Carries a status code, participant and room IDs, and an error message.
 */
package com.cytaria.app.models

data class BeginConsultancyResponse(
    val status: Int,
    val participantID: String,
    val roomID: String,
    val error_msg: String
)
