// Stand-in for Play services Maps' LatLng (play-services-maps needs Google Play services on the
// device, which this host lacks): a position in degrees.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
