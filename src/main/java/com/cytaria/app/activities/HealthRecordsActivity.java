/*
 * Menu screen for health records: on creation it checks connectivity, loads the stored user
 * details and sends one analytics event, and each of its four click methods opens a separate
 * records screen. When no network is found it starts FailActivity but does not finish, so this
 * screen stays underneath and still runs the analytics step.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.cytaria.app.features.diabetesrecords.presentation.NewDiabetesActivity;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthRecordsActivity extends Activity {
    private SessionManagement session;
    private HashMap<String, String> user;

    Tracker tracker;

    private CheckNetworkState checkNetworkState = new CheckNetworkState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_health_records);
        if (!checkNetworkState.isNetworkAvailable(this)) {
            startActivity(new Intent(HealthRecordsActivity.this, FailActivity.class));
        }

        AnalyticsApplication application = (AnalyticsApplication) getApplication();

        session = new SessionManagement(getApplicationContext());
        // Read before localAnalytics, which takes the id from these details for logged-in
        // sessions.
        user = session.getUserDetails();

        localAnalytics();

    }

    private void localAnalytics() {
        CytariaAnalytics analytics = new CytariaAnalytics(this);
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("a_url", "Health Records Activity");
            parameter.put("r_url", "Home Activity");
            // The device id is sent as the session id.
            parameter.put("session_id", new DeviceId().getDeviceId(this));
            parameter.put("ip", new IpAddress().getLocalIpAddress(this));
            // Logged-out users are reported with user_id "0".
            if (session.isLoggedIn()) {
                parameter.put("user_id", user.get("id"));
            } else
                parameter.put("user_id", "0");
            try {
                // A throwaway WebView only supplies the default user agent string; if creating it
                // throws IllegalArgumentException the event is sent without that field.
                WebView myWebView = new WebView(this);
                String http_user_agent = myWebView.getSettings().getUserAgentString();
                parameter.put("HTTP_USER_AGENT", http_user_agent);

            } catch (IllegalArgumentException e) {
                System.out.println(e);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Sent even if building the JSON failed partway, carrying whatever fields were added
        // before the failure.
        analytics.sendAnalatics(parameter);
    }

    //for back button
    public void onBackClick(View view) {
        super.onBackPressed();
    }

    public void lab_tests_click(View v) {
        startActivity(new Intent(this, LabDbActivity.class));
    }

    public void bp_click(View v) {
        startActivity(new Intent(this, BloodPressureActivity.class));
    }

    public void diabetes_click(View v) {
        startActivity(new Intent(this, NewDiabetesActivity.class));
    }

    public void bfi_click(View v) {
        startActivity(new Intent(this, BodyFatIndexActivity.class));
    }
}
