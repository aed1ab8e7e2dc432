// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics is not served): sends
// nothing; events and the user id go to the device log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private String userId;

    public static final class Event {
        public static final String SIGN_UP = "sign_up";

        private Event() {
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, name + " user=" + userId + " " + params);
    }
}
