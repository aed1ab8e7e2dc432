/*
 * Groups message text with sender, receiver and room identifiers, all strings.
 */
package com.cytaria.app.models

data class SendMessage(
    val message: String,
    val senderID: String,
    val receiverID: String,
    val roomID: String
)
