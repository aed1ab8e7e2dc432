/*
 * Thank-you screen shown after a prescription upload. It displays the "prescription_reference"
 * extra, records a Mixpanel event once per creation, and ignores the back key, so backToHome is
 * the only way out. backToHome opens NewHomeActivity and finishes this screen.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cytaria.app.activities.databinding.ActivityPrescriptionThankyouBinding;
import com.cytaria.app.models.SessionManagement;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;

public class PrescriptionThankyouActivity extends AppCompatActivity {
    private HashMap<String, String> user;
    private SessionManagement sessionManagement;
    private ActivityPrescriptionThankyouBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_thankyou);



        initialize();
    }

    private void initialize() {

        binding = ActivityPrescriptionThankyouBinding.inflate(getLayoutInflater());
        // setText can run before setContentView because the binding already holds the inflated
        // views.
        String prescriptionReference=getIntent().getStringExtra("prescription_reference");
        binding.tvPrescriptionReference.setText(prescriptionReference);
        setContentView(binding.getRoot());
        sessionManagement = new SessionManagement(this);
        user=sessionManagement.getUserDetails();
        // Runs after sessionManagement is set, since the tracking method reads login state from
        // it.
        mixpanelQuickOrderSubmitted();

    }

    public void backToHome(View view) {
        Intent intent = new Intent(getApplicationContext(), NewHomeActivity.class);
        startActivity(intent);
        finish();
    }

    //Mixpanel Quick Order submitted .
    private void mixpanelQuickOrderSubmitted() {
        MixpanelAPI mixpanel= MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
        try{
            // The lifetime counter is raised only for logged-in users, while the event is tracked
            // for everyone; any exception from the tracking calls is printed.
            if (sessionManagement.isLoggedIn()){
                mixpanel.getPeople().increment("Lifetime Quick Order Submitted", 1.0);
            }
            mixpanel.track("Quick Order Submitted");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Returning without calling super swallows the back key.
        return;
    }
}
