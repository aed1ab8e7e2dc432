/*
 * Starts a password reset by phone number. It loads the supported country codes and their required
 * number lengths from the server, lets the user pick a country and type a number of exactly that
 * length, then posts the number to the verify endpoint. On success it hands the phone, country
 * code and returned email to OTPForgotPasswordActivity. The country data is shared state:
 * populateSpinners fills otp and otpData, the spinner listener copies a per-country length into
 * currentLimit, and submitOnClick reads otpData and currentLimit, so nothing can be submitted
 * until the first request has answered. A failure while loading the country list closes the
 * screen.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityForgotPassBinding;
import com.cytaria.app.adapters.CountrySpinnerAdapter;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.OTP;
import com.cytaria.app.models.OTPData;
import com.cytaria.app.models.VerifyPhoneNumberModel;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.cytaria.app.utils.TeleUtils;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassActivity extends Activity {

     /**
      * Hidden while the verify request is in flight so the number cannot be submitted twice, and
      * shown again on both the success and the error callback.
      */
     private Button button_submit;
     private EditText phone_text;
     private Gson gson = new Gson();
     /**
      * Parsed country data, null until the verification_data response arrives. The spinner
      * listener reads it, which works because the adapter is only set after this is assigned.
      */
     private OTP otp;
    private List<String> countries = new ArrayList<>();

    /**
     * Starts empty so submitOnClick does nothing before the country list loads; replaced by the
     * parsed list, whose positions are used as spinner positions.
     */
    private List<OTPData> otpData = new ArrayList<>();
    /**
     * Country code sent with the number; defaults to the first entry on load and is re-read from
     * the selected spinner position on submit.
     */
    private String countryCode;


    private ActivityForgotPassBinding binding;
    private ProgressBar progressLoader;
     private Spinner countrySpinner;
     private String email, msg;
     private Tracker tracker;
     /**
      * Required length for the selected country. It stays 0 until a country is selected, and since
      * submitOnClick demands an exact match, any non-empty number is rejected until then.
      */
     private int currentLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the default handler for uncaught exceptions on all threads of the process, not only
        // for this screen.
        Thread.setDefaultUncaughtExceptionHandler(new com.cytaria.app.models.ExceptionHandler(this));
        setContentView(R.layout.activity_forgot_pass);
        // initializeObjects sets the content view again from the binding, so the views found below
        // come from the binding's tree and are the same views the binding exposes.
        initializeObjects();
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        // Looked up before any spinner callback can run, since those only come once
        // populateSpinners' response sets the adapter.
        phone_text = (EditText) findViewById(R.id.phone_text);
        button_submit = (Button) findViewById(R.id.button_submit);
        button_submit.setTypeface(FontHelper.getTypeFaceBlack(this));
        // Fires the asynchronous country list request; its response fills the spinner and thereby
        // makes submission possible.
        populateSpinners();

    }

    private void initializeObjects() {
        binding = ActivityForgotPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        countrySpinner = (Spinner) findViewById(R.id.countrySpinner);
        progressLoader = findViewById(R.id.progressLoader);
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the OTP data list directly, so the adapter's rows must follow
                // the same order. For an entry with length 10 the field then refuses input past 10
                // characters, the old text is cleared since it was typed for another country, and
                // currentLimit becomes 10 for the check in submitOnClick.
                phone_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(otp.getOTPData().get(i).getLength())});
                phone_text.getText().clear();
                currentLimit = otp.getOTPData().get(i).getLength();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mixPanelViewForgotPassActivity();
        binding.phoneText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // String.matches tests the whole text, so this fires only when the field holds
                // exactly "0", as when 0 is typed first. Clearing it calls this watcher again with
                // empty text, which does not match, so there is no loop.
                if (binding.phoneText.getText().toString().matches("^0")) {
                    // Not allowed
                    binding.phoneText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void mixPanelViewForgotPassActivity() {
        Context context = this;
        TeleUtils.Companion companion = TeleUtils.Companion;
        // Instantiates Mixpanel object which is used as a wrapper for communication with Mixpanel Service
        MixpanelAPI mixpanelAPI = companion.getMixPanelInstance(context);
        // Sent once for each creation of the screen, since initializeObjects runs only from
        // onCreate.
        mixpanelAPI.track("view forgot password | main screen");
    }

    private void populateSpinners() {
        // Volley delivers both callbacks on the main thread, so they can update the spinner and
        // show toasts directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, getString(R.string.live_url) + "home/verification_data", null,
                response -> {
                    try {
                        JSONObject data = response.getJSONObject("data");
                        otp = gson.fromJson(data.toString(), OTP.class);
                        otpData = otp.getOTPData();
                        // Counts only entries whose enabled flag is 1; the adapter receives this
                        // count alongside the full list.
                        int countryListSize = 0;
                        for (int i = 0; i < otp.getOTPData().size(); i++) {
                            countries.add(otpData.get(i).getCode());
                            if(otpData.get(i).isEnabled()==1)
                                countryListSize++;
                        }
                        CountrySpinnerAdapter countrySpinnerAdapter = new CountrySpinnerAdapter(this, otpData, getLayoutInflater(), countryListSize);
                        if(otpData.size()>0)
                        {
                            // Default code; submitOnClick overwrites it from the current selection
                            // before sending.
                            countryCode = otpData.get(0).getCode();
                        }
                        countrySpinner.setAdapter(countrySpinnerAdapter);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                        // Without a parsable data object no country lengths exist, so the screen
                        // is closed; a network error below does the same.
                        ForgotPassActivity.super.onBackPressed();
                    }
                }, error -> {
            error.printStackTrace();
            ForgotPassActivity.super.onBackPressed();
            Toast.makeText(this, getString(R.string.generic_error_msg),
                    Toast.LENGTH_SHORT).show();
        });
        VolleySingleton.getInstance(this).
                addToRequestQueue(jsonObjectRequest);
    }

    public void get_products() {
        JSONObject parameter = new JSONObject();
        // Posts an empty JSON body. Only a status equal to the string "200" shows the message and
        // opens HomeActivity; any other or missing status does nothing, and network errors are
        // only logged.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, this.getResources().getString(R.string.live_url) + "forgetpassword/validating_email", parameter,
                response -> {
                    if (response.has("status")) {
                        try {
                            if (response.getString("status").equals("200")) {
                                Toast.makeText(this, "Check email to reset password.", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(this, HomeActivity.class));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, error -> {
            VolleyLog.e("Error: ", error.getMessage());
        });
        VolleySingleton.getInstance(getApplicationContext()).
                addToRequestQueue(jsonObjectRequest);
    }

    public void submitOnClick(View v) {
        // With no country data loaded the tap is ignored without any message.
        if (otpData != null && otpData.size() >= 1) {
            if (!phone_text.getText().toString().isEmpty()) {
                // The selected position indexes otpData, the same mapping onItemSelected uses for
                // the length.
                countryCode = otpData.get(countrySpinner.getSelectedItemPosition()).getCode();
                // Exact match rather than a maximum: the length filter already blocks longer
                // input, so in practice this rejects shorter numbers, such as 9 characters against
                // a limit of 10.
                if(currentLimit == phone_text.getText().length())
                {
                    sendOTPAPI();
                }else {

                    Toast.makeText(this, "Phone number not valid", Toast.LENGTH_SHORT).show();

                }


            } else {
                Toast.makeText(this, "Enter Phone Number.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Hides the keyboard and swaps the submit button for the loader, then posts phone number,
     * country code and resend 0. Both callbacks restore the button first, so the screen is usable
     * again whatever the outcome.
     */
    private void sendOTPAPI() {
        InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(phone_text.getWindowToken(), 0);
        progressLoader.setVisibility(View.VISIBLE);
        button_submit.setVisibility(View.GONE);

        JSONObject parameter = new JSONObject();
        try {

            parameter.put("phone_number", phone_text.getText().toString());
            parameter.put("country_code", countryCode);
            parameter.put("resend", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ForgotPassActivity.this.getResources().getString(R.string.live_url) + "Forgot_password/verify_phone_number", parameter,
                response -> {
                    progressLoader.setVisibility(View.GONE);
                    button_submit.setVisibility(View.VISIBLE);
                    try {
                        // A missing status key throws into the catch below, which only prints; the
                        // button has already been restored above.
                        if (response.getString("status").equals("200")) {
                            VerifyPhoneNumberModel verifyPhoneNumberModel = gson.fromJson(response.toString(), VerifyPhoneNumberModel.class);
                            email = verifyPhoneNumberModel.getEmail();
                            msg = verifyPhoneNumberModel.getMsg();
                            Intent otpIntent = new Intent(getApplicationContext(), OTPForgotPasswordActivity.class);
                            otpIntent.putExtra("phone_number", phone_text.getText().toString());
                            otpIntent.putExtra("country_code", countryCode);
                            otpIntent.putExtra("email", email);
                            ForgotPassActivity.this.startActivity(otpIntent);
                            // finish removes this screen from the back stack, so going back from
                            // the code screen does not return here.
                            ForgotPassActivity.this.finish();
                            Toast.makeText(ForgotPassActivity.this, msg, Toast.LENGTH_SHORT).show();

                        } else {
                            // Any non-200 status shows the server's error_msg; if that key is
                            // missing the throw is caught and nothing is shown.
                            Toast.makeText(ForgotPassActivity.this, response.getString("error_msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {


            // error
            progressLoader.setVisibility(View.GONE);
            // Network errors restore the button without telling the user.
            button_submit.setVisibility(View.VISIBLE);
        });
        VolleySingleton.getInstance(getApplicationContext()).
                addToRequestQueue(jsonObjectRequest);
    }
}
