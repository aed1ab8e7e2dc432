package com.cytaria.app.models

/**
 * Who the patient is chatting with in a consultation room.
 */
data class ParticipantInfo(
    val participantID: String,
    val participantName: String,
    val roomID: String
)
