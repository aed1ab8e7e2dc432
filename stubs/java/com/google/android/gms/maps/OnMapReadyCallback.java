// Stand-in for Play services Maps' OnMapReadyCallback (play-services-maps needs Google Play
// services on the device, which this host lacks).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
