// Stand-in for Twilio Programmable Video (com.twilio:video-android): a room on no server. It reports
// connected (on the main thread) with the connect options' tracks published by the local participant
// and no remote participant; disconnect unpublishes them and reports disconnected.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Room {
    private enum State {
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ConnectOptions connectOptions;
    private final Listener listener;
    private final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
    private LocalParticipant localParticipant;
    private State state = State.CONNECTING;

    Room(ConnectOptions connectOptions, Listener listener) {
        this.connectOptions = connectOptions;
        this.listener = listener;
    }

    void connect() {
        handler.post(() -> {
            if (state != State.CONNECTING) {
                return;
            }
            localParticipant = new LocalParticipant();
            for (LocalAudioTrack track : connectOptions.audioTracks) {
                if (track != null) {
                    localParticipant.publishTrack(track);
                }
            }
            for (LocalVideoTrack track : connectOptions.videoTracks) {
                if (track != null) {
                    localParticipant.publishTrack(track);
                }
            }
            state = State.CONNECTED;
            listener.onConnected(this);
        });
    }

    public LocalParticipant getLocalParticipant() {
        return localParticipant;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remoteParticipants);
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        state = State.DISCONNECTED;
        if (localParticipant != null) {
            localParticipant.unpublishAll();
        }
        handler.post(() -> listener.onDisconnected(this, null));
    }
}
