/*
 * Runs a sign-in screen with three routes: phone number plus password, Facebook, and Google. Setup
 * in onCreate inflates the view binding, asks for location permission, reads the last known
 * location into cityByLocation, and fetches the country list that fills the spinner. That list,
 * through otpData and currentLimit, controls the phone form. Each route ends in a Volley POST, and
 * a status of "200" leads either to the number verification screen or to a stored session,
 * analytics events and a home screen that replaces this task. Each social route signs out of its
 * provider SDK right after the user's identity is read.
 */
package com.cytaria.app.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.cytaria.app.activities.databinding.ActivityNewLoginBinding;
import com.cytaria.app.adapters.CountrySpinnerAdapter;
import com.cytaria.app.backgroundActions.LoaderService;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.LoginDetailsResponse;
import com.cytaria.app.models.OTP;
import com.cytaria.app.models.OTPData;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.TeleUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.uxcam.UXCam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the shared state of the screen: the parsed country list, the phone length limit, the
 * chosen country code, the geocoded city and the provider SDK clients used by the click handlers
 * and activity callbacks.
 */
public class NewLoginActivity extends AppCompatActivity {

    private Gson gson = new Gson();
    AlertDialog alert;
    FusedLocationProviderClient fusedLocationProviderClient;
    private Geocoder geocoder;
    private List<String> countries = new ArrayList<>();
    /**
     * Country entries parsed from home/verification_data. The list is empty until that request
     * returns, and spinner positions index straight into it.
     */
    private List<OTPData> otpData = new ArrayList<>();
    private OTP otp;
    /**
     * Exact digit count required for the selected country. It stays 0 until the spinner reports
     * its first selection.
     */
    private int currentLimit;
    /**
     * Prefix joined in front of the typed digits in the phone login body. It is set to the first
     * entry when the list loads and is set again from the spinner position on each login tap.
     */
    private String countryCode;
    private SessionManagement session;
    private LocationListener mLocationListener;
    LocationManager mLocationManager;
    private boolean fromVaccine;
    /**
     * Request code for the location permission request. onRequestPermissionsResult matches the
     * literal 44, so both places must change together.
     */
    private final int REQUEST_LOCATION = 44;

    /**
     * Locality from the geocoder, sent as gps_city in both social login bodies. It keeps its
     * initial value when there is no permission, no cached location, or geocoding fails.
     */
    private String cityByLocation = "";
    private int locationInterval = 500;
    // Facebook Logins
    private CallbackManager callbackManager;

