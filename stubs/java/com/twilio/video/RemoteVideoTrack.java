// Stand-in for Twilio Programmable Video (com.twilio:video-android): a video track of another party.
package com.twilio.video;

public class RemoteVideoTrack {
    private final String name;

    RemoteVideoTrack(String name) {
        this.name = name;
    }

    public void addRenderer(VideoView videoView) {
        videoView.render(name);
    }
}
