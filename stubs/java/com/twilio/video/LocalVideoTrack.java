// Stand-in for Twilio Programmable Video (com.twilio:video-android): a camera track that captures
// no frames; the views it is rendered into show which camera feeds it.
package com.twilio.video;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoTrack {
    private final CameraCapturer capturer;
    private final boolean enabled;
    private final List<VideoView> renderers = new ArrayList<>();
    private boolean released;

    private LocalVideoTrack(CameraCapturer capturer, boolean enabled) {
        this.capturer = capturer;
        this.enabled = enabled;
    }

    public static LocalVideoTrack create(Context context, boolean enabled, CameraCapturer capturer,
                                         VideoConstraints videoConstraints) {
        LocalVideoTrack track = new LocalVideoTrack(capturer, enabled);
        capturer.track = track;
        return track;
    }

    public void addRenderer(VideoView videoView) {
        renderers.add(videoView);
        videoView.render(describe());
    }

    String describe() {
        return capturer.getCameraSource() == CameraCapturer.CameraSource.FRONT_CAMERA
                ? "Front camera" : "Back camera";
    }

    void sourceChanged() {
        for (VideoView view : renderers) {
            view.render(describe());
        }
    }

    public void release() {
        released = true;
        for (VideoView view : renderers) {
            view.render(null);
        }
        renderers.clear();
    }
}
