// Stand-in for Twilio Programmable Voice (com.twilio:voice-android), not served by any registry.
// Calls reach no server: an outgoing call rings and then reports connected to its listener; push
// payloads are read into call invites; registration reports success to its listener.
package com.twilio.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public abstract class Voice {
    public enum RegistrationChannel {
        FCM
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private Voice() {
    }

    /**
     * Reads a voice push payload: "twi_message_type" is "twilio.voice.call" for an invite or
     * "twilio.voice.cancel" for a cancelled one. Returns false when the payload is neither.
     */
    public static boolean handleMessage(Context context, Map<String, String> data, MessageListener listener) {
        String type = data.get("twi_message_type");
        String callSid = data.get("twi_call_sid");
        if (callSid == null) {
            return false;
        }
        if ("twilio.voice.call".equals(type)) {
            listener.onCallInvite(new CallInvite(callSid, CallInvite.parseParams(data.get("twi_params"))));
            return true;
        }
        if ("twilio.voice.cancel".equals(type)) {
            listener.onCancelledCallInvite(new CancelledCallInvite(callSid), null);
            return true;
        }
        return false;
    }

    public static Call connect(Context context, ConnectOptions connectOptions, Call.Listener listener) {
        Call call = new Call(listener);
        post(() -> call.ringing());
        post(() -> call.connected());
        return call;
    }

    public static void register(String accessToken, RegistrationChannel channel, String registrationToken,
                                RegistrationListener listener) {
        post(() -> listener.onRegistered(accessToken, registrationToken));
    }

    static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
