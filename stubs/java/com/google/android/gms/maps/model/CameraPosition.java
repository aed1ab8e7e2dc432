// Stand-in for Play services Maps' CameraPosition (play-services-maps needs Google Play services on
// the device, which this host lacks): where the map's camera points and at what zoom.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
