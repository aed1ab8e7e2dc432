/*
 * Lets the user choose a city from a list fetched from the server and remembers the choice in the
 * "nav_location" preferences; the continue button then opens LabActivity. onCreate sets up the
 * views, queues the city request and installs the spinner listener. When the POST response arrives
 * on the main thread, the list is filled, the saved position is restored, and set_loaction reads a
 * cached device position and reverse-geocodes it on a background thread into location_city. That
 * city name is only used when the selection has no id, to move the spinner back to a matching
 * entry.
 */
package com.cytaria.app.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.cytaria.app.adapters.CitySpinnerAdapter;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.City;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationActivity extends Activity {
    private CitySpinnerAdapter adapter;
    private Button upload_btn;
    private Spinner location_spinner;
    /**
     * Spinner rows in adapter order; get_cities puts a placeholder with an empty id at position 0
     * before any server rows, so saved positions index into this list.
     */
    private ArrayList<City> city_array = new ArrayList<City>();
    private TextView textView1,textView2;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private SessionManagement session;
    private HashMap<String, String> user;
    private Tracker tracker;
    private SharedPreferences sharedPref;
    private  SharedPreferences.Editor editor;
    /**
     * City id from the last selected row, or read back from preferences once the list loads.
     */
    private String id;
    /**
     * Request code passed to both permission requests in this class.
     */
    private static final int REQUEST_LOCATION = 1;
    private LocationManager locationManager;
    /**
     * Both stay 0.0 until getLocation finds a cached fix, and address is called with whatever
     * values they hold at that point.
     */
    private double latitude,longitude;
    private Geocoder geocoder;
    /**
     * Written by the geocoder thread and read by onNothingSelected; null until a lookup returns a
     * locality.
     */
    private String location_city;
    private List<Address> addresses;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is inflated so that failures during the rest of setup also reach
        // this handler; it becomes the default for every thread in the process.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_location);
        // Must run first: the city callback and the spinner listener both use location_spinner and
        // sharedPref, which are set here.
        initialize_objects();
        get_cities();
        spinner_onclick();

        // Checked only after the city request has been queued; FailActivity opens on top and this
        // activity is not finished.
        if (!checkNetworkState.isNetworkAvailable(this)) {
            Intent intent = new Intent(LocationActivity.this, FailActivity.class);
            startActivity(intent);
        }

    }

    private void initialize_objects() {
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        sharedPref = getSharedPreferences("nav_location", Context.MODE_PRIVATE);
        // The permission dialog is asynchronous, so setup carries on at once; getLocation checks
        // the grant again before reading positions.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        location_spinner = (Spinner) findViewById(R.id.location_spinner);
        //change height of dropdown
        try {
            // If the field is absent or holds a popup that is not a ListPopupWindow, the lookup or
            // the cast throws and the dropdown keeps its default height.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            // Get private mPopup member variable and try cast to ListPopupWindow
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(location_spinner);
            // Set popupWindow height to 780px
            popupWindow.setHeight(780);
        }
        catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
        textView1 = (TextView) findViewById(R.id.textView1);
        textView2  = (TextView) findViewById(R.id.textView2);
        upload_btn = (Button) findViewById(R.id.upload_btn);
        session = new SessionManagement(getApplicationContext());
        // Read once here; localAnalytics takes the user id from this map.
        user = session.getUserDetails();
        fontHelper();
        // Runs after session and user are set, because it reads both.
        localAnalytics();

    }

    private void fontHelper() {
        textView1.setTypeface(FontHelper.getTypeFaceLight(this));
        textView2.setTypeface(FontHelper.getTypeFaceBlack(this));
        upload_btn.setTypeface(FontHelper.getTypeFaceMedium(this));

    }

    /**
     * Builds one record with the current and referring screen names, the device id, the local IP,
     * the user id ("0" when logged out) and the WebView user agent. If a JSONException stops the
     * filling partway, the partial record is still sent.
     */
    private void localAnalytics() {
        //User analytics for location registration
        CytariaAnalytics cytariaAnalytics = new CytariaAnalytics(LocationActivity.this);

        JSONObject analytics = new JSONObject();
        try {
            analytics.put("a_url", "Location Actvity");
            analytics.put("r_url", "Dashboard Activity");
            analytics.put("session_id",new DeviceId().getDeviceId(LocationActivity.this));
            analytics.put("ip",new IpAddress().getLocalIpAddress(LocationActivity.this));
            if(session.isLoggedIn()){
                analytics.put("user_id",user.get("id"));
            }else{
                analytics.put("user_id","0");
            }
            try {
                // A throwaway WebView exists only to read the default user agent; if it throws
                // IllegalArgumentException, only HTTP_USER_AGENT is left out.
                WebView web = new WebView(LocationActivity.this);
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
     * Opens LabActivity without finishing this screen; the chosen city is already in preferences
     * because each selection writes it.
     */
    public void continueOnClick(View v){
        Intent intent = new Intent(LocationActivity.this, LabActivity.class);
        startActivity(intent);
    }


    /**
     * Only acts when the GPS provider is enabled, otherwise it shows a toast and location_city
     * keeps its value. getLocation fills the coordinates synchronously from cached fixes before
     * address geocodes them.
     */
    public void set_loaction() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(LocationActivity.this, "no result", Toast.LENGTH_SHORT).show();

        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation();
            address(latitude, longitude);

        }
    }

    /**
     * Compares every row's name with city_text and returns the last matching position, or 0 (the
     * placeholder) when nothing matches; a null city_text never matches, because equals(null) is
     * false. Example: rows [Select City, A, B] with "B" give 2.
     */
    private int getIndex(String city_text) {
        int index=0;
        for (int i=0;i<location_spinner.getCount();i++){
            City city = (City) location_spinner.getItemAtPosition(i);
            if (city.getName().equals(city_text)){
                index = i;
            }
        }
        return index;
    }

    private void spinner_onclick() {
        location_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The id is taken from the row view's city_id TextView, not from the adapter item.
                id = ((TextView) view.findViewById(R.id.city_id)).getText().toString();
                // The placeholder row has an empty id, so picking "Select City" writes nothing and
                // falls through to onNothingSelected.
                if (!TextUtils.isEmpty(id)) {
                    editor = sharedPref.edit();
                    editor.putString("city", id);
                    // The position is stored with the id so get_cities can restore the selection
                    // by index after it rebuilds the list; commit writes synchronously.
                    editor.putInt("position",i);
                    editor.commit();

                }else{
                    onNothingSelected(adapterView);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Moves to the row matching the geocoded city, or to 0 when it is unknown. A move
                // to a different row makes the spinner report a new selection, which then stores
                // that city.
                location_spinner.setSelection(getIndex(location_city));
                Toast.makeText(LocationActivity.this,"Select Location",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void get_cities() {
        // Added before the request so that the placeholder always sits at position 0.
        city_array.add(new City("", "Select City"));
        String url = getResources().getString(R.string.live_url)+"labtest/index";
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        // Expects an array of objects with CityId and City keys. A parse error
                        // stops adding rows, but the adapter is still built with the rows added so
                        // far.
                        JSONArray jsonarr = new JSONArray(response);
                        for(int i = 0; i < jsonarr.length(); i++) {
                            JSONObject jsonObject = jsonarr.getJSONObject(i);
                            System.out.println(jsonObject);
                            String id = jsonObject.get("CityId").toString();
                            String name = jsonObject.get("City").toString();
                            city_array.add(new City(id, name));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The adapter is built only after every row is added; the list object is
                    // shared with the adapter.
                    adapter = new CitySpinnerAdapter(LocationActivity.this, R.layout.city_spinner_row, city_array);
                    location_spinner.setAdapter(adapter);
                    id = sharedPref.getString("city", "");
                    // Restores the saved index; -1 is passed when no position was ever stored.
                    location_spinner.setSelection(sharedPref.getInt("position",-1));
                    // The location lookup starts only after the list loads, so when the request
                    // fails no lookup happens at all.
                    set_loaction();
                },
                error -> {
                    // On error the spinner never receives an adapter, and no location lookup takes
                    // place.
                    VolleyLog.e("Error: ", error.getMessage());
                    System.out.println(error.toString());
                });

        // Sent on the shared request queue as a POST with no body parameters.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(postRequest);
    }

    /**
     * If neither fine nor coarse location is granted, it asks for fine location and leaves the
     * coordinates unchanged. Otherwise it reads only cached fixes, trying network, then GPS, then
     * passive, and the first non-null one wins. No new fix is requested, so a stale position or
     * none at all is possible.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(LocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(LocationActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(LocationActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            Location locationNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location locationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location locationPassive = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);


            if (locationNetwork != null) {
                double lat = locationNetwork.getLatitude();
                double longi = locationNetwork.getLongitude();
                latitude = lat;
                longitude = longi;
            } else if (locationGPS != null) {
                double lat = locationGPS.getLatitude();
                double longi = locationGPS.getLongitude();
                latitude = lat;
                longitude = longi;

            } else if (locationPassive != null) {
                double lat = locationPassive.getLatitude();
                double longi = locationPassive.getLongitude();
                latitude = lat;
                longitude = longi;

            } else {
                Toast.makeText(this, "Unable to Trace your nav_location", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void address(double lat, double lng) {
        geocoder = new Geocoder(LocationActivity.this, Locale.getDefault());

        // The lookup blocks, so it runs on its own thread and not on the main thread inside the
        // Volley callback; the toast goes back to the main thread.
        new Thread(() -> {
            try {
                // Asks for at most one result, so only the first address is ever used.
                addresses = geocoder.getFromLocation(lat, lng, 1);
                // the geocoder may return null when no backend service is available
                if (addresses != null) {
                    if (addresses.size()==0){
                        runOnUiThread(() -> Toast.makeText(LocationActivity.this, "null address", Toast.LENGTH_SHORT).show());

                    }else {

                        int index = 0;
                        // getLocality can be null; getIndex then matches nothing and returns 0.
                        location_city = addresses.get(index).getLocality();

                    }
                }
            } catch (IOException e) {
                System.out.println(e);
            }
        }).start();
    }

}
