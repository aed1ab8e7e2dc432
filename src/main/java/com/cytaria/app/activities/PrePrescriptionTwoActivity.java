/*
 * Shows a camera or gallery choice that leads to the thank-you screen, with the choice passed as a
 * flag. On creation it requests storage and camera permission if either is missing. If that
 * request comes back with either one denied, it sends the user to the home screen and closes
 * itself.
 */
package com.cytaria.app.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.ExceptionHandler;
import com.google.android.gms.analytics.Tracker;

public class PrePrescriptionTwoActivity extends Activity {

    private static final int REQUEST_PERMISSION = 200;

    private Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(PrePrescriptionTwoActivity.this));
        setContentView(R.layout.activity_pre_prescription_two);
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();

        if (ContextCompat.checkSelfPermission(PrePrescriptionTwoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(PrePrescriptionTwoActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PrePrescriptionTwoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Indexes follow the request order: 0 is storage and 1 is camera, so denying either one
        // returns home.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                    || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(PrePrescriptionTwoActivity.this, HomeActivity.class));
                finish();
            }
        }
    }

    /**
     * Both choices open the same screen and differ only in the flag extra.
     */
    public void camera_onclick(View v) {
        Intent intent = new Intent(PrePrescriptionTwoActivity.this, ThankYouActivity.class);
        intent.putExtra("flag", "camera");
        startActivity(intent);
    }

    public void gallery_onclick(View v) {
        Intent intent = new Intent(PrePrescriptionTwoActivity.this, ThankYouActivity.class);
        intent.putExtra("flag", "gallery");
        startActivity(intent);
    }

    public void onBackClick(View v) {
        super.onBackPressed();
    }
}
