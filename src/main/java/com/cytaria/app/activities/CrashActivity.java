/*
 * Shows, in white, the text passed in the "error" extra on a crash screen. A missing extra leaves
 * the text empty.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.cytaria.app.models.CytariaAnalytics;

public class CrashActivity extends Activity {

    private CytariaAnalytics cytariaAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);
        TextView tv_error = findViewById(R.id.error_report);
        tv_error.setText(getIntent().getStringExtra("error"));
        tv_error.setTextColor(getResources().getColor(R.color.white));
    }
}
