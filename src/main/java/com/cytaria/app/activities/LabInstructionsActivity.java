/*
 * Shows the lab instructions screen through view binding and closes it when the back icon is
 * tapped.
 */
package com.cytaria.app.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cytaria.app.activities.databinding.ActivityLabInstructionsBinding;

public class LabInstructionsActivity extends AppCompatActivity {

    ActivityLabInstructionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_instructions);
        initializeObjects();

    }

    private void initializeObjects() {
        binding = ActivityLabInstructionsBinding.inflate(getLayoutInflater());
        // This second setContentView replaces the layout set in onCreate with the binding's root,
        // so ivBack and the other binding fields refer to the views actually on screen.
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes only this screen and returns to the one below it.
                finish();
            }
        });
    }
}
