// Stand-in for Twilio Programmable Video (com.twilio:video-android), not served by any registry.
// Connecting joins no server: the room reports itself connected to the listener, with the local
// tracks from the connect options published and no remote participant.
package com.twilio.video;

import android.content.Context;

public abstract class Video {
    private Video() {
    }

    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener listener) {
        Room room = new Room(connectOptions, listener);
        room.connect();
        return room;
    }
}
