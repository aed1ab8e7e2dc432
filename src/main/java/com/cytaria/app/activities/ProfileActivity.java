/*
 * Shows the user's profile screen: name and wallet amount from the stored session, plus menu rows
 * that each open another screen. All setup runs once from onCreate. It reads the session map,
 * fills the views, applies fonts, shows the logout button only when logged in, and posts one
 * analytics record. A Google API client is connected in onStart and disconnected in onStop. The
 * logout handler uses that connection to sign out of Google before ending the Firebase, Facebook
 * and local sessions. The public methods taking a View serve as click handlers.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytaria.app.adapters.AutoCompleteTextContactUs;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.Datum;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.utils.FontHelper;
import com.facebook.login.LoginManager;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends Activity {

    private List<Datum> subjectList = new ArrayList<>();
    private Gson gson = new Gson();


    private TextView cytaria_wallet, order_text, location_text, faq_text, share_text, feedback_text, contact_text, term_text, fullname_text, age_text, gender_text, city_text;

    private SharedPreferences sharedPref;
    private SessionManagement session;

    private FirebaseUser firebaseUser;
    private DatabaseReference reference;
    private GoogleApiClient mGoogleApiClient;

    private FrameLayout logoutLayout;
    /**
     * Session details read once at creation; keys used here are wellCash, firstname, lastname and
     * id.
     */
    private HashMap<String, String> user;
    /**
     * Wallet balance parsed from the session's wellCash string, 0 when the key is absent.
     */
    private float wellCashAmount;
    private AutoCompleteTextContactUs adapter;

    private Tracker tracker;
    private MixpanelAPI mixpanelAPI;
    private TextView prescription_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the process-wide default handler for every thread without its own handler, not
        // just this screen, and each new creation of this activity installs a fresh one.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(ProfileActivity.this));
        setContentView(R.layout.activity_profile);
        initialize_objects();
    }

    private void initialize_objects() {
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        sharedPref = getSharedPreferences("nav_location", MODE_PRIVATE);
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();

        // Built but not connected here; onStart connects it and onStop disconnects it, so the
        // isConnected checks below follow that cycle.
        mGoogleApiClient = new GoogleApiClient.Builder(getApplicationContext()).addApi(Auth.GOOGLE_SIGN_IN_API).build();

        cytaria_wallet = (TextView) findViewById(R.id.cytaria_wallet);
        order_text = (TextView) findViewById(R.id.order_text);
        location_text = (TextView) findViewById(R.id.location_text);
        faq_text = (TextView) findViewById(R.id.faq_text);
        share_text = (TextView) findViewById(R.id.share_text);
        feedback_text = (TextView) findViewById(R.id.feedback_text);
        contact_text = (TextView) findViewById(R.id.contact_text);
        term_text = (TextView) findViewById(R.id.term_text);
        fullname_text = (TextView) findViewById(R.id.fullname_text);
        age_text = (TextView) findViewById(R.id.age_text);
        gender_text = (TextView) findViewById(R.id.gender_text);
        city_text = (TextView) findViewById(R.id.city_text);
        mixpanelAPI = MixpanelAPI.getInstance(ProfileActivity.this,getString(R.string.mixpanel_token));
        prescription_text = findViewById(R.id.prescription_text);


        // A stored "12.5" shows as 12.5 and a missing key as 0.0; a non-numeric string makes
        // Float.valueOf throw NumberFormatException.
        if (user.get("wellCash") != null) {
            wellCashAmount = Float.valueOf(user.get("wellCash"));
        } else {
            wellCashAmount = 0;
        }

        cytaria_wallet.setText(Float.toString(wellCashAmount));
        // A missing name key concatenates as the text null, so a session with only a first name
        // shows that name followed by " null".
        fullname_text.setText(user.get("firstname") + " " +user.get("lastname"));

        logoutLayout = (FrameLayout) findViewById(R.id.buttonLogout);

        font_text();
        AnalyticsApplication application = (AnalyticsApplication) getApplication();

        // The logout button exists only for logged-in sessions; guests never reach the logout
        // handler through it.
        if (session.isLoggedIn()) {
            logoutLayout.setVisibility(View.VISIBLE);
        } else {
            logoutLayout.setVisibility(View.GONE);
        }
        // Called from onCreate only, so returning to this screen does not post another record.
        localAnalytics();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds one JSON record with fixed page labels, the device id, the local IP, the user id and
     * the browser user agent, then hands it to CytariaAnalytics.
     */
    private void localAnalytics() {
        CytariaAnalytics analytics = new CytariaAnalytics(ProfileActivity.this);
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("a_url", "Dashboard Activity");
            jsonObj.put("r_url", "Home Activity");
            jsonObj.put("session_id", new DeviceId().getDeviceId(ProfileActivity.this));
            jsonObj.put("ip", new IpAddress().getLocalIpAddress(ProfileActivity.this));

            // Guests are reported with user id "0" rather than omitting the key.
            if (session.isLoggedIn())
                jsonObj.put("user_id", user.get("id"));
            else
                jsonObj.put("user_id", "0");
            try {
                // A throwaway WebView is created only to read its default user agent; if that
                // throws IllegalArgumentException the key is left out and the rest is still sent.
                String userAgent = new WebView(this).getSettings().getUserAgentString();
                jsonObj.put("HTTP_USER_AGENT", userAgent);

            } catch (IllegalArgumentException e) {
                System.out.println(e);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even after a JSONException, sending whatever keys were added before the failure.
        analytics.sendAnalatics(jsonObj);
    }

    private void font_text() {
        fullname_text.setTypeface(FontHelper.getTypeFaceMedium(ProfileActivity.this));
        age_text.setTypeface(FontHelper.getTypeFaceLight(ProfileActivity.this));
        gender_text.setTypeface(FontHelper.getTypeFaceLight(ProfileActivity.this));
        city_text.setTypeface(FontHelper.getTypeFaceLight(ProfileActivity.this));
        order_text.setTypeface(FontHelper.getTypeFaceBlack(ProfileActivity.this));
        location_text.setTypeface(FontHelper.getTypeFaceBlack(ProfileActivity.this));
        faq_text.setTypeface(FontHelper.getTypeFaceBlack(ProfileActivity.this));
        share_text.setTypeface(FontHelper.getTypeFaceBlack(ProfileActivity.this));
        feedback_text.setTypeface(FontHelper.getTypeFaceBlack(ProfileActivity.this));
        contact_text.setTypeface(FontHelper.getTypeFaceBlack(ProfileActivity.this));
        term_text.setTypeface(FontHelper.getTypeFaceBlack(ProfileActivity.this));
        prescription_text.setTypeface(FontHelper.getTypeFaceBlack(ProfileActivity.this));
    }

    /**
     * Needs firebaseUser to be non-null, since getUid is called on it; the only caller checks this
     * first. updateChildren merges just user_status and leaves the user's other fields untouched.
     */
    private void status(String status) {

        reference = FirebaseDatabase.getInstance().getReference("users").child(firebaseUser.getUid());

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_status", status);
        reference.updateChildren(hashMap);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mGoogleApiClient.connect();
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Guarded because onStop can run after a connection attempt that has not completed or has
        // failed.
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    public void onBackClick(View v) {
        super.onBackPressed();
    }

    /**
     * Signs out of Google, then Firebase, then Facebook, then the local session. It finishes by
     * opening HomeActivity and closing this screen.
     */
    public void logoutOnClick(View view) {
        if (mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient);
            mGoogleApiClient.disconnect();
            // Reconnecting after sign-out leaves the client in the connected state that onStop
            // later disconnects.
            mGoogleApiClient.connect();
        }

        // The offline status is written before signOut, while the Firebase user is still signed
        // in.
        if (firebaseUser != null) {
            status("offline");
            FirebaseAuth.getInstance().signOut();
        }
        LoginManager.getInstance().logOut();
        session.logoutUser();
        Intent intent = new Intent(ProfileActivity.this, HomeActivity.class);
        // With CLEAR_TOP, any activities above an existing HomeActivity in the task are removed,
        // and finish() then closes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ProfileActivity.this.finish();

    }

    public void cytariaCashHistoryOnClick(View view) {
        startActivity(new Intent(ProfileActivity.this, CytariaCashHistoryActivity.class));
    }

    public void termOnClick(View view) {
        startActivity(new Intent(ProfileActivity.this, TermConditionActivity.class));
    }

    public void contactOnClick(View view) {
        startActivity(new Intent(ProfileActivity.this, ContactActivity.class));
    }

    /**
     * Clears only the local session, the Mixpanel identity and the MoEngage user, and opens
     * NewHomeActivity; Google, Firebase and Facebook sign-ins are left as they are.
     */
    public void onLogoutClicked(View view) {
            session.logoutUser();
            mixpanelAPI.reset();
            com.moe.pushlibrary.MoEHelper.getInstance(getApplicationContext()).logoutUser();
            Intent intent = new Intent(ProfileActivity.this, NewHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ProfileActivity.this.finish();

    }

    public void locationOnClick(View view) {
        startActivity(new Intent(ProfileActivity.this, LocationActivity.class));
    }

    public void orderOnClick(View view) {
        startActivity(new Intent(ProfileActivity.this, OrdersActivity.class));
    }

    public void dashboardOnClick(View view) {
        startActivity(new Intent(ProfileActivity.this, HealthRecordsActivity.class));
    }

    public void editProfileOnClick(View view) {
        startActivity(new Intent(ProfileActivity.this, EditProfileActivity.class));
    }

    /**
     * Sends a plain-text share with the store link through a chooser; any exception is swallowed,
     * so a failure shows nothing to the user.
     */
    public void shareOnClick(View view) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String sAux = "\nShare Cytaria with loved ones.\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=com.cytaria.app&hl=en" + "\n\n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {

        }
    }

    /**
     * Opens the store listing for this app's own package id; when no app handles market: links,
     * the exception is ignored and the tap does nothing.
     */
    public void rateOnClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
        }
    }

    public void FaqOnClick(View view) {
        startActivity(new Intent(ProfileActivity.this, FaqActivity.class));
    }

    public void prescriptionOnClick(View view) {
        startActivity(new Intent(ProfileActivity.this, PrescriptionLogActivity.class));
    }
}
