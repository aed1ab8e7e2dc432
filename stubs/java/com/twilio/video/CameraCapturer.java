// Stand-in for Twilio Programmable Video (com.twilio:video-android): names the camera a video track
// would capture from; switching changes the camera its views name.
package com.twilio.video;

import android.content.Context;

public class CameraCapturer {
    public enum CameraSource {
        FRONT_CAMERA,
        BACK_CAMERA
    }

    private CameraSource cameraSource;
    LocalVideoTrack track;

    public CameraCapturer(Context context, CameraSource cameraSource) {
        this.cameraSource = cameraSource;
    }

    public CameraSource getCameraSource() {
        return cameraSource;
    }

    public void switchCamera() {
        cameraSource = cameraSource == CameraSource.FRONT_CAMERA
                ? CameraSource.BACK_CAMERA : CameraSource.FRONT_CAMERA;
        if (track != null) {
            track.sourceChanged();
        }
    }
}
