/*
 * Collects a phone number with a country prefix, asks the server to send it a verification code
 * and opens VerifyOTPActivity. onCreate reads the intent, wires the listeners, then requests the
 * country list; that response fills otp and otpData and sets the spinner adapter. Each spinner
 * selection sets currentLimit, the exact digit count Continue demands. Continue posts to the same
 * endpoint either plainly or, when the intent came from a social sign-in, with the platform,
 * forwarding the social details on success. hideShowUI swaps the button for a progress bar while a
 * request is out.
 */
package com.cytaria.app.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityAuthNumberBinding;
import com.cytaria.app.adapters.CountrySpinnerAdapter;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.LoginDetailsResponse;
import com.cytaria.app.models.OTP;
import com.cytaria.app.models.OTPData;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.TeleUtils;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.uxcam.UXCam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthNumberActivity extends AppCompatActivity {

    private SessionManagement session;
    private ActivityAuthNumberBinding binding;
    private Gson gson = new Gson();
    /**
     * Filled with each country code from the country list response.
     */
    private List<String> countries = new ArrayList<>();
    /**
     * Starts empty, so Continue does nothing until the country list has loaded. It is then
     * replaced by the parsed list, which is also what the spinner adapter receives, so spinner
     * positions index straight into it.
     */
    private List<OTPData> otpData = new ArrayList<>();
    private OTP otp;
    /**
     * Dialing prefix joined to the typed digits in every request; set to the first country on load
     * and to the selected country on Continue.
     */
    private String countryCode;
    /**
     * fromSocial, id, platform and user_id are read from the intent only when it has a "platform"
     * extra; otherwise fromSocial stays false and Continue takes the plain sendOTP path.
     */
    private boolean fromSocial;
    private String id;
    private String platform, user_id;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    /**
     * Exact number of digits the selected country requires. It is 0 until a country is selected,
     * and Continue rejects any other length.
     */
    private int currentLimit;

    InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeObjects();           //   objects created here
        setOnClickListeners();        //  functions of different buttons
        populateSpinner();          //   country codes populated on a spinner
        // Marks the phone field as sensitive for UXCam so its content is hidden in session
        // recordings.
        UXCam.occludeSensitiveViewWithoutGesture(binding.cellText);

    }

    private void initializeObjects() {

        //Fail Activity if there is no Network
        if (!checkNetworkState.isNetworkAvailable(this)) {
            // The screen is not finished, so it stays under FailActivity and setup carries on.
            startActivity(new Intent(AuthNumberActivity.this, FailActivity.class));

        }
        // session created
        session = new SessionManagement(getApplicationContext());

        if (getIntent().hasExtra("platform")) {
            platform = getIntent().getStringExtra("platform");
            id = getIntent().getStringExtra("id");
            fromSocial = getIntent().getBooleanExtra("fromSocial", false);
            // "fromSocial" defaults to false when that extra is absent, even if "platform" is
            // present.
            user_id = getIntent().getStringExtra("user_id");
        }

        mixPanelViewAuthNumberScreen();
    }
    private void mixPanelViewAuthNumberScreen(){
        MixpanelAPI mixpanelAPI = TeleUtils.Companion.getMixPanelInstance(this);
        mixpanelAPI.track("view signup/login | phone num screen");
    }

    private void requestSMSPermission() {
        String permission = Manifest.permission.RECEIVE_SMS;
        int grant = ContextCompat.checkSelfPermission(this, permission);
        if (grant != PackageManager.PERMISSION_GRANTED) {
            // Asks only when the permission is not yet granted and does not wait for the answer,
            // so Continue goes on to send the code whatever the user chooses.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
    }

    // different onClickListeners implemented here in different buttons
    private void setOnClickListeners() {
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestSMSPermission();

                // country data loaded?
                if (otpData != null && otpData.size() >= 1) {

                    //number entered by user
                    if (!binding.cellText.getText().toString().isEmpty()) {
                        // Reads the prefix for the selected spinner position. If the list has not
                        // loaded or is empty, the surrounding check skips all of this and no
                        // message is shown.
                        countryCode = otpData.get(binding.countrySpinner.getSelectedItemPosition()).getCode();

                        // if number is valid?
                        if (currentLimit == binding.cellText.getText().length()) {
                            //if social login is true?
                            if (fromSocial) {
                                sendOTPFromSocial();
                            } else {
                                sendOTP();
                            }

                        } else
                            Toast.makeText(AuthNumberActivity.this, "Phone number not valid", Toast.LENGTH_SHORT).show();


                    } else {
                        Toast.makeText(AuthNumberActivity.this, "Enter Phone Number.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // spinner click added here
        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Uses the otp field, which populateSpinner fills before it sets the adapter, so
                // selections only arrive once it exists. The length filter caps typing at the
                // country's digit count and the field is cleared, so a number typed for one
                // country is not carried over. Example: for a country with length 10, at most 10
                // digits can be typed and Continue needs exactly 10.
                binding.cellText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(otp.getOTPData().get(position).getLength())});
                binding.cellText.getText().clear();

                currentLimit = otp.getOTPData().get(position).getLength();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        binding.cellText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.matches must match the whole text, so this fires only when the field is
                // exactly "0": a leading zero typed first is removed, while "30" is kept.
                if (binding.cellText.getText().toString().matches("^0")) {
                    binding.cellText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The keyboard is hidden once the digit count reaches the selected country's
                // limit; while currentLimit is still 0, an emptied field also hides it.
                if (binding.cellText.getText().length() == currentLimit) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.cellText.getWindowToken(), 0);
                }
            }
        });
    }

    private void sendOTPFromSocial() {
        // The button is swapped for the progress bar before the request, and each branch of the
        // response handler swaps it back before showing a message or moving on.
        hideShowUI(false);

        JSONObject params = new JSONObject();

        try {
            // The country prefix and the typed digits are joined with no separator, and the same
            // string is forwarded to VerifyOTPActivity.
            params.put("phone_number", countryCode + binding.cellText.getText().toString());
            params.put("platform", platform);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "home/send_verification_code", params,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            if (response.has("status")) {
                                // getString also turns a numeric status into text, so both 200 and
                                // "200" count as success.
                                if (response.getString("status").equals("200")) {
                                    hideShowUI(true);


                                    // When "connect" is present, the server's connect flag and
                                    // user id are forwarded; this user_id is a local that shadows
                                    // the field. Without "connect", the success_msg branch
                                    // forwards connect false and the user_id field taken from the
                                    // intent.
                                    if (response.has("connect")) {
                                        boolean connect = response.getBoolean("connect");
                                        String user_id = response.getString("user_id");
                                        // The social sign-in details from the incoming
                                        // "userDetails" extra are passed on, along with platform
                                        // and the social id under "platformId".
                                        startActivity(new Intent(getApplicationContext(), VerifyOTPActivity.class)
                                                .putExtra("connect", connect)
                                                .putExtra("user_id", user_id)
                                                .putExtra("fromSocial", fromSocial)
                                                .putExtra("platform", platform)
                                                .putExtra("platformId", id)
                                                .putExtra("phone_number", countryCode + binding.cellText.getText().toString())
                                                .putExtra("userDetails", (LoginDetailsResponse) getIntent().getParcelableExtra("userDetails"))
                                        );
                                    } else {
                                        // On status 200 without "connect", an error_msg is only
                                        // shown and the user stays here; a response carrying
                                        // neither message does nothing further.
                                        if (response.has("error_msg")) {
                                            Toast.makeText(AuthNumberActivity.this, response.getString("error_msg"), Toast.LENGTH_SHORT).show();

                                        } else if (response.has("success_msg")) {
                                            Toast.makeText(AuthNumberActivity.this, response.getString("success_msg"), Toast.LENGTH_SHORT).show();
                                            startActivity(new Intent(getApplicationContext(), VerifyOTPActivity.class)
                                                    .putExtra("connect", false)
                                                    .putExtra("user_id", user_id)
                                                    .putExtra("fromSocial", fromSocial)
                                                    .putExtra("platform", platform)
                                                    .putExtra("platformId", id)
                                                    .putExtra("phone_number", countryCode + binding.cellText.getText().toString())
                                                    .putExtra("userDetails", (LoginDetailsResponse) getIntent().getParcelableExtra("userDetails"))
                                                                                                        );


                                        }
                                    }

                                } else {
                                    hideShowUI(true);
                                    // A non-200 response without error_msg makes getString throw.
                                    // The catch below only logs it, and the button is already back
                                    // by then.
                                    Toast.makeText(AuthNumberActivity.this, response.getString("error_msg"), Toast.LENGTH_SHORT).show();

                                }

                            } else {
                                hideShowUI(true);
                                Toast.makeText(AuthNumberActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();

                            }

                        } catch (JSONException e) {
                            // Parse failures are only logged; no message is shown.
                            e.printStackTrace();

                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
                    // On a network error the progress bar is swapped back to the Continue button
                    // and a generic message is shown.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideShowUI(true);
                        Toast.makeText(AuthNumberActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                    }
                });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonArrayRequest);
    }

    private void sendOTP() {
        // Unlike the social path, this path closes the keyboard before sending.
        final InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.cellText.getWindowToken(), 0);

        hideShowUI(false);

        JSONObject params = new JSONObject();

        try {
            params.put("phone_number", countryCode + binding.cellText.getText().toString());
            // Only this plain path sends no_validation true; the social path sends platform
            // instead.
            params.put("no_validation", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "home/send_verification_code", params,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            if (response.has("status")) {

                                if (response.getString("status").equals("200")) {
                                    hideShowUI(true);
                                    binding.btnContinue.setVisibility(View.VISIBLE);
                                    binding.progressBar.setVisibility(View.GONE);

                                    // Only the phone number is forwarded; on this path
                                    // VerifyOTPActivity gets no connect, user or platform extras.
                                    startActivity(new Intent(getApplicationContext(), VerifyOTPActivity.class).putExtra("phone_number", countryCode + binding.cellText.getText().toString()));

                                } else {
                                    Toast.makeText(AuthNumberActivity.this, response.getString("error_msg"), Toast.LENGTH_SHORT).show();
                                    hideShowUI(true);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the button comes back without any message, unlike the social
                // path.
                hideShowUI(true);
            }
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonArrayRequest);
    }

    //method to switch between the progress bar and the continue button
    private void hideShowUI(boolean value) {
        // false shows the progress bar in place of Continue while a request runs, and true
        // restores the button. After any call exactly one of the two is visible.
        if (!value) {
            binding.btnContinue.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);

        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnContinue.setVisibility(View.VISIBLE);
        }
    }

    private void populateSpinner() {

        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(Request.Method.GET, getString(R.string.live_url) + "home/verification_data", null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // len counts entries whose enabled flag is 1. It is passed to the
                            // adapter alongside the full list, so disabled entries still stay in
                            // otpData.
                            int len = 0;
                            JSONObject details = response.getJSONObject("data");
                            // Gson maps the "data" object onto OTP. Its getOTPData list becomes
                            // otpData and also feeds the spinner, which is why selection positions
                            // index straight into it.
                            otp = gson.fromJson(details.toString(), OTP.class);
                            otpData = otp.getOTPData();
                            for (int i = 0; i < otp.getOTPData().size(); i++) {
                                countries.add(otpData.get(i).getCode());
                                if (otpData.get(i).isEnabled() == 1)
                                    len++;
                            }
                            CountrySpinnerAdapter adapter = new CountrySpinnerAdapter(AuthNumberActivity.this, otpData, getLayoutInflater(), len);

                            // Defaults the prefix to the first entry; Continue overwrites it with
                            // the selected entry anyway.
                            if (otpData.size() > 0)
                                countryCode = otpData.get(0).getCode();

                            // Once the adapter is set, the spinner reports its initial selection
                            // to onItemSelected, which sets the first country's length limit.
                            binding.countrySpinner.setAdapter(adapter);
                        } catch (JSONException e) {
                            // A missing "data" object closes the screen with a generic message, as
                            // a network error does below.
                            e.printStackTrace();
                            Toast.makeText(AuthNumberActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                            onBackPressed();
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();

                onBackPressed();
                Toast.makeText(AuthNumberActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            }
        });
        VolleySingleton.getInstance(AuthNumberActivity.this).addToRequestQueue(jsonArrayRequest);

    }

}
