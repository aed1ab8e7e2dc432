// Stand-in for Twilio Programmable Video (com.twilio:video-android): the options a room is joined with.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class ConnectOptions {
    final String accessToken;
    final List<LocalVideoTrack> videoTracks;
    final List<LocalAudioTrack> audioTracks;
    final EncodingParameters encodingParameters;

    private ConnectOptions(Builder builder) {
        accessToken = builder.accessToken;
        videoTracks = builder.videoTracks;
        audioTracks = builder.audioTracks;
        encodingParameters = builder.encodingParameters;
    }

    public static class Builder {
        private final String accessToken;
        private List<LocalVideoTrack> videoTracks = new ArrayList<>();
        private List<LocalAudioTrack> audioTracks = new ArrayList<>();
        private EncodingParameters encodingParameters;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder videoTracks(List<LocalVideoTrack> videoTracks) {
            this.videoTracks = videoTracks;
            return this;
        }

        public Builder audioTracks(List<LocalAudioTrack> audioTracks) {
            this.audioTracks = audioTracks;
            return this;
        }

        public Builder encodingParameters(EncodingParameters encodingParameters) {
            this.encodingParameters = encodingParameters;
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
