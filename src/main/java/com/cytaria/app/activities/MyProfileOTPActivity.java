/*
 * Changes the signed-in user's contact number through a one-time code. A GET fetches per-country
 * entries that each carry a code, a required digit count and an enabled flag, and these fill the
 * country spinner. Selecting a country sets the number's maximum length. Send posts the user id
 * and the code joined to the number; on status "200" the inputs lock, the code entry appears and a
 * 60-second resend countdown starts. Verify posts the entered code, and on "200" opens
 * EditProfileActivity and closes this screen. The fields otp, otpData, countryCode, currentLimit
 * and OTPCode carry state between these steps.
 */
package com.cytaria.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityMyProfileOTPBinding;
import com.cytaria.app.adapters.CountrySpinnerAdapter;
import com.cytaria.app.models.OTP;
import com.cytaria.app.models.OTPData;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyProfileOTPActivity extends AppCompatActivity {
    CountDownTimer timer;
    ActivityMyProfileOTPBinding binding;
    private Gson gson = new Gson();
    private List<String> countries = new ArrayList<>();
    private List<OTPData> otpData = new ArrayList<>();
    private OTP otp;
    /**
     * The digit count required for the selected country. It stays 0 until the spinner reports a
     * selection.
     */
    private int currentLimit;

    private String email;
    private String phoneNumber;
    private String msg;
    private SessionManagement session;
    private String countryCode;
    private String OTPCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyProfileOTPBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeObjects();
        onClickListeners();
        populateSpinner();
    }

    private void populateSpinner() {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getString(R.string.live_url) + "home/verification_data", null, response -> {

            try {
                JSONObject jsonObject = response.getJSONObject("data");
                otp = gson.fromJson(jsonObject.toString(), OTP.class);
                otpData = otp.getOTPData();

                // Counts entries whose enabled flag equals 1 and passes the total to the spinner
                // adapter alongside the full list.
                int enabledCount = 0;
                for (int i = 0; i < otp.getOTPData().size(); i++) {
                    countries.add(otpData.get(i).getCode());
                    if (otpData.get(i).isEnabled() == 1) {
                        enabledCount += 1;
                    }
                }

                CountrySpinnerAdapter countrySpinnerAdapter = new CountrySpinnerAdapter(this, otpData, getLayoutInflater(), enabledCount);

                // The guard keeps an empty list from throwing. With entries present, the first
                // code is used until a selection is read.
                if (otpData.size() > 0) {
                    countryCode = otpData.get(0).getCode();
                }
                binding.countrySpinner.setAdapter(countrySpinnerAdapter);

            } catch (JSONException throwables) {
                // A reply without a "data" object shows a generic error and leaves the screen.
                throwables.printStackTrace();
                Toast.makeText(MyProfileOTPActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
        }, error -> {
            error.printStackTrace();
            onBackPressed();
            Toast.makeText(MyProfileOTPActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        });

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    private void initializeObjects() {
        binding.rlVerifyOTP.setVisibility(View.GONE);
        session = new SessionManagement(getApplicationContext());
    }

    private void onClickListeners() {
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnSendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the country list has loaded with at least one entry, tapping Send does
                // nothing and shows no message.
                if (otpData != null) {
                    if (otpData.size() >= 1) {
                        if (!binding.cellText.getText().toString().isEmpty()) {
                            // The spinner adapter is built from otpData, so the selected position
                            // indexes the same entry here.
                            countryCode = otpData.get(binding.countrySpinner.getSelectedItemPosition()).getCode();
                            // The length filter caps input at the limit, so only shorter numbers
                            // fail. Example: a limit of 10 with 9 digits typed shows "Phone number
                            // not valid".
                            if (currentLimit == binding.cellText.getText().length()) {
                                sendOTPAPI();
                            } else {
                                Toast.makeText(MyProfileOTPActivity.this, "Phone number not valid", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(MyProfileOTPActivity.this, "Enter Phone Number.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The typed number is cleared, so digits entered under another country's length
                // are not kept.
                binding.cellText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(otp.getOTPData().get(position).getLength())});
                binding.cellText.getText().clear();
                currentLimit = otp.getOTPData().get(position).getLength();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.profileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check trims the text, but the untrimmed text is what is stored and
                // sent.
                if (!binding.editTextOTP.getText().toString().trim().isEmpty()) {
                    OTPCode = binding.editTextOTP.getText().toString();
                    validateOTP();
                } else {
                    Toast.makeText(MyProfileOTPActivity.this, "Please Enter OTP", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend reuses the number already entered, which is locked after the first
                // successful send, and does not check its length again.
                sendOTPAPI();
            }
        });

        binding.cellText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.matches must match the whole text, so the field is cleared only when it
                // is exactly "0", blocking a leading zero typed as the first digit. The empty text
                // it sets does not match, so the watcher does not loop.
                if (binding.cellText.getText().toString().matches("^0")) {
                    binding.cellText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (currentLimit == binding.cellText.length()) {
                    InputMethodManager input = (InputMethodManager) MyProfileOTPActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    input.hideSoftInputFromWindow(binding.cellText.getWindowToken(), 0);
                }
            }
        });
        binding.editTextOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reaching six characters only hides the keyboard; it neither limits the input nor
                // submits it.
                if (binding.editTextOTP.getText().length() == 6) {
                    InputMethodManager input = (InputMethodManager) MyProfileOTPActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    input.hideSoftInputFromWindow(binding.editTextOTP.getWindowToken(), 0);
                }
            }
        });
    }

    private void sendOTPAPI() {
        InputMethodManager input = (InputMethodManager) MyProfileOTPActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(binding.cellText.getWindowToken(), 0);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Hiding the Send button while the request is in flight prevents a second submission, and
        // the callbacks show it again.
        binding.btnSendOTP.setVisibility(View.GONE);

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("user_id", session.getUserDetails().get("id"));
            // The country code and digits are joined with no separator, and validateOTP sends the
            // same joined value.
            jsonBody.put("contact", countryCode + binding.cellText.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "dashboard/request_to_update_user_contact", jsonBody, response -> {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnSendOTP.setVisibility(View.VISIBLE);

            try {
                if (response.getString("status").equals("200")) {
                    binding.rlVerifyOTP.setVisibility(View.VISIBLE);
                    // The Send button shown a moment earlier is hidden again, so only the verify
                    // button remains active.
                    binding.btnSendOTP.setVisibility(View.GONE);
                    binding.profileBtn.setVisibility(View.VISIBLE);
                    binding.cellText.setEnabled(false);
                    binding.cellText.setAlpha(.5f);
                    binding.countrySpinner.setEnabled(false);
                    binding.countrySpinner.setAlpha(.5f);
                    startResendTimer();
                } else {
                    // Any other status shows the server's message and leaves the form editable for
                    // another try.
                    Toast.makeText(this, response.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnSendOTP.setVisibility(View.VISIBLE);
        });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    private void validateOTP() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("user_id", session.getUserDetails().get("id"));
            jsonBody.put("contact", countryCode + binding.cellText.getText().toString());
            jsonBody.put("verification_code", OTPCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "dashboard/verify_user_contact", jsonBody, response -> {
            if (response != null) {
                try {
                    if (response.getString("status").equals("200")) {
                        Toast.makeText(this, response.getString("message"), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getApplicationContext(), EditProfileActivity.class));
                        // finish removes this screen, so going back from the edit screen does not
                        // return here.
                        finish();
                    } else {
                        // Every status other than "200" is reported as an incorrect code. A
                        // network failure in the error callback below shows nothing.
                        Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException throwables) {
                    throwables.printStackTrace();
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        }, error -> {

        });

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    private void startResendTimer() {
        // Resend stays disabled until onFinish, so it is offered at most once per 60 seconds.
        binding.tvResend.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining milliseconds to whole seconds, so 42900
                // ms shows 42.
                binding.tvResend.setText("Resend Code in " + String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.tvResend.setText("Resend Code");
                binding.tvResend.setEnabled(true);
            }
        };
        timer.start();
    }
}
