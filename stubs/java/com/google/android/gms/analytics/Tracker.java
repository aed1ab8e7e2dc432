// Stand-in for Google Analytics v4's Tracker (play-services-analytics-impl is not served): the code
// only declares fields of this type.
package com.google.android.gms.analytics;

public final class Tracker {
    private Tracker() {
    }
}
