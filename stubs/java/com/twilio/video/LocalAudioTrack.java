// Stand-in for Twilio Programmable Video (com.twilio:video-android): a microphone track that
// captures nothing.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack {
    private final String name;
    private final boolean enabled;
    private boolean released;

    private LocalAudioTrack(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public static LocalAudioTrack create(Context context, boolean enabled, AudioOptions audioOptions) {
        return new LocalAudioTrack("audio", enabled);
    }

    public static LocalAudioTrack create(Context context, boolean enabled, String name) {
        return new LocalAudioTrack(name, enabled);
    }

    public void release() {
        released = true;
    }
}
