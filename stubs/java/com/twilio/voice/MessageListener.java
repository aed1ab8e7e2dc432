// Stand-in for Twilio Programmable Voice (com.twilio:voice-android): receives what a push payload held.
package com.twilio.voice;

public interface MessageListener {
    void onCallInvite(CallInvite callInvite);

    void onCancelledCallInvite(CancelledCallInvite cancelledCallInvite, CallException callException);
}
