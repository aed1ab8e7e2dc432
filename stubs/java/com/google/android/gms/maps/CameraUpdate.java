// Stand-in for Play services Maps' CameraUpdate (play-services-maps needs Google Play services on
// the device, which this host lacks): the camera position a move or an animation goes to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
