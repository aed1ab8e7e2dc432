package com.cytaria.app.models;

import com.google.firebase.FirebaseApp;

/**
 * The app under Robolectric (robolectric.properties): Robolectric creates no content provider before
 * the Application, as a device does, so the one the app's start needs, Firebase's init provider, is
 * run here first.
 */
public class TestAnalyticsApplication extends AnalyticsApplication {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
