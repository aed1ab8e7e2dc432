// Stand-in for Twilio Programmable Video (com.twilio:video-android): a frame size.
package com.twilio.video;

public class VideoDimensions {
    public static final VideoDimensions HD_720P_VIDEO_DIMENSIONS = new VideoDimensions(1280, 720);

    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
