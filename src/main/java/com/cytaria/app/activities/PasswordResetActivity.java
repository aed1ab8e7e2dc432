/*
 * Lets the user set a new password for the phone number and country code passed in through the
 * intent. Once both fields are filled, it POSTs them with the two password entries to the
 * forgot_password/set_password endpoint through the shared Volley queue, then reacts to the status
 * in the JSON reply. An analytics event is recorded when the screen is set up.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityPasswordResetBinding;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.TeleUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordResetActivity extends AppCompatActivity {
    ActivityPasswordResetBinding binding;
    private Boolean hide = false;
    private String password;
    private String confirm_password,number,countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPasswordResetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeObjects();
        setOnClickListeners();

    }

    private void initializeObjects() {
        // Both extras are sent unchanged as phone_number and country_code.
        number = getIntent().getStringExtra("number");
        countryCode = getIntent().getStringExtra("countryCode");

        mixPanelViewResetPassActivity();
    }

    private void mixPanelViewResetPassActivity(){
        // Records the named event through the instance that TeleUtils returns.
        TeleUtils.Companion.getMixPanelInstance(this).track("view forgot password | reset screen");
    }

    private void setOnClickListeners() {
        binding.btnConfirmPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                password = binding.editTextNewPassword.getText().toString();
                confirm_password = binding.editTextConfirmPassword.getText().toString();
                // Only emptiness is checked here; both entries go to the server as they are.
                if(!password.isEmpty() && !confirm_password.isEmpty()) {
                    setPasswordAPI();
                }
                else {
                    Toast.makeText(PasswordResetActivity.this, "Empty fields", Toast.LENGTH_SHORT).show();
                }
            }


        });

    }

    private void setPasswordAPI() {
        JSONObject params = new JSONObject();
        try {
            params.put("phone_number", number);
            params.put("country_code", countryCode);
            params.put("password", password);
            params.put("confirm_password", confirm_password);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url)+"forgot_password/set_password", params, response -> {
            try {
                String status = response.getString("status");
                // status is read with getString, so a numeric 200 in the reply also equals "200".
                // A 200 reply with no msg does nothing; only one with msg shows it and opens the
                // login screen.
                if(status.equals("200")) {
                    if(response.has("msg")) {
                        Toast.makeText(this, response.getString("msg"), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getApplicationContext(), NewLoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // Any other status shows the server's msg; a reply with no msg throws
                    // JSONException, which is only printed.
                    Toast.makeText(this, response.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, error -> {
        });

        // Queued on the app-wide Volley queue; network errors reach the empty error listener and
        // show nothing.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }
}
