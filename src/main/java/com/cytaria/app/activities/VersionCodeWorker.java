/*
 * Runs as a background WorkManager job that sends one analytics event about install or update. The
 * constructor reads the "firstrun" input; doWork sends "App_Install" when that input equals "yes".
 * Otherwise it compares a version string saved in private preferences with "4.2.1", stores "4.2.1"
 * and sends "App_Update" only when the two differ, so each stored value triggers the update event
 * once. Every path reports success.
 */
package com.cytaria.app.activities;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

public class VersionCodeWorker extends Worker {

    Context context;
    /**
     * A new instance is built for each run, and the constructor raises this field once, so it
     * holds 1 when doWork prints it.
     */
    int counter = 0;
    WorkerParameters workerParameters;
    String isFirstTime;
    private SharedPreferences prefs = null;

    public VersionCodeWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        this.workerParameters = workerParams;
        isFirstTime = workerParams.getInputData().getString("firstrun");

        counter++;

    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        prefs = context.getSharedPreferences("com.cytaria.androidApp.activities", Context.MODE_PRIVATE);

        System.out.println(counter);
        System.out.println(isFirstTime);

        // The install path returns before the preferences are touched, so "previousVersion" stays
        // unset and the next run without "yes" sends App_Update once.
        if (isFirstTime.equals("yes")) {
            MoEHelper.getInstance(context).trackEvent("App_Install", new Properties());
            return ListenableWorker.Result.success();
        }

        // Get saved version name
        String previousVersion = prefs.getString("previousVersion", "");

        if (previousVersion.equals("4.2.1")) {
            return ListenableWorker.Result.success();
        } else {
            // apply() writes the value asynchronously before the event is sent.
            prefs.edit().putString("previousVersion", "4.2.1").apply();
            MoEHelper.getInstance(context).trackEvent("App_Update", new Properties());

            return ListenableWorker.Result.success();
        }

    }
}