    GoogleSignInClient mGoogleSignInClient;
    private GoogleSignInOptions googleSignInOptions;
    /**
     * Request code for the Google sign-in intent. onActivityResult uses it to tell the Google
     * result apart from results that only the Facebook callback manager handles.
     */
    private static int RC_SIGN_IN = 100;
    JSONObject mixPanelObject;
    Bundle arguments = new Bundle();
    /**
     * View binding created in onCreate. Every handler reaches the views through it, so nothing
     * that touches the UI may run before it is assigned.
     */
    private ActivityNewLoginBinding binding;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private GoogleApiClient googleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before initializeObjects, because that method hides
        // binding.progressBar1 and the later handlers use the same views.
        super.onCreate(savedInstanceState);
        binding = ActivityNewLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeObjects();
        setOnClickListeners();
        // Starts the asynchronous country list request. The spinner listener is already registered
        // at this point, so the selection fired when the adapter is set reaches it.
        populateSpinner();
        // Masks the phone and password fields in UXCam session recordings.
        UXCam.occludeSensitiveViewWithoutGesture(binding.etPhoneNumber);
        UXCam.occludeSensitiveViewWithoutGesture(binding.etPassword);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // alert is only assigned when the GPS dialog was built, so the null check covers screens
        // where GPS was already on. Dismissing here keeps the dialog from outliving the window.
        if (alert != null)
            alert.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        assert locationManager != null;
        // GPS is checked again on every return to the screen, for example after the user turns it
        // on from the dialog's settings button, so the city can still be filled in. On first start
        // this runs right after onCreate, so the location is read twice.
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled)
            getFusedLocation();
    }

    @SuppressLint("HardwareIds")
    private String getDeviceId_2() {
        // Reads the ANDROID_ID secure setting, which all three login bodies send as device_id.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private void initializeObjects() {
        // Without a network, FailActivity is opened but setup goes on, and this screen stays
        // beneath it in the back stack.
        if (!checkNetworkState.isNetworkAvailable(NewLoginActivity.this)) {
            startActivity(new Intent(NewLoginActivity.this, FailActivity.class));
        }
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(NewLoginActivity.this);
        // Location permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Both permissions are requested when either one is missing. The answer arrives in
            // onRequestPermissionsResult under code 44, with fine first and coarse second.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
        session = new SessionManagement(getApplicationContext());
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        assert locationManager != null;
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // With GPS off, the user is shown a dialog that points to location settings instead of any
        // location being read.
        if (isGPSEnabled) {
            getFusedLocation();
        } else
            showGPSDisabledAlertToUser();
        // Google Signin
        initializeGoogleSdk();

        // Facebook Login
        LoginManager.getInstance().logOut();
        // Facebook is logged out just above, so a new tap does not reuse a previous session. This
        // callback manager later receives the Facebook result forwarded from onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(this, Locale.getDefault());
        // progressBar1 is the spinner for the social routes. It starts hidden and is toggled
        // through LoaderService.
        binding.progressBar1.setVisibility(View.GONE);
        mixPanelViewNewLoginActivity();
    }

    private void showGPSDisabledAlertToUser() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        final String action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
        final String message = "GPS is disabled in your device. Would you like to enable it?";

        // The dialog cannot be cancelled by touching outside it, so only its two buttons close it.
        // The positive button opens the system location source settings.
        alertDialogBuilder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Goto Settings To Enable GPS",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int id) {
                                Intent intent = new Intent(action);
                                NewLoginActivity.this.startActivity(intent);
                            }
                        });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int id) {
                        d.cancel();
                    }
                });
        alert = alertDialogBuilder.create();
        alert.show();
    }

    private void getPermissionOfLocation() {
        if (ActivityCompat.checkSelfPermission(NewLoginActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getFusedLocation();
        } else {
            ActivityCompat.requestPermissions(NewLoginActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @SuppressLint("MissingPermission")
    private void getFusedLocation() {
        try {
            // Nothing happens only when both fine and coarse permission are missing. Either one
            // alone is enough to ask for the last location.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            } else {
                fusedLocationProviderClient.getLastLocation()
                        .addOnCompleteListener(task -> {
                            try {
                                // getLastLocation can finish with null when no fix is cached. In
                                // that case cityByLocation keeps its current value.
                                Location location = task.getResult();
                                if (location != null) {
                                    Geocoder geocoder = new Geocoder(NewLoginActivity.this,
                                            Locale.getDefault());

                                    // Asks for at most one address. An empty list makes get(0)
                                    // throw, and the catch below then leaves the city unchanged,
                                    // as it does for any geocoder failure.
                                    List<Address> addresses = geocoder.getFromLocation(
                                            location.getLatitude(), location.getLongitude(), 1);

                                    cityByLocation = addresses.get(0).getLocality();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    private void initializeGoogleSdk() {
        // DEFAULT_SIGN_IN plus requestEmail makes the account carry an email address, which
        // google_login sends to the server.
        googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();


        mGoogleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);

    }

    private void mixPanelViewNewLoginActivity() {
        MixpanelAPI mixpanelAPI = TeleUtils.Companion.getMixPanelInstance(this);
        // Records one screen view event each time the activity is created.
        mixpanelAPI.track("view signup/login | alternate methods screen");

    }

    private void setOnClickListeners() {
        binding.btnLogin.setOnClickListener(view -> {
            // Taps are ignored until the country list has loaded, because the code below indexes
            // otpData by spinner position.
            if (otpData == null || otpData.size() < 1)
                return;
            if (binding.etPhoneNumber.getText().toString().isEmpty() || binding.etPassword.getText().toString().isEmpty()) {
                Toast.makeText(NewLoginActivity.this, "Invalid Username or Password", Toast.LENGTH_SHORT).show();
                return;
            }
            // The spinner's position indexes otpData, which is the same list the adapter was built
            // from, so both stay in the same order.
            countryCode = otpData.get(binding.countrySpinner.getSelectedItemPosition()).getCode();
            // The LengthFilter already blocks longer input, so only shorter numbers fail this
            // check. With a limit of 10, nine digits show the toast and ten digits submit.
            if (currentLimit == binding.etPhoneNumber.getText().length()) {
                loginWithPhoneNumber();
            } else {
                Toast.makeText(this, "Phone number not valid", Toast.LENGTH_SHORT).show();
            }
        });

        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // otp is non-null here because populateSpinner assigns it before setting the
                // adapter. The field is capped at the new country's length and cleared, so digits
                // typed for one country do not carry over to another.
                binding.etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(otp.getOTPData().get(i).getLength())});
                binding.etPhoneNumber.getText().clear();
                // The limit is updated after clear(), so the text watcher fired by clearing still
                // compares against the previous country's limit.
                currentLimit = otp.getOTPData().get(i).getLength();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyboard is hidden as soon as the typed length reaches the country's limit.
                if (currentLimit == binding.etPhoneNumber.length()) {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(binding.etPhoneNumber.getWindowToken(), 0);
                }
            }
        });

        binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forgot password opens on top of this screen without finishing it, so Back
                // returns here.
                startActivity(new Intent(NewLoginActivity.this, ForgotPassActivity.class));
            }
        });

        binding.rlFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String EMAIL = "email";
                // The logout and the registerCallback below run on every tap, so each attempt
                // starts from a signed-out Facebook state with a fresh callback on the shared
                // callbackManager.
                LoginManager.getInstance().logOut();
                LoaderService.loading(binding.progressBar1, true);
                LoginManager instance = LoginManager.getInstance();
                instance.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        LoaderService.loading(binding.progressBar1, false);
                        // After login, a Graph "me" request fetches the profile. Its callback
                        // signs out of Facebook and sends the profile id and the access token
                        // string to the backend.
                        GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                                (batchObject, response) -> {
                                    instance.logOut();
                                    try {
                                        System.out.println(batchObject.getString("name"));
                                        facebook_login(batchObject.getString("id"), loginResult.getAccessToken().getToken());
                                    } catch (JSONException err) {
                                        err.printStackTrace();
                                    }
                                });
                        graphRequest.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        LoaderService.loading(binding.progressBar1, false);
                        Toast.makeText(NewLoginActivity.this, "Login with FaceBook canceled.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        LoaderService.loading(binding.progressBar1, false);
                        Toast.makeText(NewLoginActivity.this, "Unable to login with FaceBook.", Toast.LENGTH_SHORT).show();
                        Log.d("ERROR", error.toString());
                    }
                });

                // Asks for the email and public_profile read permissions. The result comes back
                // through onActivityResult and callbackManager to the callback registered above.
                instance.logInWithReadPermissions(NewLoginActivity.this, Arrays.asList(EMAIL, "public_profile"));
            }
        });

        binding.rlGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launches the Google account chooser. Its result is handled in onActivityResult
                // under RC_SIGN_IN.
                signIn();
                LoaderService.loading(binding.progressBar1, true);
            }
        });
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the Facebook callback manager first, and progressBar1 is
        // hidden for any result. google_login shows it again once it posts.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        LoaderService.loading(binding.progressBar1, false);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled. That case is
            // only logged, and the user sees no message.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // The account used from here on is the one the Google client reports as last signed
            // in. When that is null, the user sees a toast.
            account = GoogleSignIn.getLastSignedInAccount(this);
            if (account != null) {
                String name = account.getDisplayName();
                String givenName = account.getGivenName();
                String familyName = account.getFamilyName();
                String email = account.getEmail();
                String id = account.getId();
                Uri profileUrl = (account.getPhotoUrl());

                // The request is queued before signOut, so the server call does not depend on the
                // client staying signed in. Signing out leaves no cached Google account for the
                // next attempt.
                google_login(id, email, name);
                signOut();
            } else
                Toast.makeText(NewLoginActivity.this, "Unable to login with Google", Toast.LENGTH_SHORT).show();
        } catch (ApiException e) {
            Log.d("Message", e.toString());
        }
    }

    private void signOut() {
        // The completion listener is empty, so a failed sign-out goes unnoticed.
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    private void handleResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount account = result.getSignInAccount();
            String givenName = account.getGivenName();
            String ID = account.getId();
            String email = account.getEmail();

            google_login(ID, email, givenName);

            if (googleApiClient != null) {
                if (googleApiClient.isConnected()) {
                    Auth.GoogleSignInApi.signOut(googleApiClient);
                }
            }

        } else {
            Toast.makeText(NewLoginActivity.this, "Unable to login with Google", Toast.LENGTH_SHORT).show();
        }
    }

    private void google_login(String id, String email, String name) {
        LoaderService.loading(binding.progressBar1, true);
        JSONObject object = new JSONObject();
        JSONObject res = new JSONObject();
        try {
            // Body shape: device_id, registration_id (the Firebase instance token) and a nested
            // res object. That object holds email, the display name under the familyName key, the
            // Google id as userId, and gps_city.
            object.put("device_id", getDeviceId_2());
            object.put("registration_id", FirebaseInstanceId.getInstance().getToken());
            res.put("email", email);
            res.put("familyName", name);
            res.put("userId", id);
            res.put("gps_city", cityByLocation);
            object.put("res", res);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "signup/gmaillogin", object,
                response -> {
                    LoaderService.loading(binding.progressBar1, false);
                    System.out.println(response.toString());
                    try {
                        // Only the string status "200" counts as success. Any other status, or a
                        // missing status, just hides the spinner without a message.
                        if (response.has("status") && response.getString("status").equals("200")) {
                            LoginDetailsResponse model = gson.fromJson(response.toString(), LoginDetailsResponse.class);
                            if (model.getData() != null) {
                                // Any numberVerified value other than "1" sends the user to
                                // AuthNumberActivity with the provider, the Google id, the server
                                // user id and the whole response model. This screen stays open,
                                // and the session is marked not logged in until the number is
                                // verified.
                                if (!model.getData().getNumberVerified().equals("1")) {
                                    Intent intent = new Intent(getApplicationContext(), AuthNumberActivity.class);
                                    intent.putExtra("platform", "google");
                                    intent.putExtra("id", id);
                                    intent.putExtra("fromSocial", true);
                                    intent.putExtra("user_id", model.getData().getUserId());
                                    intent.putExtra("userDetails", model);
                                    startActivity(intent);
                                    session.setIsLogin(false);
                                } else {
                                    // The last argument is passed as an empty string. The session
                                    // is written before the analytics calls because appsFlyerLogin
                                    // checks session.isLoggedIn and reads the user id from the
                                    // session.
                                    session.createLoginSession(model.getData().getUserId(),
                                            model.getData().getFirstName(),
                                            model.getData().getLastName(),
                                            model.getData().getEmail(),
                                            model.getData().getPostcode(),
                                            model.getData().getAppCheck(),
                                            model.getData().getMobileNumber(),
                                            "");
                                    mixPanelLogin("Google");
                                    moEngageLogin("Google");
                                    appsFlyerLogin("Google");

                                    // The fromVaccine flag is read again for each login, so it
                                    // decides the destination at the time of that login.
                                    getSharedPrefValueForVaccineActivity();
                                    if (fromVaccine) {
                                        // CLEAR_TASK only takes effect together with NEW_TASK, so
                                        // both are set and Back cannot return to login.
                                        Intent intent = new Intent(getApplicationContext(), VaccineHomeActivity.class);
                                        // CLEAR_TASK only takes effect together with NEW_TASK,
                                        // so both are set and Back cannot return to login.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        Intent intent = new Intent(getApplicationContext(), NewHomeActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    // A network or server error only hides the spinner and logs the message. The
                    // user is shown nothing.
                    LoaderService.loading(binding.progressBar1, false);
                    VolleyLog.e("Error: ", error.getMessage());
                });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    private void getSharedPrefValueForVaccineActivity() {
        // Reads the fromVaccineActivity flag from the private "sharedPrefName" file. A missing key
        // counts as false, which sends the user to NewHomeActivity.
        SharedPreferences preferences = getSharedPreferences("sharedPrefName", MODE_PRIVATE);
        fromVaccine = preferences.getBoolean("fromVaccineActivity", false);
    }

    private void appsFlyerLogin(String method) {
        // The event is sent only when the session already reports a login, with the user id taken
        // from the session's "id" detail. Any exception is swallowed, so analytics cannot stop the
        // navigation that follows.
        if (session.isLoggedIn()) {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            try {
                eventValue.put("route", method);
                eventValue.put("user_id", session.getUserDetails().get("id"));
                AppsFlyerLib.getInstance().logEvent(NewLoginActivity.this, AFInAppEventType.LOGIN, eventValue);
            } catch (Exception e) {

            }
        }
    }

    private void mixPanelLogin(String type) {
        mixPanelObject = new JSONObject();
        try {
            mixPanelObject.put("Login Method", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the Mixpanel "Login" event by its name.
        TeleUtils.Companion.getMixPanelInstance(this).track("Login");
    }

    private void moEngageLogin(String type) {
        Properties properties = new Properties();
        // The route attribute carries the method label passed in: "Google", "Facebook" or "phone
        // number".
        properties.addAttribute("route", type);
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Login", properties);
    }

    private void facebook_login(String userId, String token) {
        LoaderService.loading(binding.progressBar1, true);

        JSONObject object = new JSONObject();
        JSONObject res = new JSONObject();
        JSONObject authResponse = new JSONObject();
        try {
            // Body shape: device_id and registration_id as in google_login. The res object nests
            // authResponse, holding accessToken and userID, next to gps_city.
            object.put("device_id", getDeviceId_2());
            object.put("registration_id", FirebaseInstanceId.getInstance().getToken());

            authResponse.put("accessToken", token);
            authResponse.put("userID", userId);

            res.put("authResponse", authResponse);
            res.put("gps_city", cityByLocation);

            object.put("res", res);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println(object);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "signup/facebooklogin", object,
                response -> {
                    LoaderService.loading(binding.progressBar1, false);
                    System.out.println(response.toString());
                    try {
                        // A missing status shows a Facebook error toast. A status other than "200"
                        // only hides the spinner.
                        if (response.has("status")) {
                            if (response.getString("status").equals("200")) {
                                mixPanelLogin("Facebook");
                                moEngageLogin("Facebook");
                                appsFlyerLogin("Facebook");
                                LoginDetailsResponse model = gson.fromJson(response.toString(), LoginDetailsResponse.class);
                                // The session is written for both outcomes. On the unverified
                                // branch below, setIsLogin(false) then marks it as not logged in.
                                session.createLoginSession(model.getData().getUserId(),
                                        model.getData().getFirstName(),
                                        model.getData().getLastName(),
                                        model.getData().getEmail(),
                                        model.getData().getPostcode(),
                                        model.getData().getAppCheck(),
                                        model.getData().getMobileNumber(),
                                        "");

                                if (model.getData() != null) {
                                    // Unverified numbers go to AuthNumberActivity with the
                                    // Facebook id and the response model, and this screen stays
                                    // beneath it.
                                    if (!model.getData().getNumberVerified().equals("1")) {
                                        Intent intent = new Intent(getApplicationContext(), AuthNumberActivity.class);
                                        intent.putExtra("platform", "facebook");
                                        intent.putExtra("id", userId);
                                        intent.putExtra("fromSocial", true);
                                        intent.putExtra("user_id", model.getData().getUserId());

                                        intent.putExtra("userDetails", model);
                                        startActivity(intent);
                                        session.setIsLogin(false);
                                    } else {
                                        getSharedPrefValueForVaccineActivity();
                                        if (fromVaccine) {
                                            Intent intent = new Intent(getApplicationContext(), VaccineHomeActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            // Unlike the other home navigations, this one does not
                                            // set CLEAR_TOP. It still starts NewHomeActivity as
                                            // the root of a cleared task.
                                            Intent intent = new Intent(getApplicationContext(), NewHomeActivity.class);
                                            // Unlike the other home navigations, this one does
                                            // not set CLEAR_TOP. It still starts NewHomeActivity as
                                            // the root of a cleared task.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(NewLoginActivity.this, "Unable to login with FaceBook.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    // A request error is logged and the spinner hidden. The user gets no toast.
                    VolleyLog.e("Error: ", error.getMessage());
                    LoaderService.loading(binding.progressBar1, false);
                });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    private void testingApiForFacebook(String userId, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("token", token);
        } catch (JSONException err) {
            err.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                "https://webhook.site/YOUR_WEBHOOK_ID", object, response -> {
            if (response.has("message")) {
                try {
                    Toast.makeText(NewLoginActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                } catch (JSONException err) {
                    err.printStackTrace();
                }
            }
        }, error -> {

        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Case 44 is REQUEST_LOCATION. Indexes 0 and 1 follow the fine-then-coarse order of the
        // request in initializeObjects, and the location is read only when both were granted.
        switch (requestCode) {
            case 44:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    getFusedLocation();
                }
                break;
            default:
                break;
        }
    }

    private void loginWithPhoneNumber() {
        // The login button is made invisible while the request runs, so it cannot be tapped twice.
        // Each reply branch below restores it with hideShowUI(true).
        hideShowUI(false);
        JSONObject object = new JSONObject();
        try {
            object.put("device_id", getDeviceId_2());
            // The code and digits are joined with no separator. A code of "+1" and digits
            // "5551234567" give "+15551234567".
            object.put("number", countryCode + binding.etPhoneNumber.getText().toString());
            object.put("password", binding.etPassword.getText().toString());
            object.put("registration_id", FirebaseInstanceId.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "login/login_details", object
                , response -> {
            try {
                if (response.has("status")) {
                    if (response.getString("status").equals("200")) {
                        mixPanelLogin("phone number");
                        moEngageLogin("phone number");
                        appsFlyerLogin("phone number");
                        hideShowUI(true);
                        LoginDetailsResponse model = gson.fromJson(response.toString(), LoginDetailsResponse.class);
                        // A numberVerified value of "1" stores the session and replaces the task
                        // with the vaccine home screen or NewHomeActivity, depending on the stored
                        // flag.
                        if (model.getData().getNumberVerified().equals("1")) {

                            session.createLoginSession(model.getData().getUserId(),
                                    model.getData().getFirstName(),
                                    model.getData().getLastName(),
                                    model.getData().getEmail(),
                                    model.getData().getPostcode(),
                                    model.getData().getAppCheck(),
                                    model.getData().getMobileNumber(),
                                    "");


                            getSharedPrefValueForVaccineActivity();
                            if (fromVaccine) {
                                Intent intent = new Intent(getApplicationContext(), VaccineHomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                startActivity(new Intent(this, NewHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                                finish();
                            }

                        } else {
                            // An unverified number opens AuthNumberActivity with no extras and
                            // finishes this screen. The social routes instead pass their details
                            // and keep this screen open.
                            startActivity(new Intent(getApplicationContext(), AuthNumberActivity.class));
                            finish();
                        }
                    } else {
                        if (response.has("error")) {
                            // When the status is not "200", the server's error text is shown and
                            // the form restored.
                            Toast.makeText(this, response.getString("error"), Toast.LENGTH_SHORT).show();
                            hideShowUI(true);
                        }
                    }
                } else {
                    // A reply without any status field gets the generic message and the form back.
                    Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                    hideShowUI(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            // A Volley error of any kind, including a timeout, shows the generic message and
            // restores the form.
            Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            hideShowUI(true);
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * false shows the loading state (spinner on, button hidden) and true shows the form again.
     * This pair is separate from progressBar1, which the social routes use.
     */
    private void hideShowUI(boolean t) {
        if (!t) {
            binding.btnLogin.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.btnLogin.setVisibility(View.VISIBLE);
        }
    }

    private void populateSpinner() {
        // The GET needs no body. Its data object is parsed into OTP, whose list replaces otpData.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getString(R.string.live_url) + "home/verification_data",
                null, response -> {
            try {
                JSONObject object = response.getJSONObject("data");
                otp = gson.fromJson(object.toString(), OTP.class);
                int total = 0;
                otpData = otp.getOTPData();
                // Each entry's code goes into countries, and total counts the entries whose
                // isEnabled equals 1. That count is handed to the adapter alongside the full list.
                for (int i = 0; i < otp.getOTPData().size(); i++) {
                    countries.add(otpData.get(i).getCode());
                    if (otpData.get(i).isEnabled() == 1) {
                        total += 1;
                    }
                }
                CountrySpinnerAdapter countrySpinnerAdapter = new CountrySpinnerAdapter(this, otpData, getLayoutInflater(), total);

                // The first entry's code becomes the default, matching the spinner's initial
                // position 0.
                if (otpData.size() > 0)
                    countryCode = otpData.get(0).getCode();
                // Setting the adapter makes the spinner report position 0, which sets currentLimit
                // and the field's LengthFilter for the default country.
                binding.countrySpinner.setAdapter(countrySpinnerAdapter);

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                // A response without a parseable data object closes the screen through the base
                // back handling, after a generic toast.
                super.onBackPressed();

            }
        }, error -> {
            error.printStackTrace();
            // A request failure also closes the screen. The toast is shown right after and still
            // uses this activity as its context.
            super.onBackPressed();
            Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        });

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

}
