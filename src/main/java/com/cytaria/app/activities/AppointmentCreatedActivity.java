/*
 * Shows the booking confirmation screen, reading the doctor's name from the "doctorName" intent
 * extra into the congratulation text. backToHome opens HomeActivity and finishes this screen so
 * Back does not return to it.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cytaria.app.activities.databinding.ActivityAppointmentCreatedBinding;

import java.util.HashMap;
import java.util.Map;

public class AppointmentCreatedActivity extends AppCompatActivity {

    private ActivityAppointmentCreatedBinding binding;
    private String doctorName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAppointmentCreatedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // If the extra is absent, getStringExtra gives null and the string concatenation below
        // shows the word "null".
        doctorName = getIntent().getStringExtra("doctorName");

        binding.congratsMsg.setText("Great! Your appointment is now confirmed with " + doctorName);

    }

    /**
     * Takes a View so it can serve as a click handler; finish() after startActivity drops this
     * confirmation from the back stack.
     */
    public void backToHome(View view) {
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
    }

    private void appsFlyerAppointmentConfirmed() {

        Map<String, Object> eventValue = new HashMap<String, Object>();

        try {
            eventValue.put("Doctor Name", doctorName);

        } catch (Exception ignored) {

        }
    }
}
