// Stand-in for Twilio Programmable Video (com.twilio:video-android): frame rate and size caps.
package com.twilio.video;

public class VideoConstraints {
    public final int maxFps;
    public final VideoDimensions maxVideoDimensions;

    private VideoConstraints(Builder builder) {
        maxFps = builder.maxFps;
        maxVideoDimensions = builder.maxVideoDimensions;
    }

    public static class Builder {
        private int maxFps;
        private VideoDimensions maxVideoDimensions;

        public Builder maxFps(int maxFps) {
            this.maxFps = maxFps;
            return this;
        }

        public Builder maxVideoDimensions(VideoDimensions maxVideoDimensions) {
            this.maxVideoDimensions = maxVideoDimensions;
            return this;
        }

        public VideoConstraints build() {
            return new VideoConstraints(this);
        }
    }
}
