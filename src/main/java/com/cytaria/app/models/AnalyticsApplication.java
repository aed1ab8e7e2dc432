/*
 * Application class that sets up app-wide services when the process starts: AppsFlyer attribution,
 * Timber logging, MoEngage push and in-app messages, API credential fetching, the sound pool, and
 * the saved city. The Hilt annotation makes it the root of dependency injection through its
 * Hilt_AnalyticsApplication base. It also exposes itself and its application context through
 * static fields. Those fields are filled only during onCreate, and appContext is set last, so code
 * that reads them during the setup calls sees null.
 */
package com.cytaria.app.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.cytaria.app.R;
import com.cytaria.app.activities.GetApiCredentialFromFireBase;
import com.cytaria.app.notification.FirebaseIdService;
import com.cytaria.app.utils.SoundPoolManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.moengage.core.DataCenter;
import com.moengage.core.MoEngage;
import com.moengage.core.config.NotificationConfig;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.inapp.MoEInAppHelper;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Map;

import timber.log.Timber;

/**
 * Hilt performs its injection inside super.onCreate, so that call has to stay first in onCreate.
 */
@HiltAndroidApp
public class AnalyticsApplication extends Hilt_AnalyticsApplication {

    private SharedPreferences sharedPreferences;

    /**
     * Public and static so other code can read the current city without a Context; onCreate
     * overwrites it from preferences.
     */
    public static String city = "Karachi";
    private static AnalyticsApplication singleton;
    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;
    public static Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // during the setup that follows.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        singleton = this;

        initializeAppsFlyer();

        //init timber
        initTimber();
        initializeMoEngageSdk();

        // AppsFlyer is started only after init, which registered the key and the conversion
        // listener.
        AppsFlyerLib.getInstance().start(this);

        GetApiCredentialFromFireBase.INSTANCE.getApiCredentials();
        // init sound pool
        SoundPoolManager.INSTANCE.initSoundPool(this);

        // restore the saved city, defaulting to Karachi
        sharedPreferences = getSharedPreferences("CityByCurrentLocation", MODE_PRIVATE);
        // The preference default matches the field's initial value, so a missing "cityName" entry
        // leaves city unchanged.
        city = sharedPreferences.getString("cityName", "Karachi");

        // Assigned after all the setup calls above, so getAppContext returns null if any of them
        // reads it.
        appContext = getApplicationContext();

    }

    public static Context getAppContext() {
        // Returns null until onCreate has reached its last assignment.
        return appContext;
    }

    public AnalyticsApplication getInstance() {
        return singleton;
    }

    private void initializeAppsFlyer() {
        String dev_key = "YOUR_APPSFLYER_DEV_KEY";
        // Conversion data is only logged, one key=value line per attribute; the two attribution
        // callbacks do nothing.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> data) {
                for (String attrName : data.keySet()) {
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + data.get(attrName));
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d("LOG_TAG", "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
            }
        };
        AppsFlyerLib.getInstance().init(dev_key, conversionListener, this);
    }

    private void initializeMoEngageSdk() {
        MoEngage moEngage = new MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID")
                .configureNotificationMetaData(new NotificationConfig(
                        R.drawable.notifyiconmoengage,
                        R.drawable.notifyiconmoengage,
                        R.color.premiumColor,
                        true,
                        true,
                        true
                ))
                .setDataCenter(DataCenter.DATA_CENTER_3)
                .build();
        MoEngage.initialiseDefaultInstance(moEngage);
        // In-app messages are requested right after the default MoEngage instance is set, since
        // they depend on it.
        MoEInAppHelper.getInstance().showInApp(getApplicationContext());

        String token = FirebaseIdService.getToken_2(this);
        // pass the push token to MoEngage SDK
        if (token != null && !token.isEmpty()) {
            MoEFireBaseHelper.getInstance().passPushToken(getApplicationContext(), token);
        }
    }

    private void initTimber() {
        // The debug tree is planted in every build type, since no build check guards it.
        Timber.plant(new Timber.DebugTree());
    }

}
