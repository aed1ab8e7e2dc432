/*
 * Shows a user's body fat index history and lets them submit new measurements. Setup wires the
 * views, logs a page visit and posts the user's hash to the body fat sort_date endpoint. Each
 * returned row becomes a BodyFatIndex appended to bodyFatIndexList, and adapterBFI holds that same
 * list. The add button opens a dialog of five measurement fields whose submit posts them, then
 * clears the list and fetches it again. The index value is read back from the server, not computed
 * here. Each successful fetch also pushes index, weight and date data to Mixpanel and MoEngage.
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
import com.cytaria.app.adapters.RVAdapterBFI;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.BodyFatIndex;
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

public class BodyFatIndexActivity extends Activity {


    private TextView arrow_txt, center_txt;
    private ImageView arrow;
    private ProgressBar progress_bfi;
    /**
     * adapterBFI holds this same instance. get_bfi only appends, so a refetch must follow a clear.
     */
    private List<BodyFatIndex> bodyFatIndexList = new ArrayList<>();
    private RecyclerView bfi_rcv;
    private LinearLayoutManager layoutManager;
    private RVAdapterBFI adapterBFI;
    private HashMap<String, String> user;
    private SessionManagement session;
    private Tracker tracker;
    private AlertDialog dialog;
    /**
     * Bound to the five inputs of the most recently inflated dialog; insert_bfi reads them from
     * here.
     */
    private EditText wrist_bfi, waist_bfi, hips_bfi, forearm_bfi, weight_bfi;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_body_fat_index);
        // Sets user and the views that get_bfi's response handler touches, so it must come first.
        initialize_objects();
        get_bfi();
        // The fetch is already queued. When offline, FailActivity opens on top while this screen
        // stays underneath.
        if(!checkNetworkState.isNetworkAvailable(this))
            startActivity(new Intent(this, FailActivity.class));
    }


    private void initialize_objects() {

        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        arrow_txt = findViewById(R.id.arrow_txt);
        center_txt = findViewById(R.id.center_txt);
        arrow = findViewById(R.id.arrow);

        progress_bfi = findViewById(R.id.progress_bfi);
        progress_bfi.setVisibility(View.VISIBLE);

        layoutManager = new LinearLayoutManager(this);
        bfi_rcv = findViewById(R.id.bfi_rcv);
        adapterBFI = new RVAdapterBFI(this, bodyFatIndexList);
        bfi_rcv.setAdapter(adapterBFI);
        bfi_rcv.setLayoutManager(layoutManager);

        localAnalytics();

    }

    /**
     * No spinner is shown for this request. The dialog closes only on status 200, so a rejected or
     * failed submit keeps the typed values.
     */
    private void insert_bfi(final AlertDialog dialog) {

        JSONObject jsonObject = new JSONObject();

        try {

            // The five field contents go in as typed; nothing here checks they are numbers or
            // non-empty.
            jsonObject.put("wrist", wrist_bfi.getText());
            jsonObject.put("waist", waist_bfi.getText());
            jsonObject.put("hips", hips_bfi.getText());
            jsonObject.put("forearm", forearm_bfi.getText());
            jsonObject.put("weight", weight_bfi.getText());
            jsonObject.put("user_hash", user.get("app_check"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        com.android.volley.toolbox.JsonObjectRequest jsonObjectRequest = new com.android.volley.toolbox.JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "dashboard_body_fat_index/body_fat_insert/", jsonObject, (Response.Listener<JSONObject>) response -> {

            System.out.println(response.toString());

            try {
                if (response.getString("status").equals("200")) {

                    Toast.makeText(BodyFatIndexActivity.this, response.getString("success_msg"), Toast.LENGTH_SHORT).show();

                    wrist_bfi.setText("");
                    waist_bfi.setText("");
                    hips_bfi.setText("");
                    forearm_bfi.setText("");
                    weight_bfi.setText("");
                    // The clear keeps get_bfi's appends from duplicating rows. The adapter is next
                    // notified from inside get_bfi's loop, once per returned row.
                    bodyFatIndexList.clear();
                    get_bfi();
                    dialog.hide();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, (Response.ErrorListener) error -> {

            // On a network or parse error this only logs; the fields and dialog stay as they were.
            VolleyLog.e("Error: ", error.getMessage());

        });


        // Adding request to request queue
        VolleySingleton.getInstance(
                getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }


    /**
     * Fetches the history and appends it to bodyFatIndexList. It sets spinner visibility directly
     * rather than through LoaderService.
     */
    private void get_bfi() {

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("user_hash", user.get("app_check"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        com.android.volley.toolbox.JsonObjectRequest jsonObjectRequest = new com.android.volley.toolbox.JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "dashboard_body_fat_index/sort_date/", jsonObject, (Response.Listener<JSONObject>) response -> {

            System.out.println(response.toString());

            try {
                // getString turns a numeric status into text, so 200 and "200" both match.
                if (response.getString("status").equals("200")) {


                    // Expected rows hold id, date, time, wrist, weight, waist, hips, forearm and
                    // index. A missing key throws JSONException and stops the loop, keeping the
                    // rows already added.
                    JSONArray jsonArray = response.getJSONObject("data").getJSONArray("full_result");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject obj = jsonArray.getJSONObject(i);

                        BodyFatIndex bodyFatIndex = new BodyFatIndex();
                        System.out.println(bodyFatIndex);
                        bodyFatIndex.setDate(obj.getString("date"));
                        bodyFatIndex.setTime(obj.getString("time"));
                        bodyFatIndex.setWrist(obj.getString("wrist"));
                        bodyFatIndex.setWeight(obj.getString("weight"));
                        bodyFatIndex.setWaist(obj.getString("waist"));
                        bodyFatIndex.setHips(obj.getString("hips"));
                        bodyFatIndex.setForearm(obj.getString("forearm"));
                        bodyFatIndex.setIndex(obj.getString("index"));
                        bodyFatIndex.setId(obj.getString("id"));
                        bodyFatIndexList.add(bodyFatIndex);
                        // Runs once per row. With a 200 status and an empty full_result, none of
                        // it runs, so the spinner and the empty-state hints all stay visible.
                        adapterBFI.notifyDataSetChanged();
                        progress_bfi.setVisibility(View.GONE);
                        center_txt.setVisibility(View.GONE);
                        arrow_txt.setVisibility(View.GONE);
                        arrow.setVisibility(View.GONE);
                        bfi_rcv.setVisibility(View.VISIBLE);

                    }

                    // Both analytics calls read the whole list, so they run after every row has
                    // been added.
                    mixpanelBodyFat();
                    moEngageBodyFat();

                } else {
                    // A non-200 status hides only the spinner; the hint text and arrow remain.
                    progress_bfi.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, (Response.ErrorListener) error -> {

            VolleyLog.e("Error: ", error.getMessage());
            // On a network error the spinner is hidden and the list is left unchanged.
            progress_bfi.setVisibility(View.GONE);
        });

        // Adding request to request queue
        VolleySingleton.getInstance(
                getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Sets "Body Fat Percentage" to the text of a JSON array of each row's index, and "Weight" to
     * one of each row's weight, both in list order.
     */
    private void moEngageBodyFat() {
        JSONArray bodyFat = new JSONArray();
        JSONArray wei = new JSONArray();

        for (int i = 0; i < bodyFatIndexList.size(); i++) {

            bodyFat.put(bodyFatIndexList.get(i).getIndex());
            wei.put(bodyFatIndexList.get(i).getWeight());

        }

        MoEHelper.getInstance(getApplicationContext()).setUserAttribute("Body Fat Percentage", String.valueOf(bodyFat));
        MoEHelper.getInstance(getApplicationContext()).setUserAttribute("Weight", String.valueOf(wei));
    }

    /**
     * Sends a page-visit record with the page name, the screen it is reported as coming from,
     * device id, local IP, user id (or "0" when logged out) and user agent.
     */
    private void localAnalytics() {

        CytariaAnalytics cytariaAnalytics = new CytariaAnalytics(this);

        JSONObject json = new JSONObject();

        try {

            json.put("a_url", "Body Fat Index activity");
            json.put("r_url", "Dashboard Activity");
            json.put("session_id", new DeviceId().getDeviceId(this));
            json.put("ip", new IpAddress().getLocalIpAddress(this));
            if (session.isLoggedIn())
                json.put("user_id", user.get("id"));
            else
                json.put("user_id", "0");

            try {
                // A throwaway WebView is made only to read the user agent.
                // IllegalArgumentException skips just that field.
                WebView webView = new WebView(this);
                WebSettings webSettings = webView.getSettings();
                String userAgent = webSettings.getUserAgentString();
                json.put("HTTP_USER_AGENT", userAgent);
            } catch (IllegalArgumentException e) {
                System.out.println(e);
            }


        } catch (JSONException e) {
            // On JSONException the record is still sent with whatever fields were added.
            e.printStackTrace();
        }

        cytariaAnalytics.sendAnalatics(json);

    }


    /**
     * Each call inflates a new dialog and overwrites the dialog field and all five EditText
     * fields.
     */
    private void submit_dialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.input_dialog_bfi, null);
        wrist_bfi = dialoglayout.findViewById(R.id.wrist_bfi);
        waist_bfi = dialoglayout.findViewById(R.id.waist_bfi);
        hips_bfi = dialoglayout.findViewById(R.id.hips_bfi);
        forearm_bfi = dialoglayout.findViewById(R.id.forearm_bfi);
        weight_bfi = dialoglayout.findViewById(R.id.weight_bfi);
        Button btn = dialoglayout.findViewById(R.id.submit_btn);
        btn.setTypeface(FontHelper.getTypeFaceBold(this));

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog field is read at click time; it is assigned below before show().
                insert_bfi(dialog);
            }
        });
        builder.setView(dialoglayout);
        dialog = builder.create();
        // A transparent window lets the layout's own background shape the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    /**
     * Layout onClick handler that behaves like the system back button.
     */
    public void onBackClick(View view) {

        super.onBackPressed();

    }

    /**
     * Layout onClick handler for the add button; it only opens the input dialog.
     */
    public void sumbit_bfi(View view) {

        submit_dialog();

    }

    /**
     * Tracks a "Body Fat Percentage Visit" event whose arrays are aligned by position, so entry k
     * of each describes the same row. Any exception is printed and the event is not sent.
     */
    private void mixpanelBodyFat() {
        MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));

        try {

            JSONObject properties = new JSONObject();
            JSONObject jBodyFatIndex = new JSONObject();
            JSONArray indexArr = new JSONArray();
            JSONArray weightArr = new JSONArray();
            JSONArray dateArr = new JSONArray();
            for (int k = 0; k < bodyFatIndexList.size(); k++) {

                indexArr.put(bodyFatIndexList.get(k).getIndex());
                weightArr.put(bodyFatIndexList.get(k).getWeight());
                dateArr.put(bodyFatIndexList.get(k).getDate());
            }

            // This key carries the server-supplied index values, not a percentage computed here.
            properties.put("Body Fat Percentage", indexArr);
            jBodyFatIndex.put("Weight",weightArr);
            jBodyFatIndex.put("Date",dateArr);
            properties.put("Weight", weightArr);
            properties.put("Date", dateArr);
            mixpanelAPI.track("Body Fat Percentage Visit", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
