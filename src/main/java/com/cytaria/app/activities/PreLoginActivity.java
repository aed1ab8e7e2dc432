/*
 * Entry screen shown before login. It records a Mixpanel screen view, then sends a user who
 * already has a session to Home. Otherwise it shows a view-binding layout whose two controls open
 * phone-number sign-in and social login. The login and signup handlers log a Mixpanel click event
 * before opening their screens, and signup also sends a MoEngage event.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.cytaria.app.activities.databinding.ActivityPreLoginBinding;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.utils.TeleUtils;
import com.facebook.FacebookSdk;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class PreLoginActivity extends Activity {
    private ActivityPreLoginBinding binding;
    private SessionManagement session;
    private ProgressBar progressBar;
    private Button login_btn,signup_btn;
    JSONObject mixPanelObject;
    private ImageButton fbButton;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set uncaught exception handler
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_pre_login);
        TeleUtils.Companion.getMixPanelInstance(this).track("View Signup Main Screen");
        initializeObjects();
        // The session is created inside initializeObjects, so that call has to come before this
        // check.
        if(session.isLoggedIn()){
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            finish();
        }
    }

    private void initializeObjects() {
        // With no network, FailActivity is started, but this activity still goes on with its
        // setup.
        if(!checkNetworkState.isNetworkAvailable(this)){
            Intent ob = new Intent(this, FailActivity.class);
            startActivity(ob);
        }


        this.binding = ActivityPreLoginBinding.inflate(this.getLayoutInflater());
        // This layout replaces the one set in onCreate, and the click listeners below are attached
        // to its views.
        this.setContentView(this.binding.getRoot());



        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        //set window background
        getWindow().setBackgroundDrawableResource(R.drawable.bg_login);
        session = new SessionManagement(getApplicationContext());
        binding.rlNumber.setOnClickListener(view -> startActivity(new Intent(PreLoginActivity.this, AuthNumberActivity.class)));
        this.binding.tvLoginFacebookGoogle.setOnClickListener((view) -> {
            startActivity(new Intent(PreLoginActivity.this, NewLoginActivity.class));
        });
    }


    private void mixPanelViewSignUpLogin() {
        mixPanelObject = new JSONObject();
        TeleUtils.Companion.getMixPanelInstance(this).track("view signup/login | main screen");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Logs "Signup Main Screen Click" with Button set to "Login", then opens NewLoginActivity. Its
     * View parameter allows it to be bound as a layout click handler.
     */
    public void login_onclick(View view) {
        mixPanelObject = new JSONObject();
        try {
            mixPanelObject.put("Button", "Login");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TeleUtils.Companion.getMixPanelInstance(this).track("Signup Main Screen Click",mixPanelObject);
        startActivity(new Intent(this, NewLoginActivity.class));
    }

    /**
     * Logs the same Mixpanel event with Button set to "Signup", sends a MoEngage "Signup" event
     * whose "Signup type" is "Email Signup", then opens NewSignUpActivity.
     */
    public void signup_click(View view) {
        mixPanelObject = new JSONObject();
        Properties properties = new Properties();
        try {
            mixPanelObject.put("Button", "Signup");
            properties.addAttribute("Signup type","Email Signup");
        } catch (JSONException e) {
            e.printStackTrace();
        }
      TeleUtils.Companion.getMixPanelInstance(this).track("Signup Main Screen Click",mixPanelObject);
        MoEHelper.getInstance(this).trackEvent("Signup",properties);
        startActivity(new Intent(this, NewSignUpActivity.class));
    }
}
