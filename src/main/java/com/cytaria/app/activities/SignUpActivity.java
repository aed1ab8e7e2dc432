/*
 * Collects a sign-up form, checks it, and posts it as JSON to the server's signup endpoint through
 * Volley. On a "Signup Successful" reply it stores the returned user in the session and opens
 * OTPActivity with the submitted body. Alongside this, onCreate connects a Google API client.
 * onConnected then runs settingRequest, which checks the device location settings and calls
 * getLocation to request fused updates. The first fix fills latitude, longitude and userCity and
 * then disconnects the client. signup_volley reads those fields and sends location only when both
 * coordinates are nonzero.
 */
package com.cytaria.app.activities;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.adapters.GenderSpinnerAdapter;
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
import com.cytaria.app.utils.TeleUtils;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ConnectionCallbacks so that a finished client connection starts the settings check,
 * and LocationListener so that fixes arrive in onLocationChanged.
 */
public class SignUpActivity extends Activity implements GoogleApiClient.ConnectionCallbacks, LocationListener {
    /**
     * Request code for the permission dialog, matched in onRequestPermissionsResult; getLocation
     * passes the literal 3, which is the same value.
     */
    private static final int REQUEST_LOCATION = 3;
    private Button signup_btn;
    /**
     * The numbered labels are only restyled by fontHelper; dob_text holds the date built by the
     * date picker as year-month-day.
     */
    private TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,dob_text;
    private EditText firstname_text;
    private EditText lastname_text;
    private EditText email_text;
    private EditText pass_text;
    private EditText confirm_pass_text;
    private ProgressBar signup_progress;
    private Tracker tracker;
    /**
     * Assigned in date_set after the click listener is attached, but it is read only when a click
     * builds the dialog, so it is set by then.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;
    private Spinner genderSpinner;
// Location
private Location mLastLocation;
    private GoogleApiClient mGoogleApiClientLocation;
    private LocationRequest mLocationRequest;
    private SessionManagement session;
    /**
     * Stays 0.0 until onLocationChanged runs; signup_volley treats a zero on either coordinate as
     * no location.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    /**
     * Empty until the geocoder returns an address; then it takes that address's locality.
     */
    private String userCity = "";
    /**
     * Created at the end of initialize_objects, which runs before the client connects, so it
     * exists before any fix arrives.
     */
    Geocoder geocoder;
    /**
     * Result of the last reverse lookup, asked for at most one address.
     */
    List<Address> addresses;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The handler replaces the process-wide default for every thread, not just this screen's.
        super.onCreate(savedInstanceState);


