// Stand-in for Twilio Programmable Voice (com.twilio:voice-android): a registration error.
package com.twilio.voice;

public class RegistrationException extends Exception {
    public RegistrationException(String message) {
        super(message);
    }
}
