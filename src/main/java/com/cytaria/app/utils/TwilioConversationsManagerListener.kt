package com.cytaria.app.utils

import com.twilio.conversations.Message

/**
 * What TwilioConversationManager reports about the open conversation.
 */
interface TwilioConversationsManagerListener {
    fun receivedNewMessage(message: Message)

    fun messageSentCallback(message: Message)

    fun updateMessagesReadStatus(participantID: String)

    fun onTypingStarted(participantID: String)

    fun onTypingStopped(participantID: String)

    fun onOnlineStatusUpdated(participantID: String, onlineStatus: Boolean)

    fun onLeaveConversation(doctorEndedChat: Boolean)
}
