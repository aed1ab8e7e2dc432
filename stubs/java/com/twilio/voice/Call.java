// Stand-in for Twilio Programmable Voice (com.twilio:voice-android): a call to no one. It reports
// ringing and connected to its listener, keeps its mute state, and reports disconnected when hung up.
package com.twilio.voice;

public class Call {
    private enum State {
        CONNECTING,
        RINGING,
        CONNECTED,
        DISCONNECTED
    }

    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);
    }

    private final Listener listener;
    private State state = State.CONNECTING;
    private boolean muted;

    Call(Listener listener) {
        this.listener = listener;
    }

    void ringing() {
        if (state == State.CONNECTING) {
            state = State.RINGING;
            listener.onRinging(this);
        }
    }

    void connected() {
        if (state == State.CONNECTING || state == State.RINGING) {
            state = State.CONNECTED;
            listener.onConnected(this);
        }
    }

    public boolean isMuted() {
        return muted;
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        state = State.DISCONNECTED;
        Voice.post(() -> listener.onDisconnected(this, null));
    }
}
