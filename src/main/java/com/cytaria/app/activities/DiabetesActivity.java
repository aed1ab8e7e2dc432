/*
 * Shows the signed-in user's blood glucose readings in a list and lets them add a new reading.
 * onCreate reads the session's user details, binds the views, sends a page-visit analytics record
 * and then posts to the sort_date endpoint. Each returned entry becomes a Diabetes appended to
 * diabetesList, which the adapter shares by reference, and the empty-state views are hidden. The
 * add flow opens a dialog whose spinner and text field are kept in fields that insert_diabetes
 * reads; a successful insert clears the list and fetches it again. Each load that yields readings
 * also sends them to Mixpanel.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.adapters.RVAdapterDiabetes;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.Diabetes;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiabetesActivity extends Activity {
    /**
     * The same list instance is handed to RVAdapterDiabetes, so rows appended here appear once
     * notifyDataSetChanged runs; it is cleared before every refetch after an insert.
     */
    private List<Diabetes> diabetesList = new ArrayList<>();
    private TextView arrow_txt, center_txt;
    private ImageView arrow;
    private RecyclerView diabetes_rcv;
    private RVAdapterDiabetes adapterDiabetes;
    private LinearLayoutManager layoutManager;
    /**
     * Replaced by each submit_dialog call; the submit listener passes this field to
     * insert_diabetes, so it always names the most recently built dialog.
     */
    private AlertDialog dialog;
    private SessionManagement session;
    /**
     * Session details map; "id" feeds analytics and "app_check" is sent as user_hash on both
     * requests.
     */
    private HashMap<String, String> user;
    private ProgressBar progress_diabetes;

    /**
     * This and glucose_text stay null until submit_dialog inflates the dialog, so populate_Spinner
     * and insert_diabetes must only run after it.
     */
    private Spinner moment_spinner;
    CheckNetworkState checkNetworkState = new CheckNetworkState();
    private EditText glucose_text;

    private Tracker tracker;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the process-wide default handler, not one scoped to this activity; it is installed
        // before setContentView so inflation failures reach it too.
        Thread.setDefaultUncaughtExceptionHandler(new com.cytaria.app.models.ExceptionHandler(this));

        setContentView(R.layout.activity_diabetes);
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();

        session = new SessionManagement(this.getApplicationContext());
        // Must be read before initialize_objects, because localAnalytics inside it looks up the
        // user id.
        user = session.getUserDetails();

        initialize_objects();
        // Runs after initialize_objects because the response callbacks touch the adapter and views
        // bound there.
        get_diabetes();

        // The request has already been queued by this point; when offline, FailActivity is started
        // on top while this activity stays in the back stack.
        if (!checkNetworkState.isNetworkAvailable(this)) {
            Intent i = new Intent(DiabetesActivity.this, FailActivity.class);
            this.startActivity(i);
        }
    }

    private void initialize_objects() {
        progress_diabetes = findViewById(R.id.progress_diabetes);
        arrow_txt = findViewById(R.id.arrow_txt);
        arrow_txt.setTypeface(FontHelper.getTypeFaceMedium(this));
        center_txt = findViewById(R.id.center_txt);
        center_txt.setTypeface(FontHelper.getTypeFaceLight(this));
        arrow = findViewById(R.id.arrow);
        // Stays visible until the load response or its error listener hides it.
        progress_diabetes.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(this);
        diabetes_rcv = findViewById(R.id.diabetes_rcv);
        adapterDiabetes = new RVAdapterDiabetes(this, diabetesList);
        diabetes_rcv.setAdapter(adapterDiabetes);
        diabetes_rcv.setLayoutManager(layoutManager);
        localAnalytics();

    }

    /**
     * Builds one page-visit record from the current and referring screen names, device id, local
     * IP, user id ("0" when logged out) and the WebView user agent, then hands it to
     * CytariaAnalytics.
     */
    private void localAnalytics() {
        CytariaAnalytics dawaiAnalytics = new CytariaAnalytics(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("a_url", "Diabetes Activity");
            jsonObject.put("r_url", "Dashboard Activity");
            jsonObject.put("session_id", new com.cytaria.app.models.DeviceId().getDeviceId(this));
            jsonObject.put("ip", new com.cytaria.app.models.IpAddress().getLocalIpAddress(this));

            if (session.isLoggedIn()) {
                jsonObject.put("user_id", user.get("id"));
            } else {
                jsonObject.put("user_id", "0");
            }
            // A throwaway WebView is created only to read its user agent; catching
            // IllegalArgumentException lets the record go out without that key.
            try {
                jsonObject.put("HTTP_USER_AGENT", new WebView(this).getSettings().getUserAgentString());
            } catch (IllegalArgumentException e) {
                System.out.println(e);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even when a JSONException cut the build short, so the record may lack later keys.
        dawaiAnalytics.sendAnalatics(jsonObject);
    }

    private void populate_Spinner() {
        List<String> moment_list = new ArrayList<String>();
        // Index 0 is a placeholder: the submit click refuses it and a successful insert resets the
        // spinner back to it.
        moment_list.add("Time");
        moment_list.add("Before breakfast/Fasting");
        moment_list.add("After Breakfast");
        moment_list.add("Before Lunch");
        moment_list.add("After Lunch");
        moment_list.add("Before Dinner");
        moment_list.add("After Dinner");
        moment_list.add("Other");
        ArrayAdapter<String> momentAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, moment_list);
        momentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        moment_spinner.setAdapter(momentAdapter);
    }

    /**
     * Posts the user's hash and, on status "200", turns each data.full_result entry into a
     * Diabetes row; any other status only hides the progress bar, leaving the empty-state views
     * shown.
     */
    private void get_diabetes() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_hash", user.get("app_check"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, this.getResources().getString(R.string.live_url) + "dashboard_diabetes/sort_date/", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println(response.toString());
                        try {
                            // getString coerces a numeric status, so both 200 and "200" match.
                            if (response.getString("status").equals("200")) {
                                JSONObject data_obj = response.getJSONObject("data");
                                JSONArray full_result = data_obj.getJSONArray("full_result");
                                // The empty-state views are hidden inside the loop, so an empty
                                // full_result leaves center_txt, arrow_txt and the arrow visible;
                                // a JSONException mid-loop keeps the rows already added.
                                for (int i = 0; i < full_result.length(); i++) {
                                    JSONObject jsonObject = full_result.getJSONObject(i);
                                    Diabetes diabetesObj = new Diabetes();
                                    diabetesObj.setId(jsonObject.getString("id"));
                                    diabetesObj.setDate_time(jsonObject.getString("date_time"));
                                    diabetesObj.setMoment(jsonObject.getString("moment"));
                                    diabetesObj.setReading(jsonObject.getString("reading"));
                                    diabetesObj.setId(jsonObject.getString("id"));
                                    diabetesObj.setColor(jsonObject.getString("color"));
                                    diabetesList.add(diabetesObj);
                                    adapterDiabetes.notifyDataSetChanged();
                                    progress_diabetes.setVisibility(View.GONE);
                                    center_txt.setVisibility(View.GONE);
                                    arrow_txt.setVisibility(View.GONE);
                                    arrow.setVisibility(View.GONE);
                                    diabetes_rcv.setVisibility(View.VISIBLE);
                                }
                                progress_diabetes.setVisibility(View.GONE);
                            }
                            else{
                                progress_diabetes.setVisibility(View.GONE);
                            }
                            // Mixpanel is only told about non-empty loads, including the refetch
                            // after each insert.
                            if(diabetesList!= null && diabetesList.size()!= 0){
                                mixpanelDiabetes();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e("Error: ", error.getMessage());
                progress_diabetes.setVisibility(View.GONE);
            }
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * d is the dialog to hide once the server accepts the reading.
     */
    private void insert_diabetes(final Dialog d) {
        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("moment", moment_spinner.getSelectedItem());
            jsonObject.put("glucose", glucose_text.getText());
            jsonObject.put("user_hash", user.get("app_check"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                this.getResources().getString(R.string.live_url) + "dashboard_diabetes/diabetes_insert/", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println(response.toString());
                        try {
                            // Status "200" shows success_msg, resets the form and reloads; status
                            // "0" shows the server's error and leaves the dialog open for
                            // correction.
                            if (response.getString("status").equals("200")) {
                                Toast.makeText(DiabetesActivity.this, response.getString("success_msg"), Toast.LENGTH_SHORT).show();
                                moment_spinner.setSelection(0);
                                glucose_text.setText("");
                                // get_diabetes only appends, so clearing first avoids duplicates:
                                // with 3 rows shown and 4 returned after the insert, the list ends
                                // at 4 rather than 7.
                                diabetesList.clear();
                                get_diabetes();
                                d.hide();
                            }
                            if (response.getString("status").equals("0")) {
                                Toast.makeText(DiabetesActivity.this, response.getString("error"), Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e("Error: ", error.getMessage());
            }
        });

        // Adding request to request queue
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Each call inflates a fresh layout and rebinds glucose_text, moment_spinner and dialog, so
     * earlier dialogs' views are no longer referenced by the fields.
     */
    private void submit_dialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.input_dialog_diabetes, null);
        glucose_text = view.findViewById(R.id.glucose_text);
        Button submit_btn = view.findViewById(R.id.submit_btn);
        submit_btn.setTypeface(FontHelper.getTypeFaceBold(this));
        moment_spinner = view.findViewById(R.id.moment_spinner);
        populate_Spinner();
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSelectedItem returns the String from moment_list, so comparing with "Time"
                // blocks the placeholder; the glucose text is not checked here and is left to the
                // server.
                if (!moment_spinner.getSelectedItem().equals("Time")) {
                    insert_diabetes(dialog);
                } else {
                    Toast.makeText(DiabetesActivity.this, "Please Select moment", Toast.LENGTH_SHORT).show();

                }
            }
        });
        builder.setView(view);

        dialog = builder.create();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Public with a single View parameter, the signature android:onClick handlers require.
     */
    public void onBackClick(View view) {
        super.onBackPressed();
    }

    /**
     * Same onClick-style signature; it only opens the entry dialog.
     */
    public void sumbit_diabetes(View view) {
        submit_dialog();
    }

    /**
     * Fills three arrays in one loop so the same index in Date, Reading and Moment describes the
     * same reading, e.g. two rows give Date [d0, d1], Reading [r0, r1], Moment [m0, m1].
     */
    private void mixpanelDiabetes() {
        final MixpanelAPI mixpanel = MixpanelAPI.getInstance(DiabetesActivity.this,getString(R.string.mixpanel_token));
        try {
            JSONObject properties1 = new JSONObject();
            JSONArray moments = new JSONArray();
            JSONArray reading = new JSONArray();
            JSONArray date = new JSONArray();

            for(int i = 0;i < diabetesList.size();i++) {
                moments.put(diabetesList.get(i).getMoment());
                reading.put(diabetesList.get(i).getReading());
                date.put(diabetesList.get(i).getDate_time());
            }
            properties1.put("Date",date);
            properties1.put("Reading",reading);
            properties1.put("Moment",moments);
            mixpanel.track("Blood Sugar Level Visit",properties1);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
