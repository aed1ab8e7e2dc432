/*
 * Second step of password recovery: it shows the email and phone number passed in by the previous
 * screen, collects a six-digit code typed one digit per box, and posts it to the server for
 * checking. onCreate starts a 60-second resend countdown, reads the intent extras, then wires the
 * buttons and the focus-moving text watchers. The submit button joins the six boxes into OTPCode
 * and only then calls validateOTP, which hides the button behind a progress bar until the Volley
 * reply arrives. A valid code opens PasswordResetActivity with the bare number and country code.
 * Resend posts the number again and restarts the countdown on success.
 */
package com.cytaria.app.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityOTPForgotPasswordBinding;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.TeleUtils;
import com.cytaria.app.utils.ViewExtensionsKt;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPForgotPasswordActivity extends AppCompatActivity {

    ActivityOTPForgotPasswordBinding binding;
    /**
     * Filled from intent extras in initializeObjects, except OTPCode, which getAllEditTextValues
     * rebuilds before each validation. phoneNumber is countryCode followed directly by number,
     * e.g. "91" and "98765" give "9198765".
     */
    private String email,number,countryCode,phoneNumber,OTPCode;
    /**
     * Holds the countdown most recently started by startResendTimer; each call assigns a new one.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOTPForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The timer touches only tvResend, so running it before initializeObjects is fine, but
        // binding must already be set.
        startResendTimer();
        initializeObjects();
        setOnClickListeners();
    }

    private void initializeObjects() {
        email = getIntent().getStringExtra("email");
        binding.emailText.setText(email);
        number = getIntent().getStringExtra("phone_number");
        countryCode = getIntent().getStringExtra("country_code");
        // No separator is inserted, and a missing extra becomes the text "null" in the
        // concatenation.
        phoneNumber = countryCode + number;
        binding.textView27.setText("Please enter the 6 digit PIN code sent to your registered mobile number  ("+phoneNumber+") and email");
        binding.tvNumberText.setText(phoneNumber);
        //track the view in mixpanel
        mixPanelViewOTPForgotPassActivity();
    }

    private void mixPanelViewOTPForgotPassActivity() {
        MixpanelAPI mixpanelAPI=TeleUtils.Companion.getMixPanelInstance(OTPForgotPasswordActivity.this);
        mixpanelAPI.track("view forgot password | otp screen");
    }

    private void setOnClickListeners() {

        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each box is trimmed before the empty check, so a box holding only a space counts
                // as empty; getAllEditTextValues joins the untrimmed values.
                if(!binding.editText1.getText().toString().trim().isEmpty() && !binding.editText2.getText().toString().trim().isEmpty()
                        && !binding.editText3.getText().toString().trim().isEmpty() && !binding.editText4.getText().toString().trim().isEmpty()
                        && !binding.editText5.getText().toString().trim().isEmpty() && !binding.editText6.getText().toString().trim().isEmpty()){
                    // validateOTP reads the OTPCode field rather than a parameter, so it must be
                    // refreshed first.
                    getAllEditTextValues();
                    validateOTP();
                }else{
                    Toast.makeText(OTPForgotPasswordActivity.this, "Please fill all the fields", Toast.LENGTH_SHORT).show();
                }
            }
        });
        textWatcherForAllEditTexts();
        binding.tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps only reach here after the countdown ends, since startResendTimer keeps
                // tvResend disabled until onFinish.
                sendOTPApi();
            }
        });
        binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvChangeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to number entry and finishes this screen, so Back does not come back
                // here.
                startActivity(new Intent(getApplicationContext(), ForgotPassActivity.class));
                finish();
            }
        });
    }

    /**
     * Requests a fresh code with resend=1, sending number and countryCode as separate fields. Only
     * a reply whose status reads "200" restarts the countdown; other replies and network errors
     * leave tvResend enabled.
     */
    private void sendOTPApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone_number", number);
            jsonObject.put("country_code", countryCode);
            jsonObject.put("resend", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest resendRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "Forgot_password/verify_phone_number",
                jsonObject,
                response -> {
                    try {
                        // getString coerces a numeric 200 to "200", so either form matches; a
                        // missing key throws JSONException, which is only printed.
                        if (response.getString("status").equals("200")) {
                            startResendTimer();
                            binding.tvResend.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
            Log.i("","");
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(resendRequest);
    }

    /**
     * Locks the UI before posting, then unlocks it in the valid, invalid, JSON-error and
     * network-error branches. Unlike sendOTPApi, phone_number here is the joined
     * countryCode+number string.
     */
    private void validateOTP() {
        hideShowUI(false);
        JSONObject data = new JSONObject();
        try {
            data.put("phone_number",phoneNumber);
            data.put("code",OTPCode);
        }catch (JSONException e){
            e.printStackTrace();
        }
        JsonObjectRequest validateOtp = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "forgot_password/verify_code", data,
                response -> {
                    if(response != null){
                        try{
                            // getString turns a JSON boolean true into "true", so it passes; any
                            // other value counts as an incorrect code.
                            if(response.getString("valid").equals("true")){
                                hideShowUI(true);
                                // This screen is not finished here, so Back from the reset screen
                                // returns to code entry.
                                startActivity(new Intent(getApplicationContext(), PasswordResetActivity.class).putExtra("number",number).putExtra("countryCode",countryCode));
                            }else{
                                //hide progress bar
                                hideShowUI(true);
                                Toast.makeText(OTPForgotPasswordActivity.this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                            hideShowUI(true);
                            Toast.makeText(OTPForgotPasswordActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                error -> {
                    //hide progress bar
                    hideShowUI(true);
                }
        );
        VolleySingleton.getInstance(OTPForgotPasswordActivity.this).addToRequestQueue(validateOtp);
    }

    /**
     * Joins the six boxes in order, e.g. 1,2,3,4,5,6 give "123456".
     */
    private void getAllEditTextValues() {
        OTPCode = binding.editText1.getText().toString()+binding.editText2.getText().toString()+binding.editText3.getText().toString()
                +binding.editText4.getText().toString()+binding.editText5.getText().toString()+binding.editText6.getText().toString();
    }

    /**
     * Each watcher moves focus forward once its box has text and back once it is cleared, so
     * typing steps ahead and deleting steps back. Box 1 only moves forward and box 6 only back;
     * boxes 2 to 5 trim first, so a lone space there moves focus back. Each lambda returns null as
     * the Kotlin callback's Unit result.
     */
    private void textWatcherForAllEditTexts() {
        ViewExtensionsKt.afterTextChanged(binding.editText1, s -> {
            if (s.length() > 0) {
                binding.editText2.requestFocus();
            }
            return null;
        });
        ViewExtensionsKt.afterTextChanged(binding.editText2, s -> {
            if (!s.trim().isEmpty()) {
                binding.editText3.requestFocus();
            } else {
                binding.editText1.requestFocus();
            }
            return null;
        });
        ViewExtensionsKt.afterTextChanged(binding.editText3, s -> {
            if (!s.trim().isEmpty()) {
                binding.editText4.requestFocus();
            } else {
                binding.editText2.requestFocus();
            }
            return null;
        });
        ViewExtensionsKt.afterTextChanged(binding.editText4, s -> {
            if (!s.trim().isEmpty()) {
                binding.editText5.requestFocus();
            } else {
                binding.editText3.requestFocus();
            }
            return null;
        });
        ViewExtensionsKt.afterTextChanged(binding.editText5, s -> {
            if (!s.trim().isEmpty()) {
                binding.editText6.requestFocus();
            } else {
                binding.editText4.requestFocus();
            }
            return null;
        });
        ViewExtensionsKt.afterTextChanged(binding.editText6, s -> {
            if (s.length() < 1) {
                binding.editText5.requestFocus();
            }
            return null;
        });
    }

    /**
     * Disables tvResend and counts down 60 s in 1 s ticks, showing whole seconds left, e.g. 59500
     * ms shows "Resend Code in 59". onFinish restores the label and re-enables it.
     */
    private void startResendTimer() {
        binding.tvResend.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvResend.setText("Resend Code in "+String.valueOf(millisUntilFinished / 1000));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                binding.tvResend.setText("Resend Code");
                binding.tvResend.setEnabled(true);
            }
        }.start();
    }

    /**
     * false swaps the submit button for the progress bar and disables the back arrow; true
     * reverses all three.
     */
    private void hideShowUI(boolean showFlag) {
        if(!showFlag){
            binding.button2.setVisibility(View.INVISIBLE);
            //show progress bar
            binding.progressBar.setVisibility(View.VISIBLE);
            //disable back button
            binding.ivBackButton.setEnabled(false);
        }else{
            //hide progress bar
            binding.progressBar.setVisibility(View.GONE);
            //show the button
            binding.button2.setVisibility(View.VISIBLE);
            //enable back button
            binding.ivBackButton.setEnabled(true);
        }
    }
}
