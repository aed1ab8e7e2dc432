/*
 * Runs the screen where the user types a six-digit code sent to the phone number passed in the
 * launching Intent, checks it with the server and then moves on to the next screen. onCreate
 * builds the view, reads the Intent extras, starts the 60-second resend countdown and, when the
 * "connect" extra is true, requests a code at once. Submit joins the six boxes into OTPCode.
 * fromSocial then picks verify_code followed by connectProfile or setUserProfile; otherwise
 * otp_login is used. Each request goes through the shared Volley queue, with hideShowUI switching
 * between the progress bar and the submit button around it. A successful login saves the session
 * and then uses a shared-preference flag to open the vaccine home or the main home on a cleared
 * task.
 */
package com.cytaria.app.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.appsflyer.AppsFlyerLib;
import com.cytaria.app.activities.databinding.ActivityVerifyOTPBinding;
import com.cytaria.app.models.AuthResponse;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.FacebookEvents;
import com.cytaria.app.models.LoginDetailsResponse;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.SocialLoginResponse;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.TeleUtils;
import com.cytaria.app.utils.ViewExtensionsKt;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyOTPActivity extends AppCompatActivity {

    /**
     * Generated view binding; it must be assigned before initializeObjects runs, because that
     * method writes to its views and starts the timer that updates tvResend.
     */
    private ActivityVerifyOTPBinding binding;
    private String phoneNumber;
    private SessionManagement session;
    /**
     * Six-digit code built by getAllEditTextValues right before either validator runs; both
     * validators read this field rather than the boxes.
     */
    private String OTPCode;

    /**
     * Value of the "connect" extra; when true, a verified code links a social account through
     * connectProfile instead of setUserProfile, and a code is sent as soon as the screen opens.
     */
    private boolean isConnected;
    /**
     * Assigned only when the Intent carries the "connect" extra; it is sent as-is to the profile
     * endpoints.
     */
    private String user_id;
    private Gson gson = new Gson();
    /**
     * Replaced with a fresh object by each tracking helper before it is sent.
     */
    JSONObject mixPanelObject;
    /**
     * Reassigned on every startResendTimer call.
     */
    CountDownTimer timer;
    private FacebookEvents events;
    /**
     * Chooses the verify_code path on submit; read from the Intent only inside the "connect"
     * branch, so it stays false otherwise.
     */
    private boolean fromSocial;
    private String platform;
    private String id;
    /**
     * Re-read from shared preferences right before each navigation decision, so a stale value is
     * never used.
     */
    private boolean fromVaccine;
    //Setting up network check
    private CheckNetworkState checkNetworkState = new CheckNetworkState();


    /**
     * Order matters: the binding is inflated and set as the content view before initializeObjects
     * touches its views, and the permission prompt comes last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyOTPBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeObjects();
        setOnClickListeners();
        requestSMSPermission();
    }

    /**
     * Asks for RECEIVE_SMS only when it is not yet granted, using request code 1.
     */
    private void requestSMSPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECEIVE_SMS},
                    1);
        }

    }

    /**
     * When the network check fails, FailActivity is started but the method does not return, so the
     * rest of the setup still runs.
     */
    private void initializeObjects() {
        //checks if connected to network
        if (!checkNetworkState.isNetworkAvailable(this))
            startActivity(new Intent(VerifyOTPActivity.this, FailActivity.class));

        // session manager
        session = new SessionManagement(getApplicationContext());

        phoneNumber = getIntent().getStringExtra("phone_number");
        binding.tvNumberText.setText(phoneNumber);

        //facebook events
        events = new FacebookEvents(this);

        // The resend link stays disabled for the first 60 seconds of the screen, whichever path
        // follows.
        startResendTimer(); //will start 60 sec timer for resend

        // if a social account is being connected
        if (getIntent().hasExtra("connect")) {
            user_id = getIntent().getStringExtra("user_id");
            isConnected = getIntent().getBooleanExtra("connect", false);
            fromSocial = getIntent().getBooleanExtra("fromSocial", false);
            platform = getIntent().getStringExtra("platform");
            id = getIntent().getStringExtra("platformId");

            // Otherwise no code is requested from this screen until the user taps Resend.
            if (isConnected)
                sendOTP(false);

        }
        // Fires one view event each time the activity is created.
        mixPanelViewVerifyOTPScreen();

    }


    private void mixPanelViewVerifyOTPScreen() {
        TeleUtils.Companion.getMixPanelInstance(VerifyOTPActivity.this).track("view signup/login | otp screen");
    }

    private void setOnClickListeners() {
        binding.ivBackButton.setOnClickListener(view -> onBackPressed());

        //for submitting the entered OTP
        binding.btnSubmit.setOnClickListener(view -> {

            // trim() makes a box that holds only spaces count as empty, so all six boxes must hold
            // a non-space character.
            if (binding.editText1.getText().toString().trim().isEmpty() || binding.editText2.getText().toString().trim().isEmpty() || binding.editText3.getText().toString().trim().isEmpty() || binding.editText4.getText().toString().trim().isEmpty() || binding.editText5.getText().toString().trim().isEmpty() || binding.editText6.getText().toString().trim().isEmpty())
                Toast.makeText(VerifyOTPActivity.this, "Please fill all the fields", Toast.LENGTH_SHORT).show();
            else {
                // OTPCode has to be rebuilt here on every submit so that an edited box is picked
                // up before the request is sent.
                getAllEditTextValues();  //get all OTP values
                if (fromSocial)
                    validateOTPFromSocial(); //if user login or signup from social platform then call verify for google or facebook
                else
                    validateOTP(); //verify otp
            }

        });

        // for taking input in OTP fields
        textWatcherForAllEditTexts();

        //on resend click will send new OTP
        binding.tvResend.setOnClickListener(view -> sendOTP(true));

        // on change number click go back
        binding.tvChangeNumber.setOnClickListener(view -> {
            // Goes back first, then tracks with the application context, because the activity may
            // already be finishing.
            onBackPressed();
            TeleUtils.Companion.getMixPanelInstance(getApplicationContext()).track("signup/login | otp screen | change number click");
        });
    }

    /**
     * Checks the code for a social login: POSTs phone_number and code (method 1 is POST in Volley)
     * to home/verify_code and reads the boolean "valid". When it is true, an account link goes to
     * connectProfile and anything else goes to setUserProfile.
     */
    private void validateOTPFromSocial() {
        hideShowUI(false); // disable ui interaction

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone_number",phoneNumber);
            jsonObject.put("code", OTPCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The UI is disabled just above; every branch below, as well as the error callback, turns
        // it back on.
        JsonObjectRequest request = new JsonObjectRequest(1, getString(R.string.live_url) + "home/verify_code", jsonObject, response -> {

            try {
                if (!response.has("valid"))
                {
                    Toast.makeText(getApplicationContext(), "Incorrect!", Toast.LENGTH_SHORT).show();
                    hideShowUI(true);
                    mixPanelOTPSubmitClick(false);
                }


                // getBoolean throws JSONException when "valid" is absent, and the catch below then
                // re-enables the UI.
                if (response.getBoolean("valid"))
                {
                    mixPanelOTPSubmitClick(true);
                    hideShowUI(true);
                    if (isConnected)
                        connectProfile();
                    else
                        setUserProfile();
                }
                else
                    Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
                hideShowUI(true);
            } catch (JSONException e) {
                e.printStackTrace();
                hideShowUI(true);
            }

        }, error -> hideShowUI(true));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Sends one event name whose "result" property is "success" or "failure", depending on the
     * flag.
     */
    private void mixPanelOTPSubmitClick(boolean result) {
        mixPanelObject = new JSONObject();
        try {
            if (result)
                mixPanelObject.put("result", "success");
            else
                mixPanelObject.put("result", "failure");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TeleUtils.Companion.getMixPanelInstance(VerifyOTPActivity.this).track("signup/login | otp screen | otp submit", mixPanelObject);
    }

    /**
     * Links a Google or Facebook id to user_id. platform "google" sends gp_connect/gp_id and
     * "facebook" sends fb_connect/fb_id, while any other value leaves the body empty. A successful
     * response logs the user in and navigates.
     */
    private void connectProfile() {
        //json object containing information
        JSONObject jsonObject = new JSONObject();
        try {
            if (platform.equals("google")) {
                jsonObject.put("gp_connect", true);
                jsonObject.put("gp_id", id);
                jsonObject.put("user_id", user_id);
            } else if (platform.equals("facebook")) {
                jsonObject.put("fb_connect", true);
                jsonObject.put("fb_id", id);
                jsonObject.put("user_id", user_id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        //applying a network request
        JsonObjectRequest request = new JsonObjectRequest(1, getString(R.string.live_url) + "home/connect_my_profile",
                jsonObject, response -> {
            try {
                // Parsed before the status checks, but its user data is used only when success_msg
                // is present.
                SocialLoginResponse socialLoginResponse = gson.fromJson(response.toString(), SocialLoginResponse.class);

                if (!response.has("status")) {
                    Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                    return;
                }
                // status is compared as the string "200", so a value that is not exactly that
                // string shows "Try Again!".
                if (!response.getString("status").equals("200")) {
                    Toast.makeText(this, "Try Again!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // When status is 200 but success_msg is missing, nothing navigates; only the
                // progress bar is hidden.
                if (response.has("success_msg")) {
                    // Stores the server's user data with the phone number from this screen and an
                    // empty final argument.
                    session.createLoginSession(socialLoginResponse.getUserData().getUserId(), socialLoginResponse.getUserData().getFirstName(), socialLoginResponse.getUserData().getLastName(), socialLoginResponse.getUserData().getEmail(), socialLoginResponse.getUserData().getPostcode(), socialLoginResponse.getUserData().getAppCheck(), phoneNumber, "");
                    Toast.makeText(this, response.getString("success_msg"), Toast.LENGTH_LONG).show();
                    session.setIsLogin(true);
                    getSharedPrefValueForVaccineActivity(); //get value if this activity is being launched from vaccine
                    if (fromVaccine) {
                        Intent intent = new Intent(getApplicationContext(), VaccineHomeActivity.class);
                        // CLEAR_TASK with NEW_TASK clears the back stack so Back
                        // cannot return to the OTP screen after login.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(new Intent(getApplicationContext(), NewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    }
                }

                binding.progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error ->
                {
                });

        // Add the request to the RequestQueue.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Reads "fromVaccineActivity" from the private "sharedPrefName" file, defaulting to false when
     * the key is absent.
     */
    private void getSharedPrefValueForVaccineActivity() {
        fromVaccine = getSharedPreferences("sharedPrefName", MODE_PRIVATE)
                .getBoolean("fromVaccineActivity", false);
    }

    /**
     * Marks the phone as verified after a social sign-up by POSTing user_id and phone_number to
     * dashboard/set_profile_verified. On status "200" it fires the registration analytics, builds
     * the session from the "userDetails" parcelable in the launching Intent and navigates home.
     */
    private void setUserProfile() {
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", user_id);
            params.put("phone_number", phoneNumber);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest userInfoRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "dashboard/set_profile_verified",
                params
                , response -> {

            try {
                if (response.has("status")) {
                    if (response.getString("status").equals("200")) {
                        // Picks the message in priority order; for example
                        // {"status":"200","error_msg":"x"} shows "x", and a response with neither
                        // key shows the generic message.
                        String displayText = response.has("success_msg") ? response.getString("success_msg")
                                : response.has("error_msg") ? response.getString("error_msg") : getString(R.string.generic_error_msg);
                        Toast.makeText(this, displayText, Toast.LENGTH_SHORT).show();
                        // The session data comes from the Intent extras, not from this response;
                        // the response only decides whether to proceed.
                        LoginDetailsResponse details = getIntent().getExtras().getParcelable("userDetails");


                        mixPanelCompleteRegistrationFromSocial(details, platform);
                        moEngageCompleteRegistrationFromSocial(platform);
                        appsFlyerCompleteRegistrationFromSocial(platform);
                        //facebook
                        events.logCompleteRegistrationEvent();


                        // The session is saved only after the analytics calls above have finished.
                        session.createLoginSession(details.getData().getUserId(), details.getData().getFirstName(), details.getData().getLastName(), details.getData().getEmail(), details.getData().getPostcode(), details.getData().getAppCheck(), phoneNumber, "");

                        getSharedPrefValueForVaccineActivity();
                        if (fromVaccine) {
                            Intent intent = new Intent(getApplicationContext(), VaccineHomeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            startActivity(new Intent(this, NewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                            finish();
                        }

                    } else {
                        // getString throws when error_msg is missing, which lands in the
                        // JSONException catch.
                        Toast.makeText(this, response.getString("error_msg"), Toast.LENGTH_SHORT).show();
                    }
                } else Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, error -> {
        });
        // Add the request to the RequestQueue.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(userInfoRequest);

    }

    /**
     * Logs the registration with a "route" value equal to the platform; any exception from the
     * logging call is swallowed.
     */
    private void appsFlyerCompleteRegistrationFromSocial(String platform) {
        // AppsFlyer af_complete_registration for social sign up
        Map<String, Object> settingsAppsFlyer = new HashMap<String, Object>();
        try {


            settingsAppsFlyer.put("route", platform);


            AppsFlyerLib.getInstance().logEvent(this, "af_complete_registration", settingsAppsFlyer);
        } catch (Exception ex) {

        }
    }

    private void mixPanelCompleteRegistrationFromSocial(LoginDetailsResponse loginDetailsResponse, String platform) {
        mixPanelObject = new JSONObject();

        try {
            mixPanelObject.put("Email", loginDetailsResponse.getData().getEmail());
            // First and last name are joined with no separator, so "Ann" and "Lee" give "AnnLee".
            mixPanelObject.put("Name", loginDetailsResponse.getData().getFirstName() + loginDetailsResponse.getData().getLastName());
            mixPanelObject.put("Registration Method", platform);
            mixPanelObject.put("Phone Number",phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TeleUtils.Companion.getMixPanelInstance(getApplicationContext()).track("Complete Registration", mixPanelObject);

    }

    private void moEngageCompleteRegistrationFromSocial(String platform) {
        Properties properties = new Properties();
        // Uses the same "route" attribute as the other registration event, set to the platform
        // string.
        properties.addAttribute("route", platform);
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Complete Registration", properties);
    }

    // Sending OTP to user from server
    private void sendOTP(boolean isResend) {

        // Disables submit and the back icon while the request is in flight; both the response and
        // error handlers below turn them back on.
        hideShowUI(false); //hide ui temporarily

        JSONObject parameters = new JSONObject();
        try {
            // is_resend is added only when true, so the first send leaves the key out rather than
            // sending false.
            if (isResend)
                parameters.put("is_resend", isResend);
            parameters.put("phone_number", phoneNumber);
            parameters.put("no_validation", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest userInfoRequest =
                new JsonObjectRequest(Request.Method.POST,
                        getResources().getString(R.string.live_url) + "home/send_verification_code", parameters
                        , response -> {
                    try {
                        if (response.has("status")) {
                            // A successful send restarts the 60-second countdown, which disables
                            // Resend again until it finishes.
                            if (response.getString("status").equals("200")) {
                                hideShowUI(true);
                                startResendTimer(); //will start 60 sec timer for resend

                            } else {
                                Toast.makeText(this, response.getString("error_msg"), Toast.LENGTH_SHORT).show();
                                hideShowUI(true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, error -> hideShowUI(true));
        // Add the request to the RequestQueue.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(userInfoRequest);
    }

    /**
     * Returns the system ANDROID_ID; the annotation suppresses the lint warning about hardware
     * identifiers.
     */
    @SuppressLint("HardwareIds")
    private String getDeviceId_2() {
        return Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    //validating or response from server for otp
    private void validateOTP() {

        // Phone login: POSTs the number, the code, the device id and the Firebase push token to
        // login/otp_login.
        hideShowUI(false); //hide ui temporarily
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("contact_number", phoneNumber);
            parameters.put("otp_code", OTPCode);
            parameters.put("device_id", getDeviceId_2());
            parameters.put("registration_id", FirebaseInstanceId.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest userInfoRequest =
                new JsonObjectRequest(
                        Request.Method.POST, getResources().getString(R.string.live_url) + "login/otp_login", parameters
                        , response -> {

                    try {
                        if (response.has("status")) {
                            // Status "200" means the code was accepted; isAccountExist then
                            // chooses between logging in and signing up.
                            if (response.getString("status").equals("200")) {
                                hideShowUI(true);
                                mixPanelOTPSubmitClick(true);
                                AuthResponse authResponse = gson.fromJson(response.toString(), AuthResponse.class);
                                if (authResponse.getIsAccountExist()) {
                                    // Here the mobile number comes from the server response,
                                    // whereas the social paths use the number passed to this
                                    // screen.
                                    session.createLoginSession(authResponse.getData().getUserId(), authResponse.getData().getFirstName(), authResponse.getData().getLastName(), authResponse.getData().getEmail(), authResponse.getData().getPostcode(), authResponse.getData().getAppCheck(), authResponse.getData().getMobileNumber(), "");

                                    getSharedPrefValueForVaccineActivity();
                                    if (fromVaccine) {
                                        Intent intent = new Intent(getApplicationContext(), VaccineHomeActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        startActivity(new Intent(getApplicationContext(), NewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                                        finish();
                                    }
                                } else {
                                    // A new number opens NewSignUpActivity with the phone number,
                                    // and this screen finishes.
                                    hideShowUI(true);
                                    startActivity(new Intent(getApplicationContext(), NewSignUpActivity.class).putExtra("phone_number", phoneNumber));
                                    finish();
                                }

                            } else if (response.has("error_msg")) {
                                // A rejected code shows the server message and logs a failed
                                // submit.
                                Toast.makeText(this, response.getString("error_msg"), Toast.LENGTH_SHORT).show();
                                hideShowUI(true);
                                mixPanelOTPSubmitClick(false);
                            }
                        } else hideShowUI(true);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> hideShowUI(true));
        // Add the request to the RequestQueue.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(userInfoRequest);
    }

    //hide and show UI if needed
    //To check if something is loading in the backend and the UI should be disabled
    private void hideShowUI(boolean b) {
        // false is the busy state: submit becomes INVISIBLE, which keeps its layout space, the
        // progress bar shows and the back icon is disabled. true reverses this, with the progress
        // bar set to GONE.
        if (!b) {
            binding.btnSubmit.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.ivBackButton.setEnabled(false);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.ivBackButton.setEnabled(true);
        }
    }

    private void getAllEditTextValues() {
        // Joins the boxes in order without trimming; for example "1","2","3","4","5","6" gives
        // "123456".
        OTPCode = binding.editText1.getText().toString() + binding.editText2.getText().toString()
                + binding.editText3.getText().toString() + binding.editText4.getText().toString()
                + binding.editText5.getText().toString() + binding.editText6.getText().toString();
    }

    //resend otp sending to the user

    private void startResendTimer() {
        //keep resend disabled until the timer finishes
        binding.tvResend.setEnabled(false);

        //start new count down time for 60 secs
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds the remaining time down, so 59400 ms shows "59 seconds".
                binding.tvResend.setText("Resend OTP in " + String.valueOf(millisUntilFinished / 1000) + " seconds");
            }

            @Override
            public void onFinish() {
                binding.tvResend.setText("Resend OTP");
                // Resend becomes clickable again only here, once the full 60 seconds have passed.
                binding.tvResend.setEnabled(true);
            }
        };
        // The timer ticks every 1000 ms until 60000 ms have elapsed.
        timer.start();
    }

    //moves focus between the otp boxes as they are filled or cleared
    private void textWatcherForAllEditTexts() {
        // The first box only moves forward, because there is no earlier box to go back to.
        ViewExtensionsKt.afterTextChanged(binding.editText1, s -> {
            if (s.length() > 0)
                binding.editText2.requestFocus();
            return null;
        });

        ViewExtensionsKt.afterTextChanged(binding.editText2, s -> {
            // A box that is cleared, or holds only whitespace, sends focus back to the previous
            // box; any other content moves focus forward. The lambda returns null to satisfy the
            // Kotlin Unit return type.
            if (!s.trim().isEmpty()) binding.editText3.requestFocus();
            else binding.editText1.requestFocus();
            return null;
        });

        ViewExtensionsKt.afterTextChanged(binding.editText3, s -> {
            if (!s.trim().isEmpty()) binding.editText4.requestFocus();
            else binding.editText2.requestFocus();
            return null;
        });

        ViewExtensionsKt.afterTextChanged(binding.editText4, s -> {
            if (!s.trim().isEmpty()) binding.editText5.requestFocus();
            else binding.editText3.requestFocus();
            return null;
        });

        ViewExtensionsKt.afterTextChanged(binding.editText5, s -> {
            if (!s.trim().isEmpty()) binding.editText6.requestFocus();
            else binding.editText4.requestFocus();
            return null;
        });

        ViewExtensionsKt.afterTextChanged(binding.editText6, s -> {
            // The last box only moves focus back when it is emptied; filling it keeps focus so the
            // user can press submit.
            if (s.length() < 1) binding.editText5.requestFocus();
            return null;
        });
    }
}
