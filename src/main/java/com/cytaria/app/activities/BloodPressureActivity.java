/*
 * Shows a signed-in user's blood pressure history and lets them add a reading. Setup wires the
 * views, logs a page visit and posts the user's hash to the sort_date endpoint. Each returned row
 * becomes a BloodPressure appended to bloodPressureList, and the RecyclerView adapter holds that
 * same list. The add button opens an input dialog whose submit posts the two values, then clears
 * the list and fetches it again. Every successful fetch also pushes the whole list to Mixpanel and
 * MoEngage.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.cytaria.app.R;
import com.cytaria.app.adapters.RVAdapterBloodPressure;
import com.cytaria.app.backgroundActions.LoaderService;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.BloodPressure;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BloodPressureActivity extends Activity {


    private TextView arrow_txt, center_txt;
    private ImageView arrow;
    private ProgressBar progress_bp;
    /**
     * The adapter is built on this same instance, so edits show only after notifyDataSetChanged.
     * get_bp only appends, so any refetch must follow a clear or rows repeat.
     */
    private List<BloodPressure> bloodPressureList = new ArrayList<>();
    private RecyclerView bp_rcv;
    private LinearLayoutManager layoutManager;
    private RVAdapterBloodPressure adapterBloodPressure;
    private HashMap<String, String> user;
    private SessionManagement session;
    private Tracker tracker;
    private AlertDialog dialog;
    /**
     * Reassigned each time submit_dialog inflates a new dialog, so insert_bp reads the fields of
     * the dialog opened last.
     */
    private EditText systolic_text, diastolic_text;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_blood_pressure);
        // Must run before get_bp, which reads user and progress_bp.
        initilaize_objects();
        // The fetch is queued before the connectivity check. When offline, FailActivity opens on
        // top while this screen stays underneath.
        get_bp();
        if(!checkNetworkState.isNetworkAvailable(this))
            startActivity(new Intent(this, FailActivity.class));
    }

    private void get_bp() {

        JSONObject jsonObject = new JSONObject();
        LoaderService.loading(progress_bp, true);

        try {
            // The only request field: the session's "app_check" entry decides whose readings come
            // back.
            jsonObject.put("user_hash", user.get("app_check"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        com.android.volley.toolbox.JsonObjectRequest jsonObjectRequest = new com.android.volley.toolbox.JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "dashboard_blood_pressure/sort_date/", jsonObject, (Response.Listener<JSONObject>) response -> {

            System.out.println(response.toString());

            try {
                // JSONObject.getString turns a numeric status into text, so both 200 and "200"
                // match. Any other status only hides the spinner.
                if (response.getString("status").equals("200")) {


                    // Expected body:
                    // {"status":"200","data":{"full_result":[{id,date,time,systolic,diastolic},...]}}.
                    // A missing key throws JSONException, which stops the loop and keeps the rows
                    // already added.
                    JSONArray jsonArray = response.getJSONObject("data").getJSONArray("full_result");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject obj = jsonArray.getJSONObject(i);

                        BloodPressure bloodPressure = new BloodPressure();
                        System.out.println(bloodPressure);
                        bloodPressure.setId(obj.getString("id"));
                        bloodPressure.setDate(obj.getString("date"));
                        bloodPressure.setDiastolic(obj.getString("diastolic"));
                        bloodPressure.setSystolic(obj.getString("systolic"));
                        bloodPressure.setTime(obj.getString("time"));
                        bloodPressureList.add(bloodPressure);
                        // The refresh and the switch from empty-state hints to the list run once
                        // per row. With an empty full_result none of it runs, so the hint text and
                        // arrow stay visible.
                        adapterBloodPressure.notifyDataSetChanged();
                        progress_bp.setVisibility(View.GONE);
                        bp_rcv.setVisibility(View.VISIBLE);
                        center_txt.setVisibility(View.GONE);
                        arrow_txt.setVisibility(View.GONE);
                        arrow.setVisibility(View.GONE);

                    }
                    // Both analytics calls read the whole list, so they run after the loop has
                    // added every row.
                    mixpanelBloodPressure();
                    moEngageBloodPressure();

                } else {
                    progress_bp.setVisibility(View.GONE);
                }
                // The spinner is also cleared in the catch and error paths, so it stops however
                // the response ends.
                LoaderService.loading(progress_bp, false);

            } catch (JSONException e) {
                e.printStackTrace();
                LoaderService.loading(progress_bp, false);
            }

        }, (Response.ErrorListener) error -> {

            VolleyLog.e("Error: ", error.getMessage());
            LoaderService.loading(progress_bp, false);

        });

        // Adding request to request queue
        VolleySingleton.getInstance(
                getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Sets two user attributes to the text form of a JSON array of each reading's systolic (or
     * diastolic) value, in list order.
     */
    private void moEngageBloodPressure() {

        JSONArray systolicArr = new JSONArray();
        JSONArray diArr = new JSONArray();
        for (int k = 0; k < bloodPressureList.size(); k++) {

            systolicArr.put(bloodPressureList.get(k).getSystolic());
            diArr.put(bloodPressureList.get(k).getDiastolic());

        }

        MoEHelper.getInstance(getApplicationContext()).setUserAttribute("Latest Systolic Reading", String.valueOf(systolicArr));
        MoEHelper.getInstance(getApplicationContext()).setUserAttribute("Latest Diastolic Reading", String.valueOf(diArr));

    }

    /**
     * The dialog is hidden only on status 200. A rejected or failed submit leaves it open with the
     * typed values.
     */
    private void insert_bp(final AlertDialog dialog) {

        LoaderService.loading(progress_bp, true);
        JSONObject jsonObject = new JSONObject();

        try {

            // Field contents go in as typed; nothing here checks that they are numbers or
            // non-empty.
            jsonObject.put("systolic", systolic_text.getText());
            jsonObject.put("diastolic", diastolic_text.getText());
            jsonObject.put("user_hash", user.get("app_check"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        com.android.volley.toolbox.JsonObjectRequest jsonObjectRequest = new com.android.volley.toolbox.JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "dashboard_blood_pressure/blood_pressure_insert/", jsonObject, (Response.Listener<JSONObject>) response -> {

            // Stopped before parsing, so it is cleared even when the status is not 200 or a key is
            // missing.
            LoaderService.loading(progress_bp, false);
            System.out.println(response.toString());

            try {
                if (response.getString("status").equals("200")) {

                    Toast.makeText(BloodPressureActivity.this, response.getString("success_msg"), Toast.LENGTH_SHORT).show();

                    systolic_text.setText("");
                    diastolic_text.setText("");

                    // get_bp appends, so without this clear every existing reading would be listed
                    // twice after the refetch.
                    bloodPressureList.clear();
                    adapterBloodPressure.notifyDataSetChanged();

                    get_bp();

                    dialog.hide();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, (Response.ErrorListener) error -> {

            VolleyLog.e("Error: ", error.getMessage());
            LoaderService.loading(progress_bp, false);

        });

        // Adding request to request queue
        VolleySingleton.getInstance(
                getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }


    private void initilaize_objects() {

        // The cast means the app must run with AnalyticsApplication as its Application class, or
        // this throws ClassCastException.
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        session = new SessionManagement(getApplicationContext());
        // The user map is read once here; every request in this screen uses this snapshot.
        user = session.getUserDetails();
        arrow_txt = findViewById(R.id.arrow_txt);
        center_txt = findViewById(R.id.center_txt);
        arrow = findViewById(R.id.arrow);

        progress_bp = findViewById(R.id.progress_bp);
        // Visible from the start; the fetch response hides it.
        progress_bp.setVisibility(View.VISIBLE);

        layoutManager = new LinearLayoutManager(this);
        bp_rcv = findViewById(R.id.bp_rcv);
        adapterBloodPressure = new RVAdapterBloodPressure(this, bloodPressureList);
        bp_rcv.setAdapter(adapterBloodPressure);
        bp_rcv.setLayoutManager(layoutManager);


        localAnalytics();

    }

    /**
     * Builds and sends a page-visit record. It holds the page name, the screen it is reported as
     * coming from, the device id as session_id, the local IP, the user id (or "0" when logged out)
     * and the WebView user agent.
     */
    private void localAnalytics() {

        CytariaAnalytics cytariaAnalytics = new CytariaAnalytics(this);

        JSONObject json = new JSONObject();

        try {

            json.put("a_url", "Blood Pressure activity");
            json.put("r_url", "Dashboard Activity");
            json.put("session_id", new DeviceId().getDeviceId(this));
            json.put("ip", new IpAddress().getLocalIpAddress(this));
            if (session.isLoggedIn())
                json.put("user_id", user.get("id"));
            else
                json.put("user_id", "0");

            try {
                // A throwaway WebView is made only to read the default user agent. If it throws
                // IllegalArgumentException, only that field is skipped and the record is still
                // sent.
                WebView webView = new WebView(this);
                WebSettings webSettings = webView.getSettings();
                String userAgent = webSettings.getUserAgentString();
                json.put("HTTP_USER_AGENT", userAgent);
            } catch (IllegalArgumentException e) {
                System.out.println(e);
            }


        } catch (JSONException e) {
            // On JSONException the record is still sent with the fields added before the failure.
            e.printStackTrace();
        }

        cytariaAnalytics.sendAnalatics(json);

    }

    /**
     * Each call inflates a fresh layout and dialog and overwrites the dialog and EditText fields.
     */
    private void submit_dialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.input_dialog_bp, null);

        systolic_text = dialoglayout.findViewById(R.id.systolic_text);
        diastolic_text = dialoglayout.findViewById(R.id.diastolic_text);
        Button btn = dialoglayout.findViewById(R.id.submit_btn);
        btn.setTypeface(FontHelper.getTypeFaceBold(this));

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the dialog field at click time. It is assigned below before show(), so it
                // is set by the time the button can be tapped.
                insert_bp(dialog);
            }
        });
        builder.setView(dialoglayout);
        dialog = builder.create();
        // A transparent window lets the inflated layout's own background define the dialog's look.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Public with a View parameter, so a layout android:onClick can call it. It behaves like the
     * system back button.
     */
    public void onBackClick(View view) {

        super.onBackPressed();

    }

    /**
     * Click handler for the add button; it only opens the input dialog.
     */
    public void sumbit_bp(View view) {

        submit_dialog();

    }

    /**
     * Tracks one "Blood Pressure Visit" event with three parallel arrays, where index k of
     * Systolic, Diastolic and Date describes the same reading. Any exception is printed and the
     * event is not sent.
     */
    private void mixpanelBloodPressure() {
        MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));

        try {

            JSONObject properties = new JSONObject();
            JSONArray systolicArr = new JSONArray();
            JSONArray diArr = new JSONArray();
            JSONArray dateArr = new JSONArray();
            for (int k = 0; k < bloodPressureList.size(); k++) {

                systolicArr.put(bloodPressureList.get(k).getSystolic());
                diArr.put(bloodPressureList.get(k).getDiastolic());
                dateArr.put(bloodPressureList.get(k).getDate());
            }

            properties.put("Systolic", systolicArr);
            properties.put("Diastolic", diArr);
            properties.put("Date", dateArr);
            mixpanelAPI.track("Blood Pressure Visit", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
