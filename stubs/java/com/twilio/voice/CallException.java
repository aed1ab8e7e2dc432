// Stand-in for Twilio Programmable Voice (com.twilio:voice-android): a call error.
package com.twilio.voice;

public class CallException extends Exception {
    public CallException(String message) {
        super(message);
    }
}
