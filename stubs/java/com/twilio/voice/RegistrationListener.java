// Stand-in for Twilio Programmable Voice (com.twilio:voice-android): the result of registering for
// incoming calls.
package com.twilio.voice;

public interface RegistrationListener {
    void onRegistered(String accessToken, String fcmToken);

    void onError(RegistrationException registrationException, String accessToken, String fcmToken);
}
