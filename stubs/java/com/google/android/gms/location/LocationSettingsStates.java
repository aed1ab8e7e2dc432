// Stand-in for Play services' LocationSettingsStates (play-services-location is not served): the
// code only holds it.
package com.google.android.gms.location;

public final class LocationSettingsStates {
    LocationSettingsStates() {
    }
}
