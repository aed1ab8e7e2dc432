// Stand-in for AppsFlyer (com.appsflyer:af-android-sdk): names of the standard in-app events.
package com.appsflyer;

public final class AFInAppEventType {
    public static final String LOGIN = "af_login";

    private AFInAppEventType() {
    }
}
