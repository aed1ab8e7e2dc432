/*
 * Asks for a phone number and posts it, with the session user's id, to the app_cognito endpoint.
 * On a "200" status it opens CognitoActivity with the typed number and finishes. Submit hides the
 * button and shows a progress bar until either request callback restores them. A status of "0"
 * shows the server's error text.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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

public class CognitoNumberActivity extends Activity implements View.OnClickListener {


    /**
     * These four views are used only to set typefaces.
     */
    private TextView textView1 , textView2 , textView3 , textView4;
    private EditText contact_text;
    private Button submit_btn;
    private ProgressBar progressBar;
    private SessionManagement session;
    /**
     * Session user details; the "id" entry is sent as user_id in the request body.
     */
    private HashMap<String, String> user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets ExceptionHandler as the process-wide default for uncaught exceptions on every
        // thread.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        setContentView(R.layout.activity_cognito_number);

        // Initialize objects
        initializeObjects();
    }

    // send number to backend
    private void sendNumber() {

        // Make jsonObject parameters
        JSONObject jsonBody = new JSONObject();
        try {
            // A zero is prefixed to the typed digits; for example, an entry of "12345" is sent as
            // "012345".
            jsonBody.put("contact", "0" + contact_text.getText().toString());
            jsonBody.put("user_id", user.get("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Initialize JsonObject Request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "app_cognito/",
                jsonBody,

                // create a new function to read response
                response -> {
                    System.out.print(response);
                    try {

                        if (response.has("status")){
                            // Status is compared as a string. Any value other than "200" or "0"
                            // leaves the user on this screen with the button restored.
                            if (response.getString("status").equals("200")) {

                                Intent intent = new Intent(getApplicationContext(), CognitoActivity.class);
                                // The extra carries the number as typed, without the zero;
                                // CognitoActivity adds the zero again when it posts the code.
                                intent.putExtra("contact" , contact_text.getText().toString());
                                startActivity(intent);
                                // Finishing means back from the code screen skips this number
                                // screen.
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
                    // Errors only print and restore the button; no toast is shown.
                    System.out.println(error);

                    // hide progress bar
                    progressBar.setVisibility(View.GONE);

                    // make visible button
                    submit_btn.setVisibility(View.VISIBLE);
                });
        // 5000 ms timeout; retry() rethrows, so a failed request is not resent.
        jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 5000;
            }

            @Override
            public int getCurrentRetryCount() {
                // Because retry() throws on the first failure, this count never leads to a second
                // attempt.
                return 5000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });

        // The shared queue sends the request off the main thread, and the callbacks run on the
        // main thread.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    // Initialize objects
    private void initializeObjects() {

        session = new SessionManagement(getApplicationContext());

        // get user data from session
        user = session.getUserDetails();

        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView4 = (TextView) findViewById(R.id.textView4);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        contact_text = (EditText) findViewById(R.id.contact_text);
        submit_btn = (Button) findViewById(R.id.submit_btn);
        submit_btn.setOnClickListener(this);

        fontHelper();
    }

    // Font helper
    private void fontHelper() {
        textView1.setTypeface(FontHelper.getTypeFaceMedium(this));
        textView2.setTypeface(FontHelper.getTypeFaceMedium(this));
        textView3.setTypeface(FontHelper.getTypeFaceMedium(this));
        textView4.setTypeface(FontHelper.getTypeFaceMedium(this));
        contact_text.setTypeface(FontHelper.getTypeFaceMedium(this));
        submit_btn.setTypeface(FontHelper.getTypeFaceBlack(this));
    }

    // Interface over Button
    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.submit_btn:

                // Only an empty field is rejected; the number's length and characters are not
                // checked before sending.
                if (!TextUtils.isEmpty(contact_text.getText().toString())) {
                    // make visible progress bar
                    progressBar.setVisibility(View.VISIBLE);

                    // hide button
                    submit_btn.setVisibility(View.GONE);

                    // send number
                    sendNumber();

                }else{
                    Toast.makeText(this, "Please enter number.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
