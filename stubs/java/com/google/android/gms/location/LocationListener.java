// Stand-in for Play services' LocationListener (play-services-location is not served).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