        //exception handling of activity
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_sign_up);

        // Asks for both permissions if either is missing; the answer comes back in
        // onRequestPermissionsResult under REQUEST_LOCATION.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
        TeleUtils.Companion.getMixPanelInstance(this).track("View Signup Form");

        // Must come before session.isLoggedIn, because session is created inside
        // initialize_objects.
        initialize_objects();
        // The connection completes asynchronously, and onConnected continues the chain into
        // settingRequest.
        initialize_location();
        // A logged-in user goes straight to HomeActivity, and finish drops this screen from the
        // back stack; with no return, the network check below still runs.
        if (session.isLoggedIn()) {
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            startActivity(intent);
            finish();

        }


        // FailActivity is started on top without finishing this activity, so going back returns to
        // the form.
        if(!checkNetworkState.isNetworkAvailable(this)){
            startActivity(new Intent(this, FailActivity.class));
        }


    }
    //--------- Signup Button Event Start ---------
    public void signup_btn_click(View v)
    {
        // The empty checks trim the input, but the match below compares the raw strings, so
        // surrounding spaces count in it.
        String str_pass = pass_text.getText().toString();
        String str_conpass = confirm_pass_text.getText().toString();

        // Fields are checked in order: first name, last name, password, confirm password. The
        // first empty one shows a toast, takes focus and stops the submit; email and date of birth
        // are not checked.
        if (firstname_text.getText().toString().trim().length() == 0)
        {
            Toast toast=Toast.makeText(SignUpActivity.this, "First name required", Toast.LENGTH_SHORT);
            toast.show();
            firstname_text.requestFocus();
            return;

        }
    else if (lastname_text.getText().toString().trim().length() == 0)
    {
        Toast toast=Toast.makeText(SignUpActivity.this, "Last name required", Toast.LENGTH_SHORT);
        toast.show();
        lastname_text.requestFocus();

        return;
    }
    else if (pass_text.getText().toString().trim().length() == 0)
    {
        Toast toast=Toast.makeText(SignUpActivity.this, "Password required", Toast.LENGTH_SHORT);
        toast.show();
        pass_text.requestFocus();

        return;
    }
    else if (confirm_pass_text.getText().toString().trim().length() == 0)
    {
        Toast toast=Toast.makeText(SignUpActivity.this, "Confirm password required", Toast.LENGTH_SHORT);
        toast.show();
        confirm_pass_text.requestFocus();

        return;
    }

        else if(str_pass.equals(str_conpass))
        {
            // Passwords "abc" and "abc" submit; "abc" and "abd" fall to the mismatch toast below.
            signup_volley();

        }
        else{
            Toast toast=Toast.makeText(SignUpActivity.this, "Password doesn't match",Toast.LENGTH_SHORT);
            toast.show();
        }

    }//---------------- Signup Button Event Ends-----------


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //--------- Sign-up volley----------
    public void signup_volley()
    {

        // The button is hidden while the request is in flight; the error callback and the status 0
        // branch bring it back.
        signup_progress.setVisibility(View.VISIBLE);
        signup_btn.setVisibility(View.GONE);

        // Analytics payload sent to the tracker at the end of this method; it is final so the
        // response callback can add a Result key.
        final  JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Name",firstname_text.getText().toString());
            jsonObject.put("Email",email_text.getText().toString());
            jsonObject.put("Date of Birth",dob_text.getText());
            jsonObject.put("Gender",genderSpinner.getSelectedItem().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Request body; it is also forwarded to OTPActivity and, with the password keys removed,
        // logged on HTTP errors.
        JSONObject data = new JSONObject();
        try {

            data.put("device_id",new DeviceId().getDeviceId(this));
            data.put("gender",genderSpinner.getSelectedItem().toString());
            data.put("firstname",firstname_text.getText().toString());
            data.put("lastname",lastname_text.getText().toString());
            // Both coordinates must be nonzero: a fix of latitude 0.0 and longitude 77.2 sends no
            // location fields at all.
            if(longitude!=0 && latitude!=0) {
                data.put("latitude", latitude);
                data.put("longitude", longitude);
                data.put("gps_city",userCity);
            }
            // The contact field is always sent as an empty string.
            data.put("contact","");
            data.put("email",email_text.getText().toString());
            data.put("password",pass_text.getText().toString());
            data.put("dob",dob_text.getText());
            data.put("confirmpassword",confirm_pass_text.getText().toString());
            data.put("registration_id", FirebaseInstanceId.getInstance().getToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The endpoint is the live_url string resource followed by "signup/signup_details".
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url)+"signup/signup_details", data, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response)
            {
                // Volley delivers responses on the main thread, so views can be changed here
                // directly.
                signup_progress.setVisibility(View.GONE);

                System.out.println(response.toString());
                try {
                    // getString converts a numeric status to text, so a status of 200 sent as a
                    // number or as "200" both match.
                    if (response.getString("status").equals("200"))
                    {
                        jsonObject.put("Result",response.getString("success_msg"));

                        // Only this exact message string leads on to the session and OTP steps.
                        if (response.getString("success_msg").equals("Signup Successful"))
                        {
                            signup_progress.setVisibility(View.GONE);
                            signup_btn.setVisibility(View.VISIBLE);


                            // Each of these keys must be present; a missing one throws
                            // JSONException, which lands in the catch below.
                            JSONObject userobj = response.optJSONObject("data");
                            String user_id = userobj.getString("user_id");
                            String user_firstname = userobj.getString("first_name");
                            String user_lastname = userobj.getString("last_name");
                            String user_email = userobj.getString("email");
                            String user_pincode = userobj.getString("postcode");
                            String user_contact = userobj.getString("app_check");
                            String phone = userobj.getString("mobile_number");
                            String dob = dob_text.getText().toString();
                            // The session is filled with the server's user and the local date of
                            // birth, then the login flag is set to false.
                            session.createLoginSession(user_id, user_firstname, user_lastname, user_email, user_pincode, user_contact,phone,dob);
                            session.setIsLogin(false);
                            Intent i = new Intent(getApplicationContext(), OTPActivity.class);
                            i.putExtra("responseJson",data.toString());
                            startActivity(i);

                            finish();



                        }
                    }else if( response.getString("status").equals("0"))


                    {
                        signup_progress.setVisibility(View.GONE);
                        signup_btn.setVisibility(View.VISIBLE);
                        jsonObject.put("Result",response.getString("error"));
                        Toast toast=Toast.makeText(SignUpActivity.this,response.getString("error"),Toast.LENGTH_SHORT);
                        toast.show();



                    }

                } catch (JSONException e) {
                    // Only the progress bar is hidden on this path.
                    e.printStackTrace();
                    signup_progress.setVisibility(View.GONE);

                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Only errors that carry an HTTP response are logged; a timeout with no
                // networkResponse gets just the toast.
                int status = 0;
                if(error.networkResponse != null && error.networkResponse.statusCode != 0)
                {
                    status = error.networkResponse.statusCode;
                    String url = "signup/signup_details";
                    try {
                        // Parsing a copy from the serialized text means that removing the password
                        // keys does not alter data itself.
                        JSONObject logData = new JSONObject(data.toString());
                        logData.remove("password");
                        logData.remove("confirmpassword");
                        CrashlyticsLoggingService.logCrashlytics(url,SignUpActivity.this.getClass().getSimpleName(),"",logData.toString(),error.toString(),status);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Toast.makeText(SignUpActivity.this,getString(R.string.generic_error_msg),Toast.LENGTH_SHORT).show();
                signup_progress.setVisibility(View.GONE);
                signup_btn.setVisibility(View.VISIBLE);
            }

        });
        // The timeout stays at 50 s. retry() rethrows, so a failed request is not retried and the
        // error callback runs.
        jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        // Queued on the app-wide singleton queue, using the application context.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
        // Tracked right after queuing, before any response has arrived.
        TeleUtils.Companion.getMixPanelInstance(this).track("Signup Form Submit", jsonObject);

    }
    //--------- Signup Volley Event Ends----------

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Location is fetched only when the first two results are both grants.
        if (requestCode == REQUEST_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            }
        }
    }

    // Location***********************************************************************************************************************************************************

    public void settingRequest()

    {
        // The request asks for high-accuracy updates every 10 s, and no faster than every 1 s. The
        // settings API then checks whether the device's current settings can meet it.
        mLocationRequest = new LocationRequest();
        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(10000);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(1000);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        // The check is asynchronous, and its outcome arrives in onResult below.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClientLocation, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                final LocationSettingsStates state = result.getLocationSettingsStates();
                switch (status.getStatusCode())
                {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        getLocation();
                        break;
                    // Request code 1000 here must match the case in onActivityResult.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(SignUpActivity.this, 1000);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    // No location is requested in this case, so latitude and longitude stay 0.0
                    // and signup omits them.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        break;
                }

            }

        });
    }

    /*
    * This is called when user press ok or cancel of Dialog show if Location Service not enabled
    * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 1000, from the settings dialog, is handled; any other request code is ignored.
        switch (requestCode) {
// Check for the integer request code originally supplied to startResolutionForResult().
            case 1000:
                switch (resultCode) {
// Location Service enabled, start location updates
                    case Activity.RESULT_OK:
                        getLocation();
                        break;
// Display Toast for Location Service not enabled
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(this, "Location Service not Enabled", Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a client with just the location API and this activity as its connection callback;
     * connect is asynchronous and ends in onConnected.
     */
    private void initialize_location() {
        mGoogleApiClientLocation = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build();
        if (mGoogleApiClientLocation != null) {
            mGoogleApiClientLocation.connect();

        }
        else
            Toast.makeText(this, "Not Connected!", Toast.LENGTH_SHORT).show();

    }

    public void getLocation() {
        // Re-requests permission only when both fine and coarse are missing; either one alone is
        // enough to proceed.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 3);
        } else {
            // onLocationChanged disconnects the client, so a later call has to connect again.
            // Updates are then requested from onConnected once that connection finishes.
            if (!mGoogleApiClientLocation.isConnected()) {
                mGoogleApiClientLocation.connect();
                return;
            }
            // Fixes are delivered to onLocationChanged on this activity, using mLocationRequest
            // built in settingRequest.
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClientLocation, mLocationRequest, this);
        }
    }

    //--------- Local Analytics Starts----------
    private void localAnalytics() {
        // Builds a page-view record with screen labels, the device id as session id, the local IP,
        // user id "0" and the browser user agent, then hands it to CytariaAnalytics.
        CytariaAnalytics record = new CytariaAnalytics(this);
        JSONObject objData = new JSONObject();
        try {
            objData.put("a_url", "Signup Activity");
            objData.put("r_url", "Pre login Activity");
            objData.put("session_id", new DeviceId().getDeviceId(this));
            objData.put("ip", new IpAddress().getLocalIpAddress(this));
            objData.put("user_id", "0");

            try {
                // A temporary WebView is created only to read the default user agent; if it throws
                // IllegalArgumentException, the record is still sent without that key.
                WebView wv = new WebView(this);
                objData.put("HTTP_USER_AGENT", wv.getSettings().getUserAgentString());
            } catch (IllegalArgumentException exception) {
                System.out.println(exception);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        record.sendAnalatics(objData);
    }
    //---------- Local Analytics ends----------

    private void date_set(){
        // Each tap opens a new dialog set to today's date.
        dob_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(
                        SignUpActivity.this,
                        android.R.style.Theme_Holo_Dialog_MinWidth,
                        dateSetListener,
                        year, month, day);
                // Setting the maximum date to now stops a future date of birth from being chosen.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
            }
        });
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year,
                                  int month, int day) {
                // DatePicker months count from 0, so 1 is added; 5 March 2001 arrives as (2001, 2,
                // 5) and becomes "2001-3-5", with no zero padding.
                month = month + 1;
                String dob_strt = year + "-" + month + "-" + day;
                dob_text.setText(dob_strt);
            }
        };
    }

