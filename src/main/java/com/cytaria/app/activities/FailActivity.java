/*
 * Holds the user on a no-network screen and closes itself once connectivity returns. It logs an
 * analytics event on creation and keeps NetworkStateBroadcastReceiver registered only between
 * onStart and onStop. About 500 ms after onCreate it starts observing the receiver's connection
 * state and finishes on a connected value. The refresh handler offers a manual check, and back
 * presses are ignored, so finishing on reconnect is the only exit.
 */
package com.cytaria.app.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytaria.app.common.NetworkStateBroadcastReceiver;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.utils.ExtensionFunctionUtilsKt;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FailActivity extends AppCompatActivity {

    private SessionManagement session;
    private HashMap<String, String> user;
    /**
     * Shared by onCreate, onStart, onStop and refresh, so one receiver is both observed and
     * registered.
     */
    private NetworkStateBroadcastReceiver networkStateReceiver;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_fail);

        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();

        networkStateReceiver = new NetworkStateBroadcastReceiver();

        localAnalytics();


        // The observer is attached after a 500 ms delay rather than at once. The lambda must
        // return a value for the helper's function type, so it returns null.
        ExtensionFunctionUtilsKt.runOnUiThreadAfterDelay(this, () -> {
            // Observing with this activity as owner ties updates to its lifecycle, and the first
            // true value finishes the screen.
            networkStateReceiver.getNetworkState().observe(this, isConnected -> {
                if (isConnected) {
                    finish();

                }
            });
            return null;
        },500);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the calls paired across each visible
        // period.
        networkStateReceiver.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        networkStateReceiver.unregister(this);
    }

    public void refresh(View view) {
        // Manual retry that does nothing while still offline.
        if (networkStateReceiver.isInternetConnected()) {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // back is ignored; the screen closes only once the network is back
    }


    private void localAnalytics() {
        CytariaAnalytics an = new CytariaAnalytics(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("a_url", "no network");
            // r_url is put only when the starting intent carries it. EditProfileActivity starts
            // this screen without extras, so in that case the key is absent.
            if (getIntent().hasExtra("r_url")) {
                jsonObject.put("r_url", getIntent().getStringExtra("r_url"));
            }

            /* device id and IP address  */
            DeviceId deviceId = new DeviceId();
            jsonObject.put("session_id", deviceId.getDeviceId(FailActivity.this));
            IpAddress ipAddress = new IpAddress();
            jsonObject.put("ip", ipAddress.getLocalIpAddress(FailActivity.this));
            //user id is "0" when not logged in
            if (session.isLoggedIn()) {
                jsonObject.put("user_id", user.get("id"));
            } else {
                jsonObject.put("user_id", "0");
            }
            // user agent taken from a WebView
            try {
                WebView wv = new WebView(this);
                jsonObject.put("HTTP_USER_AGENT", wv.getSettings().getUserAgentString());
            } catch (IllegalArgumentException e) {
                System.out.println(e);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even when a JSONException stopped the build part way, carrying only the keys put so
        // far.
        an.sendAnalatics(jsonObject);

    }
}
