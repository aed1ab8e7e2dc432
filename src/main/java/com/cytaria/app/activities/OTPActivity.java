/*
 * Drives phone-number verification by one-time code during signup or account linking. On start it
 * loads per-country dialling data from the server into the country spinner. Submitting a number
 * requests a code, after which the code entry and a 60-second resend timer are shown. A complete
 * six-character code is sent for verification automatically, and a valid result leads to
 * otpVerified, which fires analytics, posts either a profile-verified or a connect-profile
 * request, and opens HomeActivity. The request handlers share state through phoneNumber,
 * isConnectRequest, user_id and jsonFromSignup, so the order submit, then verify, then otpVerified
 * matters.
 */
package com.cytaria.app.activities;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.appsflyer.AppsFlyerLib;
import com.cytaria.app.activities.databinding.ActivityOTPBinding;
import com.cytaria.app.adapters.CountrySpinnerAdapter;
import com.cytaria.app.models.OTP;
import com.cytaria.app.models.OTPData;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.TeleUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPActivity extends AppCompatActivity {
    private ActivityOTPBinding binding;
    private Gson gson = new Gson();
    /**
     * Gets one country code per server entry in populateSpinners, enabled or not, so its indexes
     * match otpData and the spinner positions.
     */
    private List<String> countries = new ArrayList<>();
    /**
     * Per-country entries from the verification_data response; sendOtp(View) reads the entry at
     * the spinner's selected position.
     */
    private List<OTPData> otpData = new ArrayList<>();
    /**
     * Country code followed by the typed digits, built in sendOtp(View); empty until the first
     * submit and reused by verification, resend tracking and all signup analytics.
     */
    private String phoneNumber = "";
    /**
     * Stays null until the verification_data response arrives; the spinner listener reads entries
     * from it.
     */
    private OTP otp;
    InputMethodManager methodManager;
    private SessionManagement session;
    /**
     * Required digit count for the selected country, set by the spinner listener; sendOtp(View)
     * rejects any typed number whose length differs.
     */
    private int currentLimit;
    /**
     * Set only when send_verification_code answers with connect true; it then becomes the user_id
     * sent on verification and the Firebase user id.
     */
    private String user_id;
    /**
     * Read from the intent together with id; null means email signup in otpVerified, and it
     * chooses the connect keys and the AppsFlyer Channel.
     */
    private String platform;
    private HashMap<String, String> user;
    /**
     * Profile fields from the intent's responseJson, or built from the session in otpVerified;
     * every analytics method reads names, email, gender and dob from it.
     */
    private JSONObject jsonFromSignup;
    private String id;
    JSONObject mixPanelObject;
    /**
     * True after a send with noValidation, false after a validated send with a non-empty platform,
     * and otherwise left unchanged; verifyOtp uses it to pick the user id and the endpoint.
     */
    private boolean isConnectRequest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_o_t_p);
        // The screen-view event is tracked before the binding and listeners are set up.
        TeleUtils.Companion.getMixPanelInstance(OTPActivity.this).track("View Signup - Phone Num Screen ");

        initialize();
    }


    private void initialize() {
        // The binding's root replaces the layout set in onCreate, and every listener below is
        // attached to views of this binding.
        binding = ActivityOTPBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Starts the asynchronous country-data request; the progress bar shown next stays up until
        // its response or error handler hides it.
        populateSpinners();
        binding.progressBar.setVisibility(View.VISIBLE);
        // The code entry group stays hidden until a send succeeds.
        UIFieldHelper(false);
        session = new SessionManagement(getApplicationContext());

        user = session.getUserDetails();
        methodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // platform and id are read together only when the platform extra exists; otherwise both
        // stay null.
        if (getIntent().hasExtra("platform")) {
            platform = getIntent().getStringExtra("platform");
            id = getIntent().getStringExtra("id");
        }
        // If parsing fails, jsonFromSignup stays null and otpVerified later rebuilds it from the
        // session.
        if (getIntent().hasExtra("responseJson")) {
            try {
                jsonFromSignup = new JSONObject(getIntent().getStringExtra("responseJson"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Resend runs the full validating path, which rebuilds phoneNumber from the spinner and
        // field. The tracked number is the value from before that rebuild, and the label text
        // changes even when validation rejects the number.
        binding.textView21.setOnClickListener(v -> {
            try {
                JSONObject number = new JSONObject();
                number.put("Number", phoneNumber);
                TeleUtils.Companion.getMixPanelInstance(OTPActivity.this).track("Signup - OTP Resend", number);
                sendOtp(view);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            binding.textView21.setText("Sent! phoneResend again in ");
        });

        // Accepting the connect prompt sends again with noValidation true. That marks the flow as
        // a connect request, so a valid code is posted to connect_my_profile with the
        // server-supplied user_id.
        binding.connectYesBtn.setOnClickListener(v -> {
            binding.connectNumberFl.setVisibility(View.GONE);
            sendOtp(view, true);
        });

        // Declining hides the prompt and unlocks number entry so a different number can be
        // submitted.
        binding.connectNoBtn.setOnClickListener(v -> {
            binding.connectNumberFl.setVisibility(View.GONE);
            binding.contactField.setEnabled(true);
            binding.countrySpinner.setEnabled(true);
            handleContactFields(false);
        });

        binding.otpEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // this will force to select the first character even after choosing by long click
            // and invoking ActionMode
            if (hasFocus && binding.otpEditText.getText().toString().contains("_")) { // otp not completely filled
                EditText editText = (EditText) v;
                // Posting defers setSelection until the current focus callback has returned, so
                // the cursor lands at the first character after focus handling completes.
                editText.post(() -> editText.setSelection(0));
            }
        });

        // Long press selects the whole code; returning false lets the default long-click handling
        // continue.
        binding.otpEditText.setOnLongClickListener(v -> {
            binding.otpEditText.requestFocus();
            binding.otpEditText.setSelectAllOnFocus(true);
            binding.otpEditText.selectAll();
            return false;
        });

        binding.otpEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only for exactly six characters with no underscore placeholder, e.g.
                // "12345_" waits and "123456" submits. Each edit that yields a complete value
                // sends a new verification request.
                if (s.length() == 6 && !s.toString().contains("_")) {
                    try {
                        methodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        binding.progressBar.setVisibility(View.VISIBLE);
                        verifyOtp(s.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The adapter is attached only after otp is assigned, so selections index valid entries.
        // For an entry of length 10, the field accepts at most 10 characters and sendOtp(View)
        // requires exactly 10. Clearing the field avoids keeping digits typed for another country.
        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int postion, long id) {
                binding.contactField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(otp.getOTPData().get(postion).getLength())});
                binding.contactField.getText().clear();
                currentLimit = otp.getOTPData().get(postion).getLength();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Locks submit, resend and the contact fields for 60 seconds, showing the remaining seconds in
     * otpTimer. onFinish restores both the clickable and enabled states of submitNumber, since
     * they are changed here and in handleContactFields respectively.
     */
    private void startResendTimer() {
        binding.submitNumber.setClickable(false);
        binding.submitNumber.setAlpha(0.5f);
        binding.textView21.setClickable(false);
        handleContactFields(true);
        new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59400 ms remaining shows "59".
                binding.otpTimer.setText(String.valueOf(millisUntilFinished / 1000));
            }

            public void onFinish() {
                // The timer label is hidden here and shown again by UIFieldHelper(true) on the
                // next successful send.
                binding.otpTimer.setVisibility(View.GONE);
                binding.textView21.setText("Resend OTP");
                binding.textView21.setClickable(true);
                binding.submitNumber.setClickable(true);
                binding.submitNumber.setAlpha(1.0f);
                handleContactFields(false);
            }
        }.start();
    }

    /**
     * Calls the superclass directly, because this class's own onBackPressed does nothing; this is
     * the screen's regular way back.
     */
    public void onBackClick(View view){
        super.onBackPressed();
    }
    private void populateSpinners() {

        // Parses "data" into the OTP model with Gson and counts entries whose isEnabled() is 1,
        // passing that count to the adapter. A parse failure or network error shows an error toast
        // and leaves the screen, because number entry cannot work without this data.
        JsonObjectRequest statesJson = new JsonObjectRequest(Request.Method.GET, getString(R.string.live_url) + "home/verification_data", null, response -> {

            try {
                binding.progressBar.setVisibility(View.GONE);
                JSONObject object = response.getJSONObject("data");
                otp = gson.fromJson(object.toString(), OTP.class);
                otpData = otp.getOTPData();
                int enabledNumber = 0;
                for (int i = 0; i < otp.getOTPData().size(); i++) {
                    countries.add(otpData.get(i).getCode());
                    if (otpData.get(i).isEnabled() == 1) {
                        enabledNumber += 1;
                    }
                }

                CountrySpinnerAdapter customAdapter = new CountrySpinnerAdapter(getApplicationContext(), otpData, getLayoutInflater(), enabledNumber);
                binding.countrySpinner.setAdapter(customAdapter);
            } catch (JSONException e) {
                binding.progressBar.setVisibility(View.GONE);
                e.printStackTrace();
                Toast.makeText(OTPActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                // super is used to bypass the empty onBackPressed override so the screen actually
                // closes.
                super.onBackPressed();
            }

        }, error -> {
            // A GET has no body, so the literal string "null" is logged as request data.
            logCrashlytics("home/verification_data", error.toString(), "null");
            error.printStackTrace();
            super.onBackPressed();
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(OTPActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        });
        VolleySingleton.getInstance(OTPActivity.this).addToRequestQueue(statesJson);
    }

    /**
     * Fills jsonFromSignup if absent, stamps the platform, fires Mixpanel, Firebase and AppsFlyer
     * events, then posts to one of two endpoints. Both response handlers require status "200".
     * Only when success_msg is present do they set the login flag and open HomeActivity. Any
     * exception while building hides the progress bar.
     */
    private void otpVerified(JSONObject jsonObject, boolean isConnect) {
        try {
            // This fallback is used when no responseJson extra was given or it failed to parse.
            // The "Not Available" dob also makes mixpanelSignup skip the age calculation.
            if(jsonFromSignup == null) {
                jsonFromSignup = new JSONObject();
                jsonFromSignup.put("firstname", user.get("firstname"));
                jsonFromSignup.put("lastname", user.get("lastname"));
                jsonFromSignup.put("email", user.get("email"));
                jsonFromSignup.put("gender", "Not Available");
                jsonFromSignup.put("dob", "Not Available");
            }
            // A null platform and "email" both end up as "email".
            if (platform != null && !platform.equals("email")) {
                jsonFromSignup.put("platform", platform);
            } else {
                jsonFromSignup.put("platform", "email");
            }
            // Analytics run before the server confirms the verification request below.
            mixpanelSignup();
            firebaseTrackEvent();
            appsFlyerSignup();
            JsonObjectRequest jsonObjectRequest;
            // Google adds gp_connect and gp_id, Facebook adds fb_connect and fb_id, and any other
            // platform adds neither key.
            if(isConnect) {
                if(platform.equals("google")) {
                    jsonObject.put("gp_connect", true);
                    jsonObject.put("gp_id", id);
                } else if(platform.equals("facebook")) {
                    jsonObject.put("fb_connect", true);
                    jsonObject.put("fb_id", id);
                }
                // On success, the server's user data is written to the session before the login
                // flag is set, so HomeActivity starts with the linked account.
                jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getString(R.string.live_url) + "home/connect_my_profile", jsonObject, response -> {
                    try {
                        if(!response.has("status")) {
                            Toast.makeText(OTPActivity.this, this.getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Status is compared as a string, so only the exact text "200" passes.
                        if(!response.getString("status").equals("200")) {
                            Toast.makeText(OTPActivity.this, "Try Again!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A "200" response without success_msg only hides the progress bar and
                        // stays on this screen.
                        if(response.has("success_msg")) {
                            updateUserDetails(response);
                            Toast.makeText(OTPActivity.this, response.getString("success_msg"), Toast.LENGTH_LONG).show();
                            session.setIsLogin(true);
                            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        }
                        binding.progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    error.printStackTrace();
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(OTPActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                });
            } else {
                // Same checks as the connect branch, but the session is not updated from the
                // response.
                jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getString(R.string.live_url) + "dashboard/set_profile_verified", jsonObject, response -> {
                    try {
                        if(!response.has("status")) {
                            Toast.makeText(OTPActivity.this, this.getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(!response.getString("status").equals("200")) {
                            Toast.makeText(OTPActivity.this, "Try Again!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(response.has("success_msg")) {
                            Toast.makeText(OTPActivity.this, response.getString("success_msg"), Toast.LENGTH_SHORT).show();
                            session.setIsLogin(true);
                            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        }
                        binding.progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    error.printStackTrace();
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(OTPActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                });
            }
            // Whichever request was built above is enqueued once here.
            VolleySingleton.getInstance(OTPActivity.this).addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
            binding.progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Posts phone_number and code. A true "valid" builds the user_id and phone_number object for
     * otpVerified, taking user_id from the server in the connect flow or from the session
     * otherwise.
     */
    private void verifyOtp(String otp) throws JSONException {
        JSONObject mixpanel = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone_number", phoneNumber);
        jsonObject.put("code", otp);
        JsonObjectRequest verifyRequest = new JsonObjectRequest(Request.Method.POST, getString(R.string.live_url) + "home/verify_code", jsonObject, response -> {
            try {
                binding.otpEditText.setEnabled(true);

                // With no "valid" key, failure is shown and tracked here. The following getBoolean
                // then throws JSONException, which the catch handles by hiding the progress bar.
                if (!response.has("valid")) {
                    mixpanel.put("Result", "Failure");
                    TeleUtils.Companion.getMixPanelInstance(OTPActivity.this).track("Signup - OTP Submit", mixpanel);
                    binding.textView19.setText("Incorrect OTP");
                    binding.textView19.setTextColor(getResources().getColor(R.color.red));
                    Toast.makeText(getApplicationContext(), "Incorrect!", Toast.LENGTH_SHORT).show();
                }
                if (response.getBoolean("valid")) {
                    mixpanel.put("Result", "Success");
                    TeleUtils.Companion.getMixPanelInstance(OTPActivity.this).track("Signup - OTP Submit", mixpanel);
                    JSONObject object = new JSONObject();
                    if (isConnectRequest) {
                        object.put("user_id", user_id);
                    } else {
                        object.put("user_id", user.get("id"));
                    }
                    object.put("phone_number", phoneNumber);
                    otpVerified(object, isConnectRequest);
                } else {
                    mixpanel.put("Result", "Failure");
                    TeleUtils.Companion.getMixPanelInstance(OTPActivity.this).track("Signup - OTP Submit", mixpanel);
                    Toast.makeText(getApplicationContext(), "Incorrect!", Toast.LENGTH_SHORT).show();

                    binding.textView19.setText("Incorrect OTP");
                    binding.textView19.setTextColor(getResources().getColor(R.color.red));
                }
                // Hidden as soon as this handler finishes, even while otpVerified's request is
                // still in flight.
                binding.progressBar.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
                binding.progressBar.setVisibility(View.GONE);
            }
        }, error -> {
            // The Crashlytics record carries the endpoint, Volley's error text and the full
            // request body.
            logCrashlytics("home/verify_code", error.toString(), jsonObject.toString());
            error.printStackTrace();
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(OTPActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        });
        VolleySingleton.getInstance(OTPActivity.this).addToRequestQueue(verifyRequest);

    }

    /**
     * Builds phoneNumber from the selected code plus the typed digits, e.g. "+91" and "0123456789"
     * give "+910123456789". Only the typed part is checked against currentLimit. A mismatch tracks
     * "Invalid Number" and returns without any request.
     */
    public void sendOtp (View view) throws JSONException {
        mixPanelObject = new JSONObject();
        int position = binding.countrySpinner.getSelectedItemPosition();
        // Before country data arrives the list is empty, and phoneNumber keeps its previous value.
        if (!otpData.isEmpty()) {
            phoneNumber = otpData.get(position).getCode() + binding.contactField.getText();
        }
        if (binding.contactField.getText().length() != currentLimit) {
            Toast.makeText(OTPActivity.this, "Invalid Number!", Toast.LENGTH_SHORT).show();
            mixPanelObject.put("Result", "Invalid Number");
            mixPanelObject.put("Number", phoneNumber);
            TeleUtils.Companion.getMixPanelInstance(OTPActivity.this).track("Signup - Phone Num Submit", mixPanelObject);
            return;
        }

        // Fields stay locked until the response handler or the resend timer unlocks them.
        handleContactFields(true);
        sendOtp(view, false);
        // The progress bar is shown after enqueueing; the handlers that hide it run later, on
        // response.
        binding.progressBar.setVisibility(View.VISIBLE);

    }

    /**
     * Copies user_data from the connect response into the session: user_id and app_check go to
     * updateUserIdHash, and names, email and mobile go to updateSession. A missing key throws and
     * shows a toast, leaving the session partly or wholly unchanged.
     */
    private void updateUserDetails(JSONObject response) {
        try {
            if(!response.has("user_data")) {
                Toast.makeText(this, "No Data", Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject json = response.getJSONObject("user_data");
            session.updateUserIdHash(json.getString("user_id"), json.getString("app_check"));
            session.updateSession(json.getString("first_name"), json.getString("last_name"), json.getString("email"), json.getString("mobile_number"), "Not Available");
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * noValidation true adds no_validation and marks a connect request. Otherwise platform is
     * added only when non-empty, which also clears the flag. A status "200" reply either opens the
     * connect prompt or shows code entry and starts the timer. Status "0" with error_msg shows
     * that message, and any other reply shows a generic retry message; both unlock the fields.
     */
    private void sendOtp (View view, boolean noValidation) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone_number", phoneNumber);
            if(!noValidation) {
                if(platform != null && !platform.equals("")) {
                    jsonObject.put("platform", platform);
                    isConnectRequest = false;
                }
            } else {
                jsonObject.put("no_validation", noValidation);
                isConnectRequest = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonObjectRequest sendOtpRequest = new JsonObjectRequest(Request.Method.POST, getString(R.string.live_url) + "home/send_verification_code", jsonObject, response -> {
            try {
                binding.progressBar.setVisibility(View.GONE);
                if (response.has("status") && response.getString("status").equals("200")) {

                    mixPanelObject = new JSONObject();
                    mixPanelObject.put("Result", "Success");
                    mixPanelObject.put("Number", phoneNumber);
                    TeleUtils.Companion.getMixPanelInstance(OTPActivity.this).track("Signup - Phone Num Submit", mixPanelObject);
                    TeleUtils.Companion.getMixPanelInstance(OTPActivity.this).track("View Signup - OTP Screen ");

                    // Returning here skips the timer, and the fields stay locked until the Yes or
                    // No button. Yes sends again, and No unlocks the fields.
                    if(response.has("connect") && response.getBoolean("connect")) {
                        user_id = response.getString("user_id");
                        UIFieldHelper(false);
                        binding.connectNumberFl.setVisibility(View.VISIBLE);
                        binding.connectNumberTv.setText(response.getString("error_msg"));
                        return;
                    }
                    // view is the root view passed in from the caller, used only for its window
                    // token.
                    methodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    UIFieldHelper(true);
                    startResendTimer();
                }
                else if (response.has("status") && response.getString("status").equals("0") && response.has("error_msg")) {

                    mixPanelObject = new JSONObject();
                    mixPanelObject.put("Result", response.getString("error_msg"));
                    mixPanelObject.put("Number", phoneNumber);
                    TeleUtils.Companion.getMixPanelInstance(OTPActivity.this).track("Signup - Phone Num Submit", mixPanelObject);

                    Toast.makeText(OTPActivity.this, response.getString("error_msg"), Toast.LENGTH_SHORT).show();
                    handleContactFields(false);
                } else {
                    Toast.makeText(OTPActivity.this, "Please try again after a few minutes.", Toast.LENGTH_SHORT).show();
                    handleContactFields(false);
                }
                binding.progressBar.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(OTPActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                handleContactFields(false);
            }
        }, error -> {
            logCrashlytics("home/send_verification_code", error.toString(), jsonObject.toString());
            error.printStackTrace();
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(OTPActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            handleContactFields(false);
        });
        VolleySingleton.getInstance(OTPActivity.this).addToRequestQueue(sendOtpRequest);
    }

    /**
     * Shows or hides the whole code-entry group. Showing also writes phoneNumber into the banner,
     * so it must already be set.
     */
    private void UIFieldHelper(boolean enableUI) {
        if (!enableUI
        ) {
            binding.textView19.setVisibility(View.GONE);
            binding.textView20.setVisibility(View.GONE);
            binding.otpEditText.setVisibility(View.GONE);
            binding.textView21.setVisibility(View.GONE);
            binding.otpTimer.setVisibility(View.GONE);
        } else {
            binding.textView19.setVisibility(View.VISIBLE);
            binding.textView20.setVisibility(View.VISIBLE);
            binding.otpEditText.setVisibility(View.VISIBLE);
            binding.textView21.setVisibility(View.VISIBLE);
            binding.otpTimer.setVisibility(View.VISIBLE);
            binding.textView20.setText("We have sent a 6 digit OTP on " + phoneNumber);
        }
    }

    /**
     * Sets three custom keys, then records a non-fatal with a fixed message. The keys are
     * overwritten on every call, so each record carries the values of the call that produced it.
     */
    private void logCrashlytics(String endPoint, String error, String requestData) {
        FirebaseCrashlytics.getInstance().setCustomKey("Endpoint", endPoint);
        FirebaseCrashlytics.getInstance().setCustomKey("Error", error);
        FirebaseCrashlytics.getInstance().setCustomKey("Data", requestData);
        FirebaseCrashlytics.getInstance().recordException(new Throwable("Invalid Response from API"));
    }

    /**
     * true disables and dims number entry, the back button and submit; false restores all of them.
     */
    private void handleContactFields(boolean isResending) {
        if (isResending) {
            binding.contactField.setEnabled(false);
            binding.countrySpinner.setEnabled(false);
            binding.backBtn.setEnabled(false);
            binding.backBtn.setAlpha(0.5f);
            binding.submitNumber.setEnabled(false);
            binding.submitNumber.setAlpha(0.5f);
        } else {
            binding.contactField.setEnabled(true);
            binding.countrySpinner.setEnabled(true);
            binding.backBtn.setEnabled(true);
            binding.backBtn.setAlpha(1.0f);
            binding.submitNumber.setEnabled(true);
            binding.submitNumber.setAlpha(1.0f);
        }
    }

    /**
     * An empty override makes system back do nothing; the screen is left through onBackClick, the
     * error paths in populateSpinners or by starting HomeActivity.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Takes the year difference and subtracts one if today's day-of-year is before the birth
     * day-of-year. E.g. today as day 100 of 2024 and birth as day 150 of 2000 give 24 − 1 = 23.
     * The result is returned as a string.
     */
    private String calculateAge(int yy, int mh, int dd) {
        Calendar c1 = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();
        dob.set(yy, mh, dd);

        int age = c1.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (c1.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        return String.valueOf(age);

    }
    /**
     * Sends SIGN_UP with email, full name, gender and, if set, phone. If any of those keys is
     * missing from jsonFromSignup, the catch logs SIGN_UP with no parameters. The user id is set
     * only when the connect flow supplied user_id.
     */
    private void firebaseTrackEvent() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            Bundle bundle = new Bundle();
            bundle.putString ("email", jsonFromSignup.getString("email"));
            bundle.putString ("full_name", jsonFromSignup.getString("firstname") + " " + jsonFromSignup.getString("lastname"));
            bundle.putString ("gender", jsonFromSignup.getString("gender"));
            if(!phoneNumber.isEmpty()) {
                bundle.putString("phone_number", phoneNumber);
            }
            if(user_id != null && !user_id.isEmpty()) {
                mFirebaseAnalytics.setUserId(user_id);
            }
            mFirebaseAnalytics.logEvent (FirebaseAnalytics.Event.SIGN_UP, bundle);
        } catch (Exception e) {
            mFirebaseAnalytics.logEvent (FirebaseAnalytics.Event.SIGN_UP, null);
        }
    }

    /**
     * Builds three objects: people-profile fields, super properties (name and email) and event
     * properties. It then aliases the current distinct id to the email, stamps a UTC registration
     * time and tracks "Complete Registration". Any exception skips whatever remains of the calls
     * above and is printed.
     */
    private void mixpanelSignup() {
        try {
            MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

            JSONObject userMap = new JSONObject();
            JSONObject superProperties = new JSONObject();
            JSONObject propsObj = new JSONObject();

            userMap.put("$name", jsonFromSignup.getString("firstname") + " " + jsonFromSignup.getString("lastname"));
            superProperties.put ("Name", jsonFromSignup.getString("firstname") + " " + jsonFromSignup.getString("lastname"));

            userMap.put("$email", jsonFromSignup.getString("email"));
            superProperties.put("Email", jsonFromSignup.getString("email"));

            userMap.put("Gender", jsonFromSignup.getString("gender"));
            if(!phoneNumber.isEmpty()) {
                userMap.put("$phone", phoneNumber);
                propsObj.put("Phone", phoneNumber);
            }

            // When called from otpVerified, platform has already been stored, so this branch runs
            // there.
            if(jsonFromSignup.has("platform")) {
                propsObj.put("Registration Method", jsonFromSignup.getString("platform"));
                userMap.put("Registration Method", jsonFromSignup.getString("platform"));
            }

            userMap.put("Date Of Birth", jsonFromSignup.getString("dob"));
            propsObj.put("Date Of Birth", jsonFromSignup.getString("dob"));

            // Age is added only for a non-empty dob without the placeholder. The dob is split on
            // "-" into year, month and day, e.g. "1995-06-20" gives calculateAge(1995, 6, 20).
            if(!jsonFromSignup.getString("dob").isEmpty() && !jsonFromSignup.getString("dob").contains("Not Available")) {
                String[] dob = jsonFromSignup.getString("dob").split("-");
                userMap.put("Age", calculateAge(Integer.parseInt(dob[0]), Integer.parseInt(dob[1]), Integer.parseInt(dob[2])));
                propsObj.put("Age", calculateAge(Integer.parseInt(dob[0]), Integer.parseInt(dob[1]), Integer.parseInt(dob[2])));
            }

            userMap.put("Enabled Notifications", NotificationManagerCompat.from(this).areNotificationsEnabled());
            userMap.put("location_enabled", gps_enabled);

            mixpanelAPI.registerSuperProperties(superProperties);
            mixpanelAPI.alias(mixpanelAPI.getDistinctId(), jsonFromSignup.getString("email"));
            // Millisecond precision with an ISO offset; with the UTC zone set next, the offset
            // prints as Z.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXX", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
            userMap.put("Registration Date", sdf.format(new Date()));
            mixpanelAPI.getPeople().set(userMap);

            mixpanelAPI.track("Complete Registration", propsObj);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Channel is the platform as stored, so "email" stays lowercase, while a null or empty
     * platform gives "Email". Exceptions from the SDK call are swallowed.
     */
    private void appsFlyerSignup() {
        String eventName = "af_complete_registration";

        Map<String, Object> eventValue = new HashMap<>();
        try {
            if(platform != null && !platform.isEmpty()){
                eventValue.put("Channel", this.platform);
            }
            else{
                eventValue.put("Channel", "Email");
            }
            AppsFlyerLib.getInstance().logEvent((Context) this, eventName, eventValue);
        } catch (Exception e) {
        }
    }

}
