// Stand-in for Twilio Conversations (com.twilio:conversations-android): the outcome of an operation
// that returns nothing.
package com.twilio.conversations;

public interface StatusListener {
    void onSuccess();

    default void onError(ErrorInfo errorInfo) {
    }
}
