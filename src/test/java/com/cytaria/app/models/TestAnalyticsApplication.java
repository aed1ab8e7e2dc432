package com.cytaria.app.models;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

/**
 * The app under Robolectric (robolectric.properties): Robolectric creates no content provider before
 * the Application, as a device does, so the ones the app's start needs (Firebase's init provider and
 * androidx.startup's, which starts WorkManager, and the Facebook SDK's) are run here first.
 */
public class TestAnalyticsApplication extends AnalyticsApplication {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer.class);
        FacebookSdk.sdkInitialize(this);
        super.onCreate();
    }
}
