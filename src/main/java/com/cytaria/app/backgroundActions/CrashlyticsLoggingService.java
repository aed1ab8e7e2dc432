/*
 * Records a request failure in Crashlytics as a non-fatal report. Custom keys are set on the
 * shared instance first, and the report is recorded after them, so those keys go with that report.
 * If setting the keys throws, a fallback report is recorded instead.
 */
package com.cytaria.app.backgroundActions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsLoggingService {

    //logs the request details and error as crashlytics custom keys, then records a non-fatal exception
    public static void logCrashlytics(String endpoint, String activityName, String firebaseUser, String inputData, String error, int errorCode) {

        try {
            if (firebaseUser != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("user_id", firebaseUser);
            }
            //to avoid 'input_data': ''
            if (!inputData.equals("")) {
                FirebaseCrashlytics.getInstance().setCustomKey("input_data", inputData);
            }

            FirebaseCrashlytics.getInstance().setCustomKey("endpoint", endpoint);
            FirebaseCrashlytics.getInstance().setCustomKey("activity_name", activityName);
            FirebaseCrashlytics.getInstance().setCustomKey("error", error);
            FirebaseCrashlytics.getInstance().setCustomKey("error_code", errorCode);

            // The Throwable carries no message or data of its own; the failure details travel only
            // in the custom keys set above.
            FirebaseCrashlytics.getInstance().recordException(new Throwable());
        } catch (Exception e) {
            // This path is reached when a step above throws. For example, a null inputData makes
            // equals throw a NullPointerException, and the report text then names the endpoint and
            // that exception.
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Invalid response from" + endpoint + " Exception : " + e.toString()));
        }

    }
}
