// Stand-in for Play services Maps' GoogleMap (play-services-maps needs Google Play services on the
// device, which this host lacks): a camera with a target and a zoom kept within the zoom
// preferences. As on a device, a move or an animation reports its start and then, once the camera
// rests at its target, the idle listener, both on the main thread after the call; an animation
// that a later move interrupts never arrives. Nothing here is dragged by a finger, so no move
// starts for REASON_GESTURE.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private boolean myLocationEnabled;
    private int moves;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraIdleListener idleListener;

    GoogleMap() {
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        int move = ++moves;
        cameraPosition = clamp(update.position);
        main.post(() -> started(move));
        main.post(() -> rest(move));
    }

    public void animateCamera(CameraUpdate update) {
        int move = ++moves;
        main.post(() -> started(move));
        main.post(() -> {
            if (move != moves) return;
            cameraPosition = clamp(update.position);
            rest(move);
        });
    }

    private void started(int move) {
        if (move == moves && moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
    }

    private void rest(int move) {
        if (move == moves && idleListener != null) idleListener.onCameraIdle();
    }

    private CameraPosition clamp(CameraPosition position) {
        return new CameraPosition(position.target, Math.max(minZoom, Math.min(maxZoom, position.zoom)));
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        if (maxZoom < minZoom) maxZoom = minZoom;
        cameraPosition = clamp(cameraPosition);
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
        if (minZoom > maxZoom) minZoom = maxZoom;
        cameraPosition = clamp(cameraPosition);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }
}
