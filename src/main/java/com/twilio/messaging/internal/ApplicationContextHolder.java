/*
 * Holds the application Context in one process-wide instance. createInstance must be called before
 * getInstance, and only the first call creates the instance.
 */
package com.twilio.messaging.internal;

import android.content.Context;

public class ApplicationContextHolder {

    private static volatile ApplicationContextHolder sInstance = null;

    /**
     * Later calls do nothing, even with another context.
     */
    public static void createInstance( Context context ) {
        if ( sInstance != null ) {
            return;
        }
        // A second check under the lock, together with the volatile field, stops two threads from
        // both creating an instance.
        synchronized (ApplicationContextHolder.class) {
            if (sInstance == null) {
                // The application context is stored, not the given one, so no Activity is kept
                // alive.
                sInstance = new ApplicationContextHolder(context.getApplicationContext());
            }
        }
    }

    public static ApplicationContextHolder getInstance() {
        if ( sInstance == null ) {
            throw new IllegalStateException("Call ApplicationContextHolder.createInstance() first");
        }
        return sInstance;
    }

    private final Context mApplicationContext;

    private ApplicationContextHolder(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    public Context getApplicationContext() { return mApplicationContext; }
}
