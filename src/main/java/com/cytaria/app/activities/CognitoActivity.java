/*
 * Collects a six-character code in six single-character boxes and posts the joined code with the
 * contact number to the signup-code validation endpoint for the session user. The boxes fill
 * automatically when a local broadcast with action "otp" arrives while the screen is in the
 * foreground. Pressing submit swaps the button for a progress bar and calls validateOTP. Its
 * response and error callbacks swap them back. A status of "200" opens HomeActivity and finishes
 * this screen.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CognitoActivity extends Activity implements View.OnClickListener {

    private TextView textView1 , textView2;
    private EditText code_one , code_two , code_three , code_four , code_five , code_six;
    private Button submit_btn;
    private ProgressBar progressBar;
    private SessionManagement session;
    /**
     * Session user details; the "id" entry becomes the last path segment of the validation URL.
     */
    private HashMap<String, String> user;
    /**
     * The last broadcast text and its split into one-character strings; both are overwritten on
     * each broadcast.
     */
    private String message;
    private String[] tempArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets ExceptionHandler as the default handler for uncaught exceptions on every thread of
        // the process, not just this activity's thread.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        setContentView(R.layout.activity_cognito);

        // Initialize objects
        initializeObjects();
    }

    // Initialize objects
    private void initializeObjects() {

        session = new SessionManagement(getApplicationContext());

        // get user data from session
        user = session.getUserDetails();

        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);

        code_one = (EditText) findViewById(R.id.code_one);
        code_two = (EditText) findViewById(R.id.code_two);
        code_three = (EditText) findViewById(R.id.code_three);
        code_four = (EditText) findViewById(R.id.code_four);
        code_five = (EditText) findViewById(R.id.code_five);
        code_six = (EditText) findViewById(R.id.code_six);


        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        submit_btn = (Button) findViewById(R.id.submit_btn);
        // The activity itself is the click listener; onClick tells views apart by id.
        submit_btn.setOnClickListener(this);

        fontHelper();
    }

    // Font helper
    private void fontHelper() {
        textView1.setTypeface(FontHelper.getTypeFaceRegular(this));
        textView2.setTypeface(FontHelper.getTypeFaceMedium(this));
        code_one.setTypeface(FontHelper.getTypeFaceBold(this));
        code_two.setTypeface(FontHelper.getTypeFaceBold(this));
        code_three.setTypeface(FontHelper.getTypeFaceBold(this));
        code_four.setTypeface(FontHelper.getTypeFaceBold(this));
        code_five.setTypeface(FontHelper.getTypeFaceBold(this));
        code_six.setTypeface(FontHelper.getTypeFaceBold(this));
        submit_btn.setTypeface(FontHelper.getTypeFaceBlack(this));
    }

    // Register Broadcast receiver on resume
    @Override
    public void onResume() {
        // The receiver is registered here and removed in onPause, so a broadcast sent while the
        // screen is paused is not delivered and the boxes keep their text.
        LocalBroadcastManager.getInstance(this).registerReceiver( receiver,
                new IntentFilter("otp"));
        super.onResume();
    }

    // UnRegister Broadcast receiver on pause
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager
                .getInstance(this)
                .unregisterReceiver(receiver);
    }

    // Read otp from Broadcast receiver
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits delivery to action "otp"; this case-insensitive check
            // repeats that guard.
            if (intent.getAction().equalsIgnoreCase("otp")) {
                message = intent.getStringExtra("message");
                // The lookahead (?!^) splits between every pair of characters but not before the
                // first, so no empty entry leads the array; for example "482913" becomes
                // ["4","8","2","9","1","3"].
                tempArray = message.split("(?!^)");
                // Index i fills box i+1. A message shorter than six characters leaves the later
                // boxes with their earlier text, and characters past the sixth fall to default and
                // are ignored.
                for (int i=0; i< message.length(); i++) {
                    switch (i) {
                        case 0:
                            code_one.setText(tempArray[0]);
                            break;
                        case 1:
                            code_two.setText(tempArray[1]);
                            break;
                        case 2:
                            code_three.setText(tempArray[2]);
                            break;
                        case 3:
                            code_four.setText(tempArray[3]);
                            break;
                        case 4:
                            code_five.setText(tempArray[4]);
                            break;
                        case 5:
                            code_six.setText(tempArray[5]);
                            break;
                        default:
                            break;
                    }
                }

            }
        }
    };

    // Validate OTP
    private void validateOTP() {

        // Make jsonObject parameters
        JSONObject jsonBody = new JSONObject();
        try {
            // Sends the six boxes joined in order, whether typed by hand or filled from the
            // broadcast.
            jsonBody.put("code", code_one.getText().toString() + code_two.getText().toString()
                    + code_three.getText().toString() + code_four.getText().toString()
                    + code_five.getText().toString() + code_six.getText().toString());
            // The contact extra arrives from CognitoNumberActivity without its leading zero, so
            // the zero is added here; for example "12345" is sent as "012345".
            jsonBody.put("contact","0" + getIntent().getStringExtra("contact"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Initialize JsonObject Request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "app_cognito/validate_signup_code/" + user.get("id"),
                jsonBody,

                // create a new function to read response
                response -> {
                    System.out.print(response);
                    // The try block never returns early, so the progress bar is hidden and the
                    // button shown again whatever the response holds.
                    try {

                        if (response.has("status")){
                            // Status is compared as a string. A missing status, or any value other
                            // than "200" or "0", shows nothing and only restores the button.
                            if (response.getString("status").equals("200")) {
                                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                                // Finishing removes this screen from the back stack, so pressing
                                // back in HomeActivity does not return to the code entry.
                                finish();
                            }else if (response.getString("status").equals("0")) {
                                Toast.makeText(this, response.getString("error"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // hide progress bar
                    progressBar.setVisibility(View.GONE);

                    // make visible button
                    submit_btn.setVisibility(View.VISIBLE);

                },

                // create a new function to read error response
                error -> {
                    // Timeouts and network errors only restore the button; the user sees no
                    // message.
                    System.out.println(error);

                    // hide progress bar
                    progressBar.setVisibility(View.GONE);

                    // make visible button
                    submit_btn.setVisibility(View.VISIBLE);
                });
        // Volley waits 5000 ms; retry() rethrows, so Volley stops after a failure and the error
        // callback runs.
        jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 5000;
            }

            @Override
            public int getCurrentRetryCount() {
                // retry() below throws on the first failure, so this count never leads to another
                // attempt.
                return 5000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });

        // Volley runs the request off the main thread and delivers both callbacks on the main
        // thread, where they update the views.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }

    // Interface over Button
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.submit_btn:
                // The toast appears only when all six boxes are empty; a single filled box is
                // enough to send the request.
                if (code_one.getText().toString().isEmpty() && code_two.getText().toString().isEmpty() && code_three.getText().toString().isEmpty()
                && code_four.getText().toString().isEmpty() && code_five.getText().toString().isEmpty() && code_six.getText().toString().isEmpty()){
                    Toast.makeText(this, "Enter Code", Toast.LENGTH_SHORT).show();
                }else{
                    // make visible progress bar
                    progressBar.setVisibility(View.VISIBLE);

                    // make gone button
                    submit_btn.setVisibility(View.GONE);

                    // The button is already hidden when the request starts, so it cannot be
                    // pressed again until a callback restores it.
                    validateOTP();
                }
                break;
        }
    }
}
