// Stand-in for UXCam (com.uxcam:uxcam), not served by any registry: a plain session-recording
// stand-in. Nothing is recorded; it keeps the views marked sensitive and reports verification failed,
// since no key can be checked.
package com.uxcam;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class UXCam {
    private static final Set<View> occludedViews = Collections.newSetFromMap(new WeakHashMap<>());
    private static String userIdentity;

    private UXCam() {
    }

    public static void startWithKey(String appKey) {
    }

    public static void setUserIdentity(String identity) {
        userIdentity = identity;
    }

    public static void addVerificationListener(OnVerificationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onVerificationFailed("UXCam is not available"));
    }

    public static void occludeSensitiveViewWithoutGesture(View view) {
        occludedViews.add(view);
    }
}
