/*
 * Lets a user type a patient value and a case value, asks the dashboard_labtest/lab_control
 * endpoint for that pair and downloads every report file it lists. submit_labs starts get_bp,
 * whose response handler walks data.report[].CaseDetails[] and passes each URL to downloadFile,
 * which queues it with the system DownloadManager and opens the downloads screen. Opening the
 * screen also sends one page-view analytics record, and FailActivity is shown on top when no
 * network is found.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LabDbActivity extends Activity {

    private CheckNetworkState checkNetworkState = new CheckNetworkState();

    private Tracker tracker;
    private SessionManagement session;
    private HashMap<String, String> user;

    private EditText patient_text, case_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_lab_db);
        initialize_objects();
        if (!checkNetworkState.isNetworkAvailable(this)) {
            Intent intent = new Intent(LabDbActivity.this, FailActivity.class);
            startActivity(intent);
        }
    }

    private void initialize_objects() {
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();

        session = new SessionManagement(getApplicationContext());

        user = session.getUserDetails();

        patient_text = findViewById(R.id.patient_text);

        case_text = findViewById(R.id.case_text);

        localAnalytics();
    }

    /**
     * Both EditText values go into the URL path as typed, patient first and case second; for
     * example, patient 100 and case 7 give ".../lab_control/100/7".
     */
    private void get_bp() {

        JsonObjectRequest jsonObject = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "dashboard_labtest/lab_control/" + patient_text.getText() + "/" + case_text.getText(), null,
                response -> {

                    try {
                        // The expected shape is data.report[].CaseDetails[].URL; a missing key
                        // anywhere jumps to the JSONException catch, so later URLs are skipped
                        // while those already queued stay queued.
                        JSONObject response1 = response.getJSONObject("data");
                        JSONArray jsonArray = response1.getJSONArray("report");
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONArray jsonArray1 = jsonArray.getJSONObject(j).getJSONArray("CaseDetails");
                            for (int i = 0; i < jsonArray1.length(); i++) {
                                JSONObject object = jsonArray1.getJSONObject(i);
                                System.out.println(object.getString("URL"));
                                // Every URL also opens the downloads screen, so a case with three
                                // files starts three downloads and three intents.
                                downloadFile(object.getString("URL"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
            // Failures, including the timeout set below, are only logged; the user sees no
            // message.
            System.out.println(error.toString());
            VolleyLog.e("Error: ", error.getMessage());
        });
        // Fixed 30-second timeout; retry rethrows, so a timeout is not retried and goes to the
        // error listener.
        jsonObject.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 30000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 30000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObject);
    }

    /**
     * Builds the same kind of record as the other screens, naming this one "Labs report Activity"
     * reached from "Dashboard Activity"; guests are sent with user id "0".
     */
    private void localAnalytics() {

        CytariaAnalytics da = new CytariaAnalytics(this);


        JSONObject data = new JSONObject();

        DeviceId deviceId = new DeviceId();
        IpAddress ipAddress = new IpAddress();

        try {
            data.put("a_url", "Labs report Activity");
            data.put("r_url", "Dashboard Activity");
            data.put("session_id", deviceId.getDeviceId(this));
            data.put("ip", ipAddress.getLocalIpAddress(this));
            if (session.isLoggedIn()) {
                data.put("user_id", user.get("id"));
            } else {
                data.put("user_id", "0");
            }

            try {

                // The WebView is used only to read the user agent; an IllegalArgumentException
                // simply leaves that key out of the record.
                WebView wv = new WebView(this);
                String ua = wv.getSettings().getUserAgentString();
                data.put("HTTP_USER_AGENT", ua);

            } catch (IllegalArgumentException ie) {
                System.out.println(ie);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        da.sendAnalatics(data);
    }

    public void onBackClick(View v) {
        super.onBackPressed();
    }

    /**
     * Each tap sends a new request with the current text, even while an earlier one is still
     * pending.
     */
    public void submit_labs(View view) {
        get_bp();
    }

    private void downloadFile(String url) {

        //download file
        DownloadManager dm = (DownloadManager) getSystemService(LabDbActivity.this.DOWNLOAD_SERVICE);
        // No title or destination is set on the request, so DownloadManager uses its own defaults
        // for where the file is saved and how it is shown.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        dm.enqueue(request);

        Intent intent = new Intent();
        // ACTION_VIEW_DOWNLOADS opens the system list of downloads, where the newly queued file
        // appears.
        intent.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
        startActivity(intent);
    }
}
