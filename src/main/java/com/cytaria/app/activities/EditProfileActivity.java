/*
 * Shows the signed-in user's profile, loads it from the server and posts edits back. onCreate
 * builds the view binding, then initialize_objects looks up the views, locks most fields read-only
 * and wires the click handlers. Only after that does get_user_data request the profile, because it
 * needs the session map and progress bar set there. The edit button unlocks the fields and shows
 * the save button; save_btn_click then sends the on-screen values through updateUserData, and a
 * 200 status updates the session and opens the home screen. Both requests report failures to
 * Crashlytics through logCrashes.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityEditProfileBinding;
import com.cytaria.app.adapters.GenderSpinnerAdapter;
import com.cytaria.app.backgroundActions.LoaderService;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileActivity extends Activity {
    private SessionManagement session;
    /**
     * Session details map; its "id" and "app_check" entries are read by both requests, the
     * analytics event and logCrashes.
     */
    private HashMap<String, String> user;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private ProgressBar edit_profile_progress;
    private EditText firstname_text, lastname_text, email_text, address_text, cell_text;
    private TextView dob_text;
    private TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7;
    private Spinner gender_spinner;
    private Tracker mTracker;
    private Button profile_btn;
    private String gender, dob;
    /**
     * Built in date_set and read by the date picker that the dob_text click opens.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;

    /*Data binding*/
    private ActivityEditProfileBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the process-wide default handler for uncaught exceptions, so it covers every
        // thread, not only this screen.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        // The binding's root becomes the content view, so the findViewById calls in
        // initialize_objects resolve against the same inflated layout that the binding's fields
        // point to.
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters: get_user_data reads user and edit_profile_progress, which
        // initialize_objects assigns.
        initialize_objects();
        get_user_data();

        // The profile request is already queued when the network is checked. With no connection
        // FailActivity is started on top, and this screen stays beneath it and shows again once
        // FailActivity finishes.
        if (!checkNetworkState.isNetworkAvailable(this)) {
            Intent intent = new Intent(EditProfileActivity.this, FailActivity.class);
            startActivity(intent);
        }
    }

    private void initialize_objects() {
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();

        edit_profile_progress = findViewById(R.id.edit_profile_progress);
        profile_btn = findViewById(R.id.profile_btn);
        firstname_text = findViewById(R.id.firstname_text);
        lastname_text = findViewById(R.id.lastname_text);
        email_text = findViewById(R.id.email_text);
        cell_text = findViewById(R.id.cell_text);
        // Cell number, names, email, date of birth and gender start disabled and half transparent.
        // setFeildsEnable undoes this for all but cell_text, which is changed through the
        // tvChangeNumber link instead. address_text is never disabled.
        cell_text.setEnabled(false);
        cell_text.setAlpha((float) 0.5);

        firstname_text.setEnabled(false);
        firstname_text.setAlpha((float) 0.5);
        lastname_text.setEnabled(false);
        lastname_text.setAlpha((float) 0.5);
        email_text.setEnabled(false);
        email_text.setAlpha((float) 0.5);

        address_text = findViewById(R.id.address_text);
        dob_text = findViewById(R.id.dob_text);
        dob_text.setEnabled(false);
        dob_text.setAlpha((float) 0.5);

        gender_spinner = findViewById(R.id.gender_spinner);
        gender_spinner.setEnabled(false);
        gender_spinner.setAlpha((float) 0.5);
        // The change-number link is also disabled and gray until edit mode.
        binding.tvChangeNumber.setEnabled(false);
        binding.tvChangeNumber.setTextColor(getResources().getColor(R.color.gray));
        binding.tvChangeNumber.setAlpha(0.5f);

        // To underline text
        binding.tvChangeNumber.setPaintFlags(binding.tvChangeNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        textView1 = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textView2);
        textView3 = findViewById(R.id.textView3);
        textView4 = findViewById(R.id.textView4);
        textView5 = findViewById(R.id.textView5);
        textView6 = findViewById(R.id.textView6);
        textView7 = findViewById(R.id.textView7);

        binding.tvChangeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MyProfileOTPActivity.class);
                startActivity(intent);
            }
        });

        binding.tvChangePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), MyProfileChangePasswordActivity.class);
                startActivity(intent);
            }
        });

        binding.btnEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Edit mode swaps the edit button for the save button, and nothing swaps it back,
                // so the screen stays editable until it is left.
                setFeildsEnable();
                binding.btnEditProfile.setVisibility(View.GONE);
                profile_btn.setVisibility(View.VISIBLE);

            }
        });
        // These run after the lookups above, since each uses views assigned there.
        fontHelper();
        date_set();
        populate_spinner();

        localAnalytics();
    }

    private void fontHelper() {
        profile_btn.setTypeface(FontHelper.getTypeFaceMedium(EditProfileActivity.this));
    }

    private void populate_spinner() {
        // The list order fixes the indices that get_user_data selects: 0 is Male and 1 is Female.
        List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add("Male");
        spinnerArray.add("Female");

        GenderSpinnerAdapter adapter = new GenderSpinnerAdapter(EditProfileActivity.this, R.layout.gender_spinner_row, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender_spinner.setAdapter(adapter);
    }

    private void date_set() {

        // The click handler reads the dateSetListener field when tapped, not when registered, so
        // assigning that field further down in this method is enough.
        dob_text.setOnClickListener(view -> {
            // The picker always opens on today's date, not on the date already shown in dob_text.
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int date = cal.get(Calendar.DAY_OF_MONTH);


            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    EditProfileActivity.this, android.R.style.Theme_Holo_Dialog_MinWidth,
                    dateSetListener, year, month, date);
            // Dates after now cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            datePickerDialog.show();
        });

        dateSetListener = (view, year, month, dayOfMonth) -> {
            // DatePicker months are zero-based. Example: 5 March 2001 arrives as month 2 and is
            // written as "2001-3-5", with no zero padding.
            month = month + 1;
            String date = year + "-" + month + "-" + dayOfMonth;
            dob_text.setText(date);
        };
    }

    private void localAnalytics() {
        CytariaAnalytics an = new CytariaAnalytics(this);
        JSONObject jsonObject = new JSONObject();
        try {
            // The active page and the referrer are both fixed text, whatever screen actually
            // opened this one.
            jsonObject.put("a_url", "Edit Profile Activity");
            jsonObject.put("r_url", "Dashboard Activity");
                /* device id and IP address  */
            DeviceId deviceId = new DeviceId();
            jsonObject.put("session_id", deviceId.getDeviceId(EditProfileActivity.this));
            IpAddress ipAddress = new IpAddress();
            jsonObject.put("ip", ipAddress.getLocalIpAddress(EditProfileActivity.this));
            //user id is "0" when not logged in
            if (session.isLoggedIn()) {
                jsonObject.put("user_id", user.get("id"));
            } else {
                jsonObject.put("user_id", "0");
            }
            // user agent taken from a WebView
            try {
                WebView wv = new WebView(EditProfileActivity.this);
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


    private void get_user_data() {
        LoaderService.loading(edit_profile_progress, true);
        // The session's app_check value is appended to the path, and no request body is sent.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "dashboard_profile/profile_user_hash/" + user.get("app_check"), null,
                response -> {
                    // The spinner is hidden first on both the success and the failure path.
                    LoaderService.loading(edit_profile_progress, false);
                    System.out.println(response.toString());
                    // Without a data key the response is ignored and the fields stay empty.
                    if (response.has("data")) {
                        try {
                            JSONObject jresponse = response.getJSONObject("data");
                            firstname_text.setText(jresponse.getString("fname"));
                            lastname_text.setText(jresponse.getString("lname"));
                            email_text.setText(jresponse.getString("email"));
                            address_text.setText(jresponse.getString("address"));
                            cell_text.setText(jresponse.getString("mobile"));
                            // Any gender other than exactly "Male", including an empty string,
                            // selects index 1, Female.
                            if(jresponse.getString("gender").equals("Male")){
                                gender_spinner.setSelection(0);
                            }else {
                                gender_spinner.setSelection(1);
                            }

                            dob_text.setText(jresponse.getString("date_of_birth"));


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                }, error -> {
            LoaderService.loading(edit_profile_progress, false);
            VolleyLog.e("Error: ", error.getMessage());
            Toast.makeText(EditProfileActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            logCrashes("dashboard_profile/profile_user_hash/",user.get("id"), error.toString());
            // A failed load closes the screen, since there is no profile to edit.
            super.onBackPressed();
        });
        // Custom policy: 50 second timeout, and retry() rethrows, so a failed request is not
        // retried and the error callback runs.
        jsonObjReq.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    private void updateUserData() {
        LoaderService.loading(edit_profile_progress, true);

        JSONObject post_profile_info = new JSONObject();
        try {
            // Values are read from the views at send time, disabled ones included; gender is the
            // spinner's displayed label.
            post_profile_info.put("email", email_text.getText());
            post_profile_info.put("dob", dob_text.getText());
            post_profile_info.put("gender", gender_spinner.getSelectedItem().toString());
            post_profile_info.put("address", address_text.getText());
            post_profile_info.put("first_name", firstname_text.getText());
            post_profile_info.put("last_name", lastname_text.getText());
            post_profile_info.put("contact", cell_text.getText());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "dashboard_profile/update_user_profile/" + user.get("app_check"), post_profile_info,
                response -> {

                    LoaderService.loading(edit_profile_progress, false);
                    System.out.println(response.toString());
                    try {
                        // getString coerces the value to a string, so both a numeric 200 and the
                        // string "200" match.
                        if (response.getString("status").equals("200")) {
                            Toast.makeText(EditProfileActivity.this, response.getString("success_msg"), Toast.LENGTH_SHORT).show();
                            // Only a success that carries data updates the stored session and
                            // opens the home screen. The session is refreshed from the on-screen
                            // text, not from the response.
                            if (response.has("data")) {
                                profile_btn.setVisibility(View.VISIBLE);
                                edit_profile_progress.setVisibility(View.GONE);
                                JSONObject jresponse = response.getJSONObject("data");
                                session.updateSession(firstname_text.getText().toString(), lastname_text.getText().toString(), email_text.getText().toString(), cell_text.getText().toString(), dob_text.getText().toString());
                                Intent intent = new Intent(EditProfileActivity.this, NewHomeActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            // error_msg is optional; without it a failed save shows no message.
                            if (response.has("error_msg")) {
                                Toast.makeText(EditProfileActivity.this, response.getString("error_msg"), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Reached after either branch. A JSONException, such as a missing status
                        // or success_msg, skips these two resets.
                        profile_btn.setVisibility(View.VISIBLE);
                        edit_profile_progress.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }, error -> {
            // Unlike a failed load, a failed save keeps the screen open so the user can try again.
            Toast.makeText(EditProfileActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            profile_btn.setVisibility(View.VISIBLE);
            LoaderService.loading(edit_profile_progress, false);
            logCrashes("dashboard_profile/update_user_profile/",user.get("id"), error.toString());
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);


    }

    /**
     * Delegates to updateUserData and ignores the clicked view passed in.
     */
    public void save_btn_click(View view) {
        updateUserData();
    }

    /**
     * Unlocks the fields disabled in initialize_objects except cell_text, and gives the
     * change-number link a fixed color.
     */
    private void setFeildsEnable() {
        firstname_text.setEnabled(true);
        firstname_text.setAlpha((float) 1.0);
        lastname_text.setEnabled(true);
        lastname_text.setAlpha((float) 1.0);
        firstname_text.setAlpha((float) 1.0);
        email_text.setEnabled(true);
        email_text.setAlpha((float) 1.0);
        gender_spinner.setEnabled(true);
        gender_spinner.setAlpha((float) 1.0);
        dob_text.setEnabled(true);
        dob_text.setAlpha((float) 1.0);
        binding.tvChangeNumber.setEnabled(true);
        binding.tvChangeNumber.setTextColor(Color.parseColor("#2B579B"));
        binding.tvChangeNumber.setAlpha(1.0f);

    }

    /**
     * Leaves the screen through the default back behaviour.
     */
    public void onBackClick(View view){
        super.onBackPressed();
    }

    /**
     * Tags the report with the endpoint, user id and error text as custom keys, then records a new
     * Throwable so the keys are sent with a non-fatal event. If setting the keys throws, a
     * Throwable naming the endpoint and that exception is recorded instead.
     */
    private void logCrashes(String url , String userId,  String exception) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("endpoint", url);
            FirebaseCrashlytics.getInstance().setCustomKey("user_id", userId);
            FirebaseCrashlytics.getInstance().setCustomKey("error", exception);

            FirebaseCrashlytics.getInstance().recordException(new Throwable());
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Invalid response from " + url + " Exception : " + e.toString()));
        }
    }
}
