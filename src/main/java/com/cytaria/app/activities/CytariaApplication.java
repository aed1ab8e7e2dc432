/*
 * Application subclass whose onCreate runs only the default startup.
 */
package com.cytaria.app.activities;

import android.app.Application;

public class CytariaApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
    }
}
