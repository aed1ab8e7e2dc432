/*
 * Callback through which a Twilio Conversation object is passed to its receiver.
 */
package com.cytaria.app.utils

import com.twilio.conversations.Conversation

interface ConversationProviderListener {
    fun onConversationProvided(conversation: Conversation)
}
