package com.cytaria.app.models;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import com.cytaria.app.utils.UserDataSingleton;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;

/**
 * The app under Robolectric (robolectric.properties): Robolectric creates no content provider before
 * the Application, as a device does, so the ones the app's start needs (Firebase's init provider and
 * androidx.startup's, which starts WorkManager, and the Facebook SDK's) are run here first.
 */
public class TestAnalyticsApplication extends AnalyticsApplication {

    @Override
    public void onCreate() {
        // Retrofit picks its platform once, from the VM's name: on a device's VM it answers its
        // callbacks on the main thread, as the screens expect.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        FirebaseApp.initializeApp(this);
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer.class);
        FacebookSdk.sdkInitialize(this);
        usedByFacebookSdk();
        // A call screen a test leaves open keeps this process-wide flag set; a new process starts
        // with no call in progress, and pushes would otherwise be dropped.
        UserDataSingleton.INSTANCE.markCallInProgress(false);
        super.onCreate();
    }

    /**
     * Each test gets a new Application in the same class loader, and the SDK keeps the context of
     * the first one it was started with (a process has only one): screens that read
     * FacebookSdk.getApplicationContext() must get this test's application.
     */
    private void usedByFacebookSdk() {
        try {
            Field context = FacebookSdk.class.getDeclaredField("applicationContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
