/*
 * Inflates its layout through view binding and wires a single behaviour: the back button returns
 * through onBackPressed. No input handling or network request takes place in this activity.
 */
package com.cytaria.app.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cytaria.app.activities.databinding.ActivityMyProfileChangePasswordBinding;

public class MyProfileChangePasswordActivity extends AppCompatActivity {
    ActivityMyProfileChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView, so its view references exist when the
        // listeners are attached afterwards.
        binding = ActivityMyProfileChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeObjects();
        onClickListeners();
    }

    private void onClickListeners() {
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initializeObjects() {

    }
}
