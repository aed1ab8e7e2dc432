// Stand-in for Twilio Programmable Video (com.twilio:video-android): the tracks this device publishes.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class LocalParticipant {
    private final List<LocalAudioTrack> audioTracks = new ArrayList<>();
    private final List<LocalVideoTrack> videoTracks = new ArrayList<>();

    LocalParticipant() {
    }

    public boolean publishTrack(LocalAudioTrack track) {
        return !audioTracks.contains(track) && audioTracks.add(track);
    }

    public boolean publishTrack(LocalVideoTrack track) {
        return !videoTracks.contains(track) && videoTracks.add(track);
    }

    public boolean unpublishTrack(LocalAudioTrack track) {
        return audioTracks.remove(track);
    }

    public boolean unpublishTrack(LocalVideoTrack track) {
        return videoTracks.remove(track);
    }

    public List<LocalAudioTrack> getLocalAudioTracks() {
        return new ArrayList<>(audioTracks);
    }

    public List<LocalVideoTrack> getLocalVideoTracks() {
        return new ArrayList<>(videoTracks);
    }

    void unpublishAll() {
        audioTracks.clear();
        videoTracks.clear();
    }
}
