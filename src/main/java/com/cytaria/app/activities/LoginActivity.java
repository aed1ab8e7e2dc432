/*
 * Signs a user in with an email address or phone number plus a password by posting to
 * login/login_details, and routes them onward. onCreate wires the views and listeners, then skips
 * to HomeActivity if a session already exists, and onPostResume checks this again. On status "200"
 * with the success message, the returned profile is stored through SessionManagement. A verified
 * number leads to NewHomeActivity with analytics events; otherwise the user goes to OTPActivity.
 * Failures record a Mixpanel event and show a toast, and HTTP errors are sent to Crashlytics with
 * the password removed.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.appsflyer.AppsFlyerLib;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends Activity {
    private EditText email_login_text,password_login_text;
    private TextView forgotpass_click_text;
    private Button login_btn;
    private ProgressBar login_progress;
    private SessionManagement session;
    private boolean flagLogin;
    private Tracker tracker;
    private int mStatus;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    /**
     * MoEngage attribute set kept as a field and filled by moEngageLogin before the Login event is
     * tracked.
     */
    Properties properties = new Properties();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before layout inflation so that errors during setup also reach this handler;
        // it applies to every thread.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_login);

        // Must come first, because the session check and both listeners depend on the views and
        // session created there.
        initialize_objects();
        forgotpass_text_click();
        loginOnClick();

        // The listeners and the page analytics have already run by this point; finish drops the
        // login screen from the back stack.
        if (session.isLoggedIn()){
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            finish();
        }

        // This runs even when the session redirect above has fired.
        if (!checkNetworkState.isNetworkAvailable(this)){
            Intent intent = new Intent(LoginActivity.this, FailActivity.class);
            startActivity(intent);
        }

        focus_text();

    }

    /**
     * Each field shows at full opacity while focused and at 60% once focus leaves; before the
     * first focus change it keeps the layout's alpha.
     */
    private void focus_text() {
        email_login_text.setOnFocusChangeListener((v,hasfocus)->{
            if (hasfocus){
                email_login_text.setAlpha(1.0f);
            }else {
                email_login_text.setAlpha(0.6f);

            }
        });

        password_login_text.setOnFocusChangeListener((v,hasfocus)->{
            if (hasfocus){
                password_login_text.setAlpha(1.0f);
            }else {
                password_login_text.setAlpha(0.6f);

            }
        });
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Repeats the onCreate check, so a session created while another screen was in front
        // closes this one on return.
        if (session.isLoggedIn()){
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void forgotpass_text_click(){
        forgotpass_click_text.setOnClickListener((v)-> startActivity(new Intent(LoginActivity.this, ForgotPassActivity.class)));
    }

    private void get_user_login_details() {
        // Accepts input that contains an "@" or is made only of digits; anything else fails here.
        Pattern pattern = Pattern.compile("(.*[@].*)|(\\d+)");
        Matcher matcher = pattern.matcher(email_login_text.getText().toString());
        if(matcher.matches()) {
            login_btn.setVisibility(View.GONE);

            login_progress.setVisibility(View.VISIBLE);
            JSONObject jsonObject = new JSONObject();
            try {
                // ANDROID_ID from getDeviceId_2.
                jsonObject.put("device_id", getDeviceId_2());
                if (email_login_text.getText().toString().matches("\\d+")){
                    jsonObject.put("number", email_login_text.getText().toString());
                }else {
                    jsonObject.put("email", email_login_text.getText().toString());
                }
                jsonObject.put("password", password_login_text.getText().toString());
                // The push token can be null if it has not been fetched yet; org.json's put with a
                // null value drops the key instead of storing it.
                jsonObject.put("registration_id", FirebaseInstanceId.getInstance().getToken());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "login/login_details", jsonObject,
                    response -> {

                        System.out.println(response.toString());

                        login_btn.setVisibility(View.VISIBLE);

                        login_progress.setVisibility(View.GONE);

                        try {
                            // Only statuses "200" and "0" are handled; any other status just
                            // restores the button with no message.
                            if (response.getString("status").equals("200")) {
                                if (response.getString("success_msg").equals("LOGIN SUCCESSFUL")) {
                                    mixpanelLogin("Email");

                                    // Profile fields are read with optString, so missing ones
                                    // become empty strings; the last argument is always empty.
                                    JSONObject analytics_data = response.optJSONObject("data");
                                    session.createLoginSession(analytics_data.optString("user_id"), analytics_data.optString("first_name"),
                                            analytics_data.optString("last_name"), analytics_data.optString("email"), analytics_data.optString("postcode"),
                                            analytics_data.optString("app_check"), analytics_data.optString("mobile_number"), "");
                                    // The key must be present and equal to "1" exactly; anything
                                    // else counts as unverified.
                                    if(analytics_data.has("number_verified") && analytics_data.getString("number_verified").equals("1")) {
                                        moEngageLogin();
                                        appsFlyerLogin("Email");

                                        Intent intent = new Intent(getApplicationContext(), NewHomeActivity.class);
                                        // Clearing the task means Back from the home screen does
                                        // not return to login.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();
                                    }else{
                                        //Redirect to phone verification if user has not verified yet their number
                                        startActivity(new Intent(getApplicationContext(), OTPActivity.class));
                                        // The profile is stored first and then marked not logged
                                        // in; this activity is not finished and stays under
                                        // OTPActivity.
                                        session.setIsLogin(false);
                                    }

                                }
                            } else if (response.getString("status").equals("0")) {
                                mixpanelLoginFailure();
                                Toast.makeText(this, "Invalid Username or Password", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, error -> {
                login_btn.setVisibility(View.VISIBLE);

                login_progress.setVisibility(View.GONE);
                mixpanelLoginFailure();
                // Crashlytics is called only when a server response with a non-zero status exists;
                // errors with no response, such as a timeout or no connection, only show the
                // toast.
                if (error.networkResponse != null && !(error.networkResponse.statusCode == 0)) {
                    int statusCode = error.networkResponse.statusCode;
                    // keep the password out of the crash log
                    jsonObject.remove("password");
                    // jsonObject is the same object the request was built from, so removing the
                    // key changes it only after it has been sent.
                    CrashlyticsLoggingService.logCrashlytics("login/login_details", getClass().getSimpleName(), "", jsonObject.toString(), error.toString(), statusCode);
                }
                Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            });
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
        }else{
            Toast.makeText(this, "Please enter a valid Email Address", Toast.LENGTH_SHORT).show();
        }

    }


    private String getDeviceId_2(){

        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

    }

    private void initialize_objects() {

        // Nothing further is done with this cast result.
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        session = new SessionManagement(getApplicationContext());

        login_btn = (Button) findViewById(R.id.login_btn);

        login_progress =(ProgressBar) findViewById(R.id.login_progress);
        email_login_text = (EditText) findViewById(R.id.email_login_text);
        password_login_text = (EditText) findViewById(R.id.password_login_text);
        forgotpass_click_text = (TextView) findViewById(R.id.forgotpass_click_text);
        login_btn.setTypeface(FontHelper.getTypeFaceBlack(this));
        localAnalytics();
    }

    /**
     * Same record as on the location screen, but user_id is always "0" because no one is signed in
     * yet.
     */
    private void localAnalytics(){
        CytariaAnalytics cytariaAnalytics = new CytariaAnalytics(LoginActivity.this);
        JSONObject analytics = new JSONObject();
        try {
            analytics.put("a_url", "Login Activity");
            analytics.put("r_url", "Pre Login Activity");
            analytics.put("session_id",new DeviceId().getDeviceId(LoginActivity.this));
            analytics.put("ip",new IpAddress().getLocalIpAddress(LoginActivity.this));
            analytics.put("user_id","0");

            try {
                WebView web = new WebView(LoginActivity.this);
                WebSettings settings = web.getSettings();
                analytics.put("HTTP_USER_AGENT", settings.getUserAgentString());
            }catch (IllegalArgumentException e){
                System.out.println(e);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cytariaAnalytics.sendAnalatics(analytics);
    }

    /**
     * The blank check trims the text, but the untrimmed text is what gets validated and sent; for
     * example, "  " triggers the required-field toast.
     */
    public void loginOnClick(){
        login_btn.setOnClickListener(view1 -> {
            if(email_login_text.getText().toString().trim().length() == 0 || password_login_text.getText().toString().trim().length() == 0) {
                Toast.makeText(this, "Email/Password Required", Toast.LENGTH_SHORT).show();
            } else {
                get_user_login_details();
            }
        });
    }

    /**
     * Any exception is printed and swallowed, so an analytics failure never interrupts the login
     * flow.
     */
    private void mixpanelLogin(String medium){
        try{
            MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token)); //context, mixpanel token

            JSONObject props = new JSONObject();
            props.put("Login Method", medium);
            mixpanel.track("Login", props);
        }catch(Exception e){
            System.out.println(e);
        }
    }

    private void mixpanelLoginFailure(){
        try {
            MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token)); //context, mixpanel token
            mixpanel.track("Login Failure");
        }catch (Exception e){
            System.out.println(e);
        }
    }

    /**
     * Must run after createLoginSession, because it copies the newly stored name, number, email
     * and id into the MoEngage profile and then tracks Login with the email attached.
     */
    private void moEngageLogin(){
        MoEHelper.getInstance(getApplicationContext()).setFirstName(session.getUserDetails().get("firstname"));
        MoEHelper.getInstance(getApplicationContext()).setLastName(session.getUserDetails().get("lastname"));
        MoEHelper.getInstance(getApplicationContext()).setNumber(session.getUserDetails().get("mobile_number"));
        MoEHelper.getInstance(getApplicationContext()).setEmail(session.getUserDetails().get("email"));
        MoEHelper.getInstance(getApplicationContext()).setUniqueId(session.getUserDetails().get("id"));

        properties.addAttribute("Email", session.getUserDetails().get("email"));
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Login", properties);

    }

    /**
     * Logs af_login with the sign-in medium; any exception is ignored.
     */
    private void appsFlyerLogin(String medium) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        try {
            eventValue.put("Platform", medium);
            AppsFlyerLib.getInstance().logEvent(this, "af_login", eventValue);

        } catch (Exception e) {
        }}

}
