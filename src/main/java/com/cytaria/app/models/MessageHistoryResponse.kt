package com.cytaria.app.models

/**
 * Reply of getRoomHistory: the messages of a chat room, oldest first.
 */
data class MessageHistoryResponse(
    val data: List<MessageHistoryData>
)
