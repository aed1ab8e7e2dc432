/*
 * Launch screen that either shows a four-page walkthrough or routes the user straight to another
 * screen. onCreate tags a UXCam session with the stored user id, starts an async config fetch that
 * writes the "tpl" flag into the "app_configs" prefs, enqueues VersionCodeWorker with a first-run
 * marker, and then binds the pager. On the first launch it empties the cart and stays on the
 * walkthrough. On later launches guests go through isUserLimited, and logged-in users are routed
 * by deep-link digits or by a notification's "activity_name" extra. The "firstrun" pref is shared
 * by onCreate, checkIfAppIsInstallOrUpdated and onClick, so its read and write order matters.
 */
package com.cytaria.app.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.cytaria.app.R;
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity;
import com.cytaria.app.activities.teleconsultancy.QueueActivity;
import com.cytaria.app.activities.teleconsultancy.TeleAppointmentMadeActivity;
import com.cytaria.app.activities.teleconsultancy.TeleHealthRecordActvity;
import com.cytaria.app.adapters.WalkthroughAdapter;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.AppConfigsFetch;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.network.RetrofitClient;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.uxcam.OnVerificationListener;
import com.uxcam.UXCam;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalkActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Local cart store, created in initialize_objects and emptied only on the first launch.
     */
    private CartDb cartDb;
    private ViewPager viewPager;
    private Button next_btn, skip_btn;
    private WalkthroughAdapter adapter;
    private WormDotsIndicator wormDotsIndicator;
    private Tracker tracker;
    /**
     * Assigned in initialize_objects, so isUserLimited must not run before that call.
     */
    private SessionManagement sessionManagement;
    private HashMap<String, String> user;
    private String TAG = "--WalkActivity";
    /**
     * Holds "firstrun" and "previousVersion"; assigned in onCreate before anything reads it.
     */
    private SharedPreferences prefs = null;
    private String versionName;
    /**
     * Receives the "tpl" flag from getConfigs; assigned just before getConfigs, so the async
     * callback always finds it set.
     */
    private SharedPreferences appPrefs = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the process-wide default handler, so it covers crashes on every thread, not
        // only this activity.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));


        setContentView(R.layout.activity_walk);
        UXCam.startWithKey("YOUR_UXCAM_APP_KEY");

        // Guests get the id "0", so all signed-out sessions share one identity.
        String userID = getUserId_2();
        UXCam.setUserIdentity(userID);

        UXCam.addVerificationListener(new OnVerificationListener() {
            @Override
            public void onVerificationSuccess() {
                Log.d(TAG, "onVerificationSuccess: ");
            }

            @Override
            public void onVerificationFailed(String errorMessage) {
                Log.d(TAG, "onVerificationFailed: " + errorMessage);
            }
        });
        prefs = getSharedPreferences("com.cytaria.androidApp.activities", MODE_PRIVATE);
        appPrefs = getSharedPreferences("app_configs", MODE_PRIVATE);
        // The fetch is asynchronous and nothing below waits for it; routing never depends on
        // "tpl".
        getConfigs();
        // Must run before the first-run branch below clears "firstrun"; otherwise the worker would
        // always receive "no".
        checkIfAppIsInstallOrUpdated();

        // Must come before the branch below, which uses cartDb and sessionManagement.
        initialize_objects();





        // A missing key counts as the first launch; after this it is false, so the walkthrough is
        // only shown automatically once.
        if (prefs.getBoolean("firstrun", true)) {
            cartDb.emptyCart();
            prefs.edit().putBoolean("firstrun", false).apply();
        } else {
            // For guests isUserLimited has already started another screen and finished this one,
            // so only logged-in users reach the deep-link and notification routing.
            if (!isUserLimited()) {
                Uri data = this.getIntent().getData();
                List<String> pathSegments = null;
                String productToOpen = null;
                if (data != null)
                    pathSegments = data.getPathSegments();
                if (pathSegments != null) {
                    if (pathSegments.size() > 0) {
                        // The product id is the last run of digits in the first path segment
                        String segment1 = pathSegments.get(0);
                        Pattern pattern = Pattern.compile("\\d+");
                        Matcher matcher = pattern.matcher(segment1);
                        // Each match overwrites the last, so a segment such as "item-12-345"
                        // yields "345"; a segment with no digits leaves it null.
                        while (matcher.find()) {
                            productToOpen = matcher.group();
                        }
                    }
                }


                if (productToOpen != null) {
                    if (!productToOpen.equals("")) {
                        Intent intent = new Intent(this, SingleProductActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("product_id", productToOpen);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // With no product digits, routing falls back to the extras of a notification
                    // intent.
                    if (getIntent().getExtras() != null) {
                        if (getIntent().getExtras().get("activity_name") != null) {
                            if (getIntent().getExtras().get("activity_name").toString().equals("ConsultDoctorActivity")) {
                                // Activities started in sequence stack in that order, so home sits
                                // at the bottom and back from the target walks down through the
                                // stack.
                                startActivity(new Intent(this, NewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                startActivity(new Intent(this, ConsultDoctorActivity.class));
                                startActivity(new Intent(this, QueueActivity.class));
                                finish();
                            } else if (getIntent().getExtras().get("activity_name").toString().equals("AppointmentMadeActivity")) {
                                startActivity(new Intent(this, NewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                startActivity(new Intent(this, ConsultDoctorActivity.class));

                                Intent intent = new Intent(this, TeleAppointmentMadeActivity.class);
                                // Expects an "id" extra alongside the activity name; without it
                                // toString throws.
                                intent.putExtra("bookingId", getIntent().getExtras().get("id").toString());
                                startActivity(intent);
                                finish();
                            } else if (getIntent().getExtras().get("activity_name").toString().equals("HealthRecordActivity")) {
                                startActivity(new Intent(this, NewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                startActivity(new Intent(this, ConsultDoctorActivity.class));

                                Intent intent = new Intent(this, TeleHealthRecordActvity.class);
                                intent.putExtra("healthRecordId", getIntent().getExtras().get("id").toString());
                                startActivity(intent);
                                finish();
                            } else if (getIntent().getExtras().get("activity_name").toString().equals("MyAppointmentActivity")) {
                                startActivity(new Intent(this, NewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                startActivity(new Intent(this, ConsultDoctorActivity.class));

                                // A second ConsultDoctorActivity goes on top, carrying route "1",
                                // while the first stays beneath it.
                                Intent intent = new Intent(this, ConsultDoctorActivity.class);
                                intent.putExtra("route", "1");
                                startActivity(intent);
                                finish();
                            } else if (getIntent().getExtras().get("activity_name").toString().equals("OrderRating")) {
                                startActivity(new Intent(this, NewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                // Requires "order_id", "message" and "title" extras; each is
                                // converted with toString, so any missing one throws.
                                Intent intent = new Intent(this, HomeActivity.class);
                                intent.putExtra("order_id", getIntent().getExtras().get("order_id").toString());
                                intent.putExtra("message", getIntent().getExtras().get("message").toString());
                                intent.putExtra("title", getIntent().getExtras().get("title").toString());
                                // Forwards "OrderRating" as the sending activity when the extra
                                // was stored as a String.
                                intent.putExtra("sendingActivity", getIntent().getStringExtra("activity_name"));
                                startActivity(intent);
                                finish();
                            }  else {
                                // An unrecognised activity name falls back to a fresh home screen
                                // that clears the task above it.
                                Intent intent = new Intent(this, NewHomeActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }

                        } else {
                            Intent intent = new Intent(this, NewHomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent(this, NewHomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }

            }

        }


    }

    /**
     * Reads the session details twice, once for the key check and once for the value.
     */
    private String getUserId_2() {
        SessionManagement sessionManagement = new SessionManagement(this);
        if (sessionManagement.getUserDetails().containsKey("id")) {
            return sessionManagement.getUserDetails().get("id");
        } else {
            return "0";
        }
    }

    /**
     * Wires the pager to the adapter, the dot indicator and this page listener, then sets the
     * button fonts and loads the session.
     */
    private void initialize_objects() {
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        cartDb = new CartDb(this);
        viewPager = findViewById(R.id.viewPager);
        wormDotsIndicator = findViewById(R.id.worm_dots_indicator);
        next_btn = findViewById(R.id.next_btn);
        skip_btn = findViewById(R.id.skip_btn);
        adapter = new WalkthroughAdapter(this);

        viewPager.setAdapter(adapter);
        wormDotsIndicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);

        next_btn.setOnClickListener(this);
        skip_btn.setOnClickListener(this);

        skip_btn.setTypeface(FontHelper.getTypeFaceLight(this));
        next_btn.setTypeface(FontHelper.getTypeFaceBlack(this));

        sessionManagement = new SessionManagement(getApplicationContext());
        user = sessionManagement.getUserDetails();

    }

    /**
     * Counts launches by signed-out users in this activity's own private prefs and always
     * navigates away for them. For example, stored 0 gives 1 and home, then 2 and home, then 3 and
     * the pre-login screen from then on. The counter rises on every call, including the skip and
     * finish buttons. It returns true whenever it has navigated and finished, so callers must
     * stop. Logged-in users get false with no side effects.
     */
    private boolean isUserLimited() {
        if (!sessionManagement.isLoggedIn()) {
            SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
            int defaultValue = 0;
            int counter = sharedPref.getInt("count_key", defaultValue) + 1;


            getPreferences(Context.MODE_PRIVATE).edit().putInt("count_key", counter).apply();

            if (counter <= 2) {
                startActivity(new Intent(getApplicationContext(), NewHomeActivity.class));
                finish();
                return true;
            } else {
                startActivity(new Intent(getApplicationContext(), PreLoginActivity.class));
                finish();
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Sends a single "First App Open" event to MoEngage with an empty attribute.
     */
    private void moEngageFirstAppOpen() {
        Properties properties = new Properties();
        properties.addAttribute("First App Open", "");
        MoEHelper.getInstance(getApplicationContext()).trackEvent("First App Open", properties);
    }

    /**
     * "tpl" is true only on a successful response whose global-location value is Boolean.TRUE; a
     * null value, an error status or a network failure all store false.
     */
    private void getConfigs() {
        RetrofitClient retrofitClient = new RetrofitClient();
        retrofitClient.makeRequest(retrofitClient.getRetrofitInstanceForBaseUrlAppConfig().getAppConfigurations(),
                new Callback<AppConfigsFetch>() {
                    @Override
                    public void onResponse(Call<AppConfigsFetch> call, Response<AppConfigsFetch> response) {
                        if(response.isSuccessful()){
                            appPrefs.edit().putBoolean("tpl", Boolean.TRUE.equals(response.body().isGlobalLocationActive())).apply();

                        }else{
                            appPrefs.edit().putBoolean("tpl", false).apply();
                        }

                    }

                    @Override
                    public void onFailure(Call<AppConfigsFetch> call, Throwable throwable) {
                        appPrefs.edit().putBoolean("tpl", false).apply();

                    }
                });
    }
    @Override
    public void onClick(View view) {
        // Both exits mark "firstrun" false before the guest check, so the walkthrough is not shown
        // again even when a guest is redirected.
        if (view.getId() == R.id.skip_btn) {
            prefs.edit().putBoolean("firstrun", false).apply();
            if (isUserLimited()) {
                return;
            }
            Intent intent = new Intent(WalkActivity.this, NewHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (view.getId() == R.id.next_btn) {
            // Index 3 is treated as the last page here and in onPageSelected; both must change if
            // the adapter's page count changes.
            if (viewPager.getCurrentItem() == 3) {
                prefs.edit().putBoolean("firstrun", false).apply();
                if (isUserLimited()) {
                    return;
                }
                Intent intent = new Intent(WalkActivity.this, NewHomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                // Moving the pager fires onPageSelected, which updates the button label.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }


        }

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The last page turns Next into Finish, matching the index check in onClick.
        if (i == 3) {
            next_btn.setText("Finish");
            next_btn.setTextColor(getResources().getColor(R.color.colorAccentTwo));
        } else {
            next_btn.setText("Next");
            next_btn.setTextColor(Color.parseColor("#4f7adb"));
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }




    /**
     * Records "4.2.1" as the previous version only when none is stored, never overwriting it. Then
     * it passes "yes" or "no" to VersionCodeWorker, depending on whether "firstrun" is still
     * unset.
     */
    public void checkIfAppIsInstallOrUpdated() {
        // Store the version on the first launch that has none recorded
        String prevVersionCode =
                prefs.getString("previousVersion", null);
        if (prevVersionCode == null) {
            prefs.edit().putString("previousVersion", "4.2.1").apply();
        }

        Data firstTimeRun;
        if (prefs.getBoolean("firstrun", true)) {
            firstTimeRun = new Data.Builder()
                    .putString("firstrun", "yes")
                    .build();
        } else {

            firstTimeRun = new Data.Builder()
                    .putString("firstrun", "no")
                    .build();

        }
        OneTimeWorkRequest uploadWorkRequest =
                new OneTimeWorkRequest.Builder(VersionCodeWorker.class)
                        .setInputData(firstTimeRun)
                        .build();

        // Runs on every onCreate, so one work request is queued per launch.
        WorkManager.getInstance(this).enqueue(uploadWorkRequest);

    }


}
