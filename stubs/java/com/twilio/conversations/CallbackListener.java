// Stand-in for Twilio Conversations (com.twilio:conversations-android), not served by any registry:
// the result of an asynchronous operation.
package com.twilio.conversations;

public interface CallbackListener<T> {
    void onSuccess(T result);

    default void onError(ErrorInfo errorInfo) {
    }
}
