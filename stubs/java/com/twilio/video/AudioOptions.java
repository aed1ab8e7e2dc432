// Stand-in for Twilio Programmable Video (com.twilio:video-android): microphone processing options.
package com.twilio.video;

public class AudioOptions {
    public final boolean autoGainControl;
    public final boolean echoCancellation;
    public final boolean noiseSuppression;

    private AudioOptions(Builder builder) {
        autoGainControl = builder.autoGainControl;
        echoCancellation = builder.echoCancellation;
        noiseSuppression = builder.noiseSuppression;
    }

    public static class Builder {
        private boolean autoGainControl;
        private boolean echoCancellation;
        private boolean noiseSuppression;

        public Builder autoGainControl(boolean enabled) {
            autoGainControl = enabled;
            return this;
        }

        public Builder echoCancellation(boolean enabled) {
            echoCancellation = enabled;
            return this;
        }

        public Builder noiseSuppression(boolean enabled) {
            noiseSuppression = enabled;
            return this;
        }

        public AudioOptions build() {
            return new AudioOptions(this);
        }
    }
}