//------Spinner Starts-----
    private void populate_spinner(){
        // The selected entry's text ("Male" or "Female") is what both payloads send as the gender.
        List<String> gender_list = new ArrayList<String>();
        gender_list.add("Male");
        gender_list.add("Female");

        GenderSpinnerAdapter dataAdapter =new GenderSpinnerAdapter(this, R.layout.gender_spinner_row, gender_list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        genderSpinner.setAdapter(dataAdapter);

    }
    //------ Spinner ends-----

    public void initialize_objects(){
        // The cast requires the application class to be AnalyticsApplication, or it throws
        // ClassCastException.
        AnalyticsApplication analyticsApplication = (AnalyticsApplication) getApplicationContext();


        session = new SessionManagement(getApplicationContext());
        signup_btn = (Button) findViewById(R.id.signup_btn);
        signup_progress = (ProgressBar) findViewById(R.id.signup_progress);
        firstname_text = findViewById(R.id.firstname_text);
        lastname_text = findViewById(R.id.lastname_text);
        email_text =findViewById(R.id.email_text);
        pass_text = findViewById(R.id.pass_text);
        confirm_pass_text = findViewById(R.id.confirm_pass_text);
        genderSpinner=findViewById(R.id.gander_spinner);
        dob_text=findViewById(R.id.dob_text);
        textView1=findViewById(R.id.textView1);
        textView2=findViewById(R.id.textView2);
        textView3=findViewById(R.id.textView3);
        textView5=findViewById(R.id.textView5);
        textView6=findViewById(R.id.textView6);
        textView7=findViewById(R.id.textView7);
        textView8=findViewById(R.id.textView8);
        // These helpers use the views and session found above, so they must run after the lookups.
        date_set();
        populate_spinner();
        localAnalytics();
        geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
    }
    /**
     * Applies the bold typeface to labels and the button, and the medium typeface to input fields.
     */
    private void fontHelper(){
        textView1.setTypeface(FontHelper.getTypeFaceBold(this));
        textView2.setTypeface(FontHelper.getTypeFaceBold(this));
        textView3.setTypeface(FontHelper.getTypeFaceBold(this));
        textView5.setTypeface(FontHelper.getTypeFaceBold(this));
        textView6.setTypeface(FontHelper.getTypeFaceBold(this));
        textView7.setTypeface(FontHelper.getTypeFaceBold(this));
        textView8.setTypeface(FontHelper.getTypeFaceBold(this));
        signup_btn.setTypeface(FontHelper.getTypeFaceBold(this));
        firstname_text.setTypeface(FontHelper.getTypeFaceMedium(this));
        lastname_text.setTypeface(FontHelper.getTypeFaceMedium(this));
        email_text.setTypeface(FontHelper.getTypeFaceMedium(this));
        pass_text.setTypeface(FontHelper.getTypeFaceMedium(this));
        confirm_pass_text.setTypeface(FontHelper.getTypeFaceMedium(this));

        dob_text.setTypeface(FontHelper.getTypeFaceMedium(this));

    }
    //-----  Font Helper Ends-----

    @Override
    public void onLocationChanged(Location location) {
        // Stores the fix, then looks up the city synchronously. An IOException leaves userCity as
        // it was while the coordinates are kept.
        mLastLocation = location;
        latitude = mLastLocation.getLatitude();
        longitude = mLastLocation.getLongitude();
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                userCity = addresses.get(0).getLocality();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After disconnecting, no more updates arrive, so at most one fix is taken per connection.
        mGoogleApiClientLocation.disconnect();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Runs on every connect, including reconnects made by getLocation, so the settings check
        // repeats each time.
        settingRequest();
    }

    /**
     * Suspension is ignored; the location chain resumes only after a later connect.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }
}
