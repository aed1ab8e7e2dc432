// Stand-in for Twilio Conversations (com.twilio:conversations-android): hears the messages added to
// a conversation.
package com.twilio.conversations;

public interface ConversationListener {
    default void onMessageAdded(Message message) {
    }
}
