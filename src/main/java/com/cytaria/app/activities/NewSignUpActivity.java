/*
 * Sign-up screen that collects name, password, confirmation and email, then posts them as JSON
 * with the phone number from the launching intent, a city derived from the last known location,
 * the device id and the push token. The location step runs asynchronously after a permission check
 * and fills the shared cityByLocation field, which the submit step reads whenever the user taps
 * register. On a server status of "200" the response becomes a login session, completion events
 * are logged, and a stored flag chooses between the vaccine home and the regular home screen.
 * Other outcomes restore the form and show a toast.
 */
package com.cytaria.app.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.appsflyer.AppsFlyerLib;
import com.cytaria.app.activities.databinding.ActivityNewSignUpBinding;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.FacebookEvents;
import com.cytaria.app.models.RegistrationDetailsResponse;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.TeleUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.uxcam.UXCam;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewSignUpActivity extends AppCompatActivity {
    private ActivityNewSignUpBinding binding;
    private Gson gson=new Gson();
    private String phoneNumber;
    private SessionManagement session;
    private FacebookEvents events;
    private Geocoder geocoder;
    /**
     * Request code matched in onRequestPermissionsResult so that a granted location permission
     * leads back into getFusedLocation.
     */
    private final int REQUEST_LOCATION=3;
    FusedLocationProviderClient fusedLocationProviderClient;
    private boolean fromVaccine;
    /**
     * Stays empty unless the last-location lookup and geocoding both succeed, so a register tap
     * before they finish sends an empty gps_city.
     */
    private String cityByLocation="";
    private LocationListener mLocationListener;
    LocationManager mLocationManager;
    private int locationInterval=500;

    private CheckNetworkState checkNetworkState=new CheckNetworkState();

    JSONObject mixPanelObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityNewSignUpBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        initializeObjects();
        // Listeners reference binding views, so binding must be assigned first in onCreate.
        setOnClickListeners();
        // Masks the name, password and email fields in UXCam session recordings.
        UXCam.occludeSensitiveViewWithoutGesture(binding.etFullName);
        UXCam.occludeSensitiveViewWithoutGesture(binding.etCurrentPassword);
        UXCam.occludeSensitiveViewWithoutGesture(binding.etConfirmPassword);
        UXCam.occludeSensitiveViewWithoutGesture(binding.etEmailAddress);
    }

    private void initializeObjects()
    {
        // FailActivity is launched on top when there is no network, but the rest of the setup
        // below still runs for this activity.
        if(!checkNetworkState.isNetworkAvailable(this))
            startActivity(new Intent(NewSignUpActivity.this, FailActivity.class));
        events=new FacebookEvents(NewSignUpActivity.this);
        fusedLocationProviderClient= LocationServices.getFusedLocationProviderClient(NewSignUpActivity.this);
        // Must come after fusedLocationProviderClient is assigned, because getFusedLocation uses
        // it at once when the permission is already granted.
        getPermissionOfLocation();
        // Null when the launching intent carries no phone_number extra; it is sent as contact and
        // used in analytics.
        phoneNumber=getIntent().getStringExtra("phone_number");
        session = new SessionManagement(getApplicationContext());
        geocoder=new Geocoder(this, Locale.getDefault());
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        mixPanelViewNewSignUpActivity();
    }


    private void getPermissionOfLocation()
    {
        // Already granted: fetch now. Otherwise the system dialog is shown and the answer arrives
        // in onRequestPermissionsResult.
        if(ActivityCompat.checkSelfPermission(NewSignUpActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            getFusedLocation();
        } else{

            ActivityCompat.requestPermissions(NewSignUpActivity.this, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
    }

    private  void getFusedLocation()
    {
        // Proceeds when either fine or coarse location is granted and returns only when both are
        // denied.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The last location can be null when the device has no cached fix, and the listener runs
        // later, after this method has returned.
        fusedLocationProviderClient.getLastLocation().addOnCompleteListener(task -> {
            // An unsuccessful task is treated like a missing location.
            Location location = task.isSuccessful() ? task.getResult() : null;
            if (location != null) {
                Geocoder geocoder = new Geocoder(NewSignUpActivity.this, Locale.getDefault());
                List<Address> list = null;
                try {
                    // Asks for at most one address. getLocality can itself return null, and in
                    // that case it overwrites cityByLocation with null.
                    list = geocoder.getFromLocation(
                            location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        cityByLocation=list.get(0).getLocality();
                    }
                } catch (IOException e) {
                    // A geocoder I/O failure leaves cityByLocation unchanged.
                    e.printStackTrace();
                }
            }
        });

    }

    private void mixPanelViewNewSignUpActivity()
    {
        // Logged once per onCreate to mark that the form screen was shown.
        MixpanelAPI mixpanel = TeleUtils.Companion.getMixPanelInstance(NewSignUpActivity.this);
        mixpanel.track("view signup form screen");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // An empty grantResults array means the request was interrupted, so nothing is
            // fetched.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getFusedLocation();
            }
        }
    }


    private void setOnClickListeners()
    {
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The only local check is name length: "Al" is rejected and "Ali" is accepted. The
                // passwords and email go to the server unchecked.
                if (binding.etFullName.getText().length()>= 3) {
                    signUpUser();
                } else {
                    Toast.makeText(NewSignUpActivity.this, "Please enter a valid name", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

    }


    private void signUpUser()
    {
        // Hides the register button and disables back while the request is in flight, so the form
        // cannot be submitted twice. The response and error handlers call hideShowUI(true) to
        // restore it.
        hideShowUI(false);

        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("name",binding.etFullName.getText().toString());
            jsonObject.put("password",binding.etCurrentPassword.getText().toString());
            jsonObject.put("confirm_password",binding.etConfirmPassword.getText().toString());
            jsonObject.put("email",binding.etEmailAddress.getText().toString());
            jsonObject.put("contact",phoneNumber);
            // Whatever the location lookup has produced so far, which is "" if it has not
            // finished.
            jsonObject.put("gps_city",cityByLocation);
            jsonObject.put("device_id", new DeviceId().getDeviceId(this));
            // Push token for this install; it can be null if the token has not been generated yet.
            jsonObject.put("registration_id", FirebaseInstanceId.getInstance().getToken());


            // POSTs the JSON body to the base URL from resources plus the registration path.
            // Volley delivers both callbacks on the main thread, so they can touch views.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "signup/registration_details", jsonObject,
                    response -> {

                        try {
                            if (response.has("status")) {
                                // getString converts a numeric 200 to "200", so both a string and
                                // a number status count as success.
                                if (response.getString("status").equals("200")) {
                                    RegistrationDetailsResponse registrationDetailsResponse = gson.fromJson(response.toString(), RegistrationDetailsResponse.class);
                                    // Defaults to "" so the session never stores a null last name.
                                    String last_name = "";
                                    if (registrationDetailsResponse.getData().getLastName() != null) {
                                        last_name = registrationDetailsResponse.getData().getLastName();
                                    }
                                    // The session is created before the analytics calls, so
                                    // appsFlyerCompleteRegistration sees isLoggedIn and can read
                                    // the new user id.
                                    session.createLoginSession(registrationDetailsResponse.getData().getUserId(),
                                            registrationDetailsResponse.getData().getFirstName(),
                                            last_name, registrationDetailsResponse.getData().getEmail(), "",
                                            registrationDetailsResponse.getData().getAppCheck(),
                                            registrationDetailsResponse.getData().getMobileNumber(), "");
                                    hideShowUI(true);
                                    mixPanelSignUpFormSubmit("Success");
                                    mixPanelCompleteRegistration(registrationDetailsResponse);
                                    moEngageCompleteRegistration();
                                    appsFlyerCompleteRegistration();
                                    events.logCompleteRegistrationEvent();
                                    // Read just before navigating, so the flag's value at the
                                    // moment of success decides the destination.
                                    getSharedPrefValueForVaccineActivity();
                                    if (fromVaccine) {
                                        Intent intent = new Intent(getApplicationContext(), VaccineHomeActivity.class);
                                        // Clears the existing task so that back from the vaccine
                                        // home does not return to the sign-up flow.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        startActivity(new Intent(NewSignUpActivity.this, NewHomeActivity.class));
                                        finish();
                                    }

                                } else {
                                    // A server-supplied message is shown and logged as a Failure
                                    // submit. Without one, a generic message is shown and no
                                    // submit event is tracked.
                                    if (response.has("error_msg")) {
                                        hideShowUI(true);
                                        mixPanelSignUpFormSubmit("Failure");
                                        Toast.makeText(NewSignUpActivity.this, response.getString("error_msg"), Toast.LENGTH_SHORT).show();
                                    } else {
                                        hideShowUI(true);
                                        Toast.makeText(NewSignUpActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // A response without a status field is treated like an unexplained
                                // failure.
                                hideShowUI(true);
                                Toast.makeText(NewSignUpActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, error -> {
                // Network or HTTP errors restore the form and show the generic message, and no
                // submit event is logged.
                hideShowUI(true);
                Toast.makeText(NewSignUpActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            });
            VolleySingleton.getInstance(NewSignUpActivity.this.getApplicationContext()).addToRequestQueue(jsonObjectRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Defaults to false when the flag was never stored, which routes to NewHomeActivity.
     */
    private void getSharedPrefValueForVaccineActivity()
    {
        SharedPreferences sharedPreferences=getSharedPreferences("sharedPrefName", Context.MODE_PRIVATE);
        fromVaccine=sharedPreferences.getBoolean("fromVaccineActivity",false);
    }

    /**
     * Records the submit outcome with the name and email as currently typed. It is called only
     * with "Success" or "Failure" from server responses that carry a status.
     */
    private void mixPanelSignUpFormSubmit(String Result)
    {
        // The shared mixPanelObject field is replaced on each call, so events never carry
        // properties from an earlier call.
        mixPanelObject=new JSONObject();
        try {
            mixPanelObject.put("Name", binding.etFullName.getText().toString());
            mixPanelObject.put("Email", binding.etEmailAddress.getText().toString());
            mixPanelObject.put("Result", Result);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MixpanelAPI mixpanel = TeleUtils.Companion.getMixPanelInstance(getApplicationContext());
        mixpanel.track("Signup Form Submit",mixPanelObject);

    }


    private void appsFlyerCompleteRegistration() {
        // Logs only when a session exists. Any exception is swallowed, so a logging failure cannot
        // stop the navigation that follows.
        if(session.isLoggedIn())
        {
            Map<String, Object> eventValue = new HashMap<String, Object>();

            try {
                eventValue.put("route","phone number");
                eventValue.put("user_id",session.getUserDetails().get("id"));
                eventValue.put("phone_number",phoneNumber);
                AppsFlyerLib.getInstance().logEvent(NewSignUpActivity.this,"af_complete_registration",eventValue);

            } catch (Exception ignored) {
            }
        }
    }

    private void mixPanelCompleteRegistration(RegistrationDetailsResponse registrationDetailsResponse) {
        mixPanelObject=new JSONObject();
        try {
            mixPanelObject.put("Email", registrationDetailsResponse.getData().getEmail());
            // First and last names are joined without a separator, so "Ali" and "Khan" become
            // "AliKhan".
            mixPanelObject.put("Name", registrationDetailsResponse.getData().getFirstName()+registrationDetailsResponse.getData().getLastName());
            mixPanelObject.put("Registration Method", "phone number");
            mixPanelObject.put("Phone Number",phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MixpanelAPI mixpanel = TeleUtils.Companion.getMixPanelInstance(getApplicationContext());
        mixpanel.track("Complete Registration",mixPanelObject);
    }

    private void moEngageCompleteRegistration()
    {
        Properties properties = new Properties();
        properties.addAttribute("route","phone number");
        // Tagged with route "phone number", the same route used in the other completion events.
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Complete Registration", properties);
    }


    private void hideShowUI(boolean show)
    {
        if (!show) {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // while the progress bar shows.
            binding.btnRegister.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.ivBackButton.setEnabled(false);
        }else {
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.btnRegister.setVisibility(View.VISIBLE);
            binding.ivBackButton.setEnabled(true);
        }
    }
}
