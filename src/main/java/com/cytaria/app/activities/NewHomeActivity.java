/*
 * Drives the home screen. onCreate inflates the view binding and sets up the session, cart
 * database and navigation drawer. It then sends independent requests for the banner carousel,
 * feature flags, cash balance, app configs and a version check, and for logged-in users also user
 * info and subscription data. onResume refreshes the cart count, name, flags, cash and delivery
 * location, which requests the location-dependent tile. Taps on tiles and drawer items log
 * analytics events and start other screens. appPrefs must be set before initializeObjects, and
 * shouldShowUpdateDialog with appUpdateResponse carries the update dialog across resumes.
 */
package com.cytaria.app.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cytaria.app.activities.databinding.ActivityNewHomeBinding;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryAddressActivity;
import com.cytaria.app.activities.expressDelivery.ExpressDeliveryHomeActivity;
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity;
import com.cytaria.app.activities.teleconsultancy.TeleDoctorActivity;
import com.cytaria.app.common.NetworkStateBroadcastReceiver;
import com.cytaria.app.features.dawaaiplus.app.DPlusActivity;
import com.cytaria.app.features.dawaaiplus.data.DPlusResponse;
import com.cytaria.app.features.dawaaiplus.service.DPlusApiService;
import com.cytaria.app.models.AppConfigsFetch;
import com.cytaria.app.models.AppUpdateResponse;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryHomeBannerResponse;
import com.cytaria.app.models.ExpressDeliveryModel.Request.ExpressDeliveryBannerRequest;
import com.cytaria.app.models.FeatureFlagResponse;
import com.cytaria.app.models.IsDoctor;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.UserInfoResponse;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.models.api.ApiRequestReverseGeoEncoding;
import com.cytaria.app.models.api.ApiResponseReverseGeoEncoding;
import com.cytaria.app.models.api.MarketPlaceHomeBannerResponse;
import com.cytaria.app.network.ApiService;
import com.cytaria.app.network.RetrofitClient;
import com.cytaria.app.utils.ExtensionFunctionUtilsKt;
import com.cytaria.app.utils.TeleUtils;
import com.cytaria.app.utils.UserLocationManager;
import com.cytaria.app.utils.UserLocationManagerKt;
import com.facebook.login.LoginManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.moengage.inapp.MoEInAppHelper;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class NewHomeActivity extends Hilt_NewHomeActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Carousel that shows the slider images; get_banners sets its image listener and page count
     * once the image list arrives.
     */
    private CarouselView banner_medicine;
    /**
     * Image URLs for the carousel, filled in order by get_banners and read by position in
     * imageListener, so page count and list size must stay equal.
     */
    private List<String> banner_url;
    /**
     * Drawer header views looked up in initializeObjects; updateName rewrites their text and
     * visibility on every resume.
     */
    private TextView nav_header_name, nav_header_login;

    private CheckNetworkState checkNetworkState = new CheckNetworkState();

    /**
     * Snapshot of the session's user details. It is taken in initializeObjects and refreshed by
     * updateName for logged-in users. Request bodies and the cash URL read the "id" entry from it.
     */
    private HashMap<String, String> user;
    private SessionManagement session;
    /**
     * Drawer header container; updateName paints it with the primary colour for guests.
     */
    private LinearLayout headerLayout;
    /**
     * Local cart store; its count drives the cart badge, the cart button and the clearing of saved
     * shipping data in onResume.
     */
    private CartDb cartDb;
    private Menu menu;
    SharedPreferences sharedPreferences;

    private ProgressBar progress_carousel;
    /**
     * The drawer's logout item, looked up by updateName; onResume relies on updateName having run
     * first so this is non-null when it is hidden for guests.
     */
    private MenuItem menuItem;
    /**
     * Target chosen by the quick-order button and passed to isNumberVerified, which routes on it
     * after the number check.
     */
    private HomeActivity.Sender sender;
    /**
     * Rebuilt on every section click by mixPanelSectionClickEvent, so it only ever holds the
     * latest section name.
     */
    private JSONObject sectionClickMixPanelJson;
    /**
     * Request code matched in onRequestPermissionsResult for the location permission result.
     */
    private static final int REQUEST_LOCATION = 3;
    /**
     * Scratch timestamp string written by getCurrentDate and overwritten by saveLastUpdateCheck
     * with the shifted skip date.
     */
    private String currentDate;
    private String cityByLocation = "karachi";
    /**
     * Last version-check response, kept so onResume can re-run shouldShowAppUpdateDialog when the
     * user returns to this screen.
     */
    private AppUpdateResponse appUpdateResponse;
    /**
     * Set true whenever an update dialog is shown and cleared only by the Skip handler, so
     * onResume keeps re-showing the dialog after an Update tap or a forced update.
     */
    private boolean shouldShowUpdateDialog = false;
    /**
     * Last cash balance parsed by updateCytariaCash; the same value is pushed into the session as
     * a string.
     */
    private Float wellCashAmount;
    ActivityNewHomeBinding binding;
    /**
     * Subscription state from the last getDPlusData response, false until that response arrives;
     * routeToCytariaPlusActivity passes it on at tap time.
     */
    private boolean currentSubscriptionStatus = false;
    /**
     * Request code matched in onActivityResult for the location settings result.
     */
    public static final int REQUEST_CHECK_SETTING = 100;
    /**
     * Retrofit service used for the tile, reverse geocoding, user info and subscription calls.
     */
    @Inject ApiService apiService;
    /**
     * City from the last reverse-geocode response; empty until one arrives, and sent with the tile
     * analytics events.
     */
    private String cityName = "";
    @Inject DPlusApiService dPlusApiService;
    /**
     * Product id list handed to DPlusActivity as an integer-array extra.
     */
    private ArrayList<Integer> productIdsCytariaPlus = new ArrayList<>();

    /**
     * Supplies the saved delivery location read by setupLocation and delivers location changes to
     * startLocationChangeListener.
     */
    @Inject UserLocationManager locationManager;
    /**
     * Created only for logged-in users in initializeObjects.
     */
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Created in checkNetworkState during onCreate, then registered in onStart and unregistered in
     * onStop so it only listens while the screen is visible.
     */
    NetworkStateBroadcastReceiver networkStateReceiver;

    /**
     * onCreate always runs before the first onStart, so binding and networkStateReceiver are
     * already set here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Asks the in-app messaging SDK to show any pending message each time the screen becomes
        // visible.
        MoEInAppHelper.getInstance().showInApp(getApplicationContext());
        binding.nudge.initialiseNudgeView(this);
        // registering network broadcast receiver
        networkStateReceiver.register(this);
    }

    /**
     * Undoes the registration made in onStart; the pair must stay balanced across every start and
     * stop.
     */
    @Override
    protected void onStop() {
        super.onStop();
        networkStateReceiver.unregister(this);
    }

    /**
     * The order of calls matters. The launcher and appPrefs must exist before initializeObjects,
     * and initializeObjects must run before anything that reads session, user or cartDb.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first because every later step, including onStart, touches views
        // through it.
        binding = ActivityNewHomeBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Prefs are assigned before initializeObjects starts getConfigs, whose callback writes the
        // "tpl" flag here, and before onResume's setupLocation reads it.
        appPrefs = this.getSharedPreferences("app_configs", 0);
        // Built before initializeObjects so that resultLauncher is already set when
        // locationPermission hands it to the permission prompt.
        setupActivityResultLauncher();
        // Creates the network receiver that onStart registers; it must exist before the first
        // onStart.
        checkNetworkState();
        // Sets session, user, cartDb, the banner list and the drawer header views that later calls
        // here and in onResume depend on.
        initializeObjects();
        // Blocks touches on the window until the version-check request completes in any way.
        checkForForceUpdate();
        setupButtonListeners();
        // Needs banner_url and the carousel views set up by initializeObjects.
        get_banners();
        // Reads user, so it depends on initializeObjects having filled it.
        mixPanelVisit();
        getFeatureFlags();
        appsflyerVisit();
        updateCytariaCash();
    }
    /**
     * Posts the coordinates as strings, with two null fields, and lets the response decide whether
     * the tile shows. It is called from setupLocation on every resume and from the location change
     * listener, so each eligible response replaces the click listener with one that carries the
     * newest coordinates and response data.
     */
    private void getMarketPLaceExpressBanner(LatLng latLng){
        apiService.getMarketPLaceAndExpressDeliveryBanner(new ExpressDeliveryBannerRequest(
                String.valueOf(latLng.latitude),
                String.valueOf(latLng.longitude),
                null,
                null)
        ).enqueue(new Callback<MarketPlaceHomeBannerResponse>() {
            @Override
            public void onResponse(Call<MarketPlaceHomeBannerResponse> call, Response<MarketPlaceHomeBannerResponse> response) {
                // An error status or empty body leaves the tile exactly as it was.
                if (response.isSuccessful() && response.body() != null){
                    Log.i("data-- resp", response.body().toString());
                    if(response.body().isMarketPlaceEligible()){
                        binding.ivExpressDeliveryBanner.setVisibility(View.VISIBLE);
                        // The tile's caption follows the tile.
                        findViewById(R.id.tvExpressDeliveryLabel).setVisibility(binding.ivExpressDeliveryBanner.getVisibility());

                        // RoundedCorners takes its radius in pixels, so the corner size here does
                        // not scale with screen density.
                        RequestOptions requestOptions = new RequestOptions()
                                .transforms(new CenterCrop(),new RoundedCorners(16));

                        Glide.with(getApplicationContext())
                                .load(response.body().getMarketplaceTile())
                                .apply(requestOptions)
                                .into(binding.ivExpressDeliveryBanner);

                        // The intent is built now and captured by the click listener, so a tap
                        // always opens with the coordinates and shop data of this response.
                        Intent intent = new Intent(getApplicationContext(), ExpressDeliveryHomeActivity.class);
                        intent.putExtra("latitude", latLng.latitude);
                        intent.putExtra("longitude", latLng.longitude);
                        intent.putExtra("shopData", response.body().getShopsData());
                        intent.putExtra("expressData", response.body().getExpressData());
                        intent.putExtra("MarketPlaceExpressBannerResponse", response.body());

                        // Analytics payload for the shown tile; a JSON error only drops the
                        // remaining fields and the event is still sent.
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("latitude", latLng.latitude);
                            obj.put("longitude",latLng.longitude);
                            obj.put("address", locationManager.getDeliveryLocation().getAddress());
                            obj.put("city name", cityName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        TeleUtils.Companion.getMixPanelInstance(NewHomeActivity.this).track("marketplace tile shown",obj);
                        // Logged-in taps log a click event with the user id first; the screen
                        // opens for guests too.
                        binding.ivExpressDeliveryBanner.setOnClickListener(v -> {
                            if (session.isLoggedIn()) {
                                String userID = LocationSingleton.INSTANCE.getUserId();
                                JSONObject obj1 = new JSONObject();
                                try {
                                    obj1.put("user_id", userID);
                                } catch (
                                        JSONException e) {
                                    e.printStackTrace();
                                }
                                TeleUtils.Companion.getMixPanelInstance(NewHomeActivity.this).track("marketplace homepage tile click", obj1);
                            }
                            startActivity(intent);
                        });
                    }else {
                        // Ineligible location: the tile and its caption are hidden and a not-shown
                        // event records where this happened.
                        binding.ivExpressDeliveryBanner.setVisibility(View.GONE);
                        findViewById(R.id.tvExpressDeliveryLabel).setVisibility(binding.ivExpressDeliveryBanner.getVisibility());
                        JSONObject obj1 = new JSONObject();
                        try{
                            obj1.put("latitude", latLng.latitude);
                            obj1.put("longitude",latLng.longitude);
                            obj1.put("address", locationManager.getDeliveryLocation().getAddress());
                            obj1.put("city name", cityName
                            );
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        TeleUtils.Companion.getMixPanelInstance(NewHomeActivity.this).track("marketplace tile not shown",obj1);
                    }
                }
            }

            @Override
            public void onFailure(Call<MarketPlaceHomeBannerResponse> call, Throwable t) {
                // Network failures surface the throwable's message to the user; the tile keeps its
                // previous state.
                Toast.makeText(NewHomeActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * The session id must be a numeric string: requireNonNull throws if it is missing and parseInt
     * throws if it is not a number, which is why initializeObjects calls this only for logged-in
     * users.
     */
    private void getDPlusData() {
        String userId = (String)session.getUserDetails().get("id");
        int parseInt = Integer.parseInt(Objects.requireNonNull(userId));
        apiService.getCytariaPlusData(parseInt).enqueue(new Callback<DPlusResponse>() {
            @Override
            public void onResponse(Call<DPlusResponse> call, Response<DPlusResponse> response) {
                if(response.isSuccessful() && response.body() != null){
                    // A true status shows the card, and the subscription flag picks which of the
                    // two buttons appears and which analytics event fires. A false status, an
                    // error response or a failure hides the whole card.
                    if(response.body().getStatus()){
                        binding.cvCytariaPlus.setVisibility(View.VISIBLE);
                        if (response.body().getSubscription().getStatus()){
                            // The subscribed event fires when the card is shown with an active
                            // subscription, not on a button tap.
                            postSubscribedMixPanelEvent();
                            binding.subscribedButton.setVisibility(View.VISIBLE);
                            binding.btnCytariaPlusSubscribeNow.setVisibility(View.GONE);

                        }else {
                            postUnSubscribedMixPanelEvent();
                            binding.subscribedButton.setVisibility(View.GONE);
                            binding.btnCytariaPlusSubscribeNow.setVisibility(View.VISIBLE);
                        }
                        // The stored status is passed to DPlusActivity when either Cytaria+ button
                        // is tapped.
                        currentSubscriptionStatus = response.body().getSubscription().getStatus();
                    }else {
                        binding.cvCytariaPlus.setVisibility(View.GONE);
                    }
                }else {
                    binding.cvCytariaPlus.setVisibility(View.GONE);
                    Toast.makeText(NewHomeActivity.this,response.errorBody().toString(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DPlusResponse> call, Throwable t) {
                binding.cvCytariaPlus.setVisibility(View.GONE);
                Toast.makeText(NewHomeActivity.this,t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Logs the unsubscribed analytics event; getDPlusData calls it when the card appears without
     * an active subscription.
     */
    private void postUnSubscribedMixPanelEvent() {
        TeleUtils.Companion.getMixPanelInstance(this).track("Cytaria+ Subscribe Banner Click");
    }

    /**
     * Logs the subscribed analytics event; getDPlusData calls it when the card appears with an
     * active subscription.
     */
    private void postSubscribedMixPanelEvent() {
        TeleUtils.Companion.getMixPanelInstance(this).track("My Cytaria+ Banner Click");
    }

    /**
     * Same request shape as getMarketPLaceExpressBanner but against the express-only endpoint,
     * loading its tile without rounding.
     */
    private void getExpressDeliveryBanner(LatLng latLng){
        apiService.getExpressDeliveryBanner(new ExpressDeliveryBannerRequest(
                String.valueOf(latLng.latitude),
                String.valueOf(latLng.longitude),
                null,
                null)
        ).enqueue(new Callback<ExpressDeliveryHomeBannerResponse>() {
            @Override
            public void onResponse(Call<ExpressDeliveryHomeBannerResponse> call, Response<ExpressDeliveryHomeBannerResponse> response) {
                if (response.isSuccessful() && response.body() != null){
                    if(response.body().isExpressEligible()){
                        // A tile that is already visible, for example one set by the marketplace
                        // response, is left in place with its image and listener.
                        if((binding.ivExpressDeliveryBanner.getVisibility()) == View.VISIBLE)
                            return;

                        binding.ivExpressDeliveryBanner.setVisibility(View.VISIBLE);
                        findViewById(R.id.tvExpressDeliveryLabel).setVisibility(binding.ivExpressDeliveryBanner.getVisibility());

                        Glide.with(getApplicationContext())
                                .load(response.body().getExpressTile())
                                .into(binding.ivExpressDeliveryBanner);

                        Intent intent = new Intent(getApplicationContext(), ExpressDeliveryHomeActivity.class);
                        intent.putExtra("latitude", latLng.latitude);
                        intent.putExtra("longitude", latLng.longitude);
                        // As with the marketplace tile, only logged-in taps are logged, and every
                        // tap opens the express screen with the captured coordinates.
                        binding.ivExpressDeliveryBanner.setOnClickListener(v -> {
                         if (session.isLoggedIn()) {
                                String userID = LocationSingleton.INSTANCE.getUserId();
                                JSONObject obj = new JSONObject();
                                try {
                                    obj.put("user_id", userID);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                TeleUtils.Companion.getMixPanelInstance(NewHomeActivity.this).track("marketplace homepage tile click", obj);
                            }
                            startActivity(intent);
                        });
                    }else {
                        binding.ivExpressDeliveryBanner.setVisibility(View.GONE);
                        findViewById(R.id.tvExpressDeliveryLabel).setVisibility(binding.ivExpressDeliveryBanner.getVisibility());
                    }
                }
            }

            @Override
            public void onFailure(Call<ExpressDeliveryHomeBannerResponse> call, Throwable t) {

            }
        });
    }


    /**
     * The receiver exposes connectivity as LiveData observed with this activity as lifecycle
     * owner, so updates arrive only while the screen is started and the observer is dropped when
     * it is destroyed. Only a false value triggers the no-internet handling.
     */
    private void checkNetworkState() {
        this.networkStateReceiver = new NetworkStateBroadcastReceiver();
        networkStateReceiver.getNetworkState().observe(this, isConnected -> {
            if (!isConnected) {
                ExtensionFunctionUtilsKt.handleNoInternet(this);
            }
        });
    }


    /**
     * Links the analytics identity to the session. A logged-in user is identified by email and
     * gets people properties and name and email super properties. A guest is re-identified with
     * the current distinct id and registers an empty set of super properties. Every path then
     * tracks "Home Visit" with the page name, and any exception is only printed so onCreate
     * continues.
     */
    private void mixPanelVisit() {
        try {
            MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
            JSONObject superProperties = new JSONObject();
            JSONObject pageProperties = new JSONObject();
            JSONObject properties = new JSONObject();
            String id = mixpanel.getDistinctId();
            pageProperties.put("Page Name", getLocalClassName());
            if (session.isLoggedIn()) {
                // Built from the user map, so a missing name part shows up as "null" in the
                // concatenated name.
                properties.put("$email", user.get("email"));
                properties.put("$name", user.get("firstname") + " " + user.get("lastname"));
                properties.put("$phone", user.get("mobile_number"));
                properties.put("user_id", user.get("id"));
                properties.put("$user_id", user.get("id"));
                properties.put("$moengage_user_id", user.get("id"));
                superProperties.put("Name", user.get("firstname") + " " + user.get("lastname"));
                superProperties.put("Email", user.get("email"));
                mixpanel.getPeople().identify(user.get("email"));
                mixpanel.identify(user.get("email"));
                mixpanel.getPeople().set(properties);
            } else {
                mixpanel.getPeople().identify(id);
                mixpanel.identify(id);
            }
            mixpanel.registerSuperProperties(superProperties);
            mixpanel.track("Home Visit",pageProperties);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Sends one "Home Visit" event with no values each time the screen is created.
     */
    private void appsflyerVisit() {
    AppsFlyerLib.getInstance().logEvent(this, "Home Visit" ,null);

    }

    /**
     * Runs on every return to the screen: clears transient flags, re-shows a pending update
     * dialog, refreshes the drawer and cart, and reloads flags, cash and the location tile.
     */
    @Override
    protected void onResume() {
        // The vaccine flag is also dropped in initializeObjects, so it never survives a create or
        // a resume of this screen.
        getApplicationContext().getSharedPreferences("sharedPrefName", 0).edit().remove("fromVaccineActivity").apply();
        // An empty cart wipes the saved marketplace shipping data, so a new order starts without
        // it.
        if (cartDb.cartCount() == 0) {
            getApplicationContext().getSharedPreferences("MarketPlaceDataForShippingAddress", 0).edit().clear().apply();
        }

        // True after an Update tap or a forced update, so a user who returns from the store
        // without updating sees the dialog again.
        if (shouldShowUpdateDialog) {
            try {
                shouldShowAppUpdateDialog(appUpdateResponse);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        updateName();
        // updateName shows the logout item for logged-in users but never hides it, so guests get
        // it hidden here; updateName has just set menuItem.
        if (!session.isLoggedIn()) {
            menuItem.setVisible(false);
        }
        super.onResume();
        refreshCart();
        getFeatureFlags();
        updateCytariaCash();
        // Runs last so the address text and tile follow the current delivery location on each
        // resume.
        setupLocation();
    }

    /**
     * The reverse-geocode lookup runs only while the "tpl" flag is on; it defaults to true, so it
     * also runs before getConfigs has stored a value. The address text and tile request use the
     * delivery location every time.
     */
    private void setupLocation() {
        if (appPrefs.getBoolean("tpl",true)) {
            getSelectedCityForHeaders(locationManager.getDeliveryLocation().getLatitude(),locationManager.getDeliveryLocation().getLongitude());
        }
        binding.tvAddress.setText(locationManager.getDeliveryLocation().getAddress());
        Log.i("data--req", "Requested");
        getMarketPLaceExpressBanner(new LatLng(locationManager.getDeliveryLocation().getLatitude(),locationManager.getDeliveryLocation().getLongitude()));
    }

    /**
     * Only a successful response with a city updates LocationSingleton and cityName. Every other
     * outcome logs a warning and leaves the previous city in place.
     */
    private void getSelectedCityForHeaders(double lat , double lng) {
        apiService.getAddress(
                 new ApiRequestReverseGeoEncoding(String.valueOf(lat), String.valueOf(lng))
        ).enqueue(new Callback<ApiResponseReverseGeoEncoding>() {
            @Override
            public void onResponse(Call<ApiResponseReverseGeoEncoding> call, Response<ApiResponseReverseGeoEncoding> response) {
                if (response.isSuccessful()){
                    if(response.body() != null && response.body().getCity() != null){
                        LocationSingleton.INSTANCE.setCity(response.body().getCity());
                        cityName = response.body().getCity();
                    }else Log.w("FAILURE TAG",":onFailure");
                }else Log.w("FAILURE TAG",":onFailure");
            }

            @Override
            public void onFailure(Call<ApiResponseReverseGeoEncoding> call, Throwable t) {
                Log.w("FAILURE TAG",":onFailure");
            }
        });
    }



    /*
     * This method is to check
     * which version of an app
     * is available to downloadable in Play Store
     */
    private void checkForForceUpdate() {
        //noinspection deprecation
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // send network call to retrieve information from API
        RetrofitClient retrofitClient = new RetrofitClient();

        // Each of the three outcomes clears the not-touchable flag set above, so the screen never
        // stays frozen after the request ends. Only a successful response goes on to decide on a
        // dialog.
        retrofitClient.makeRequest(retrofitClient.getRetrofitInstanceForBaseUrlAppCheck().checkForceUpdate()
                , new Callback<AppUpdateResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<AppUpdateResponse> call,
                                           @NonNull Response<AppUpdateResponse> response) {
                        if (response.isSuccessful()) {
                            //noinspection deprecation
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            // Stored before the check so onResume can re-evaluate the same
                            // response later.
                            appUpdateResponse = response.body();
                            try {
                                shouldShowAppUpdateDialog(appUpdateResponse);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            //noinspection deprecation
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<AppUpdateResponse> call, @NotNull Throwable t) {
                        Log.w("FAILURE TAG", ":onFailure", t);
                        //noinspection deprecation
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                });
    }

    /**
     * Decides whether and how to show the dialog. A server version code of 224 or less returns at
     * once. A force flag shows a dialog without Skip. With no stored skip date, an optional dialog
     * shows. Otherwise an optional dialog shows only once the stored date is earlier than now.
     * With an iteration of 3, a skip stores now plus 3 days, so checks in the next 3 days show
     * nothing. A malformed stored date throws ParseException to the caller.
     */
    private void shouldShowAppUpdateDialog(AppUpdateResponse response) throws ParseException {
        if (response.getData().getAndroid().getVersionCode() <= 224L) {
            return; // Current app version is same or greater than the version from API no need to update app
        }
        if (response.getData().getAndroid().getForceUpdate()) {
            shouldShowUpdateDialog = true;
            showPopUpForForceUpdate(response, true);
            return;
        }
        // The stored value is the skip deadline written by saveLastUpdateCheck; an empty string
        // means the user has never skipped.
        SharedPreferences sharedPreferences = getSharedPreferences("saveLastUpdateCheck", Context.MODE_PRIVATE);
        String lastUpdateCheck = sharedPreferences.getString("lastUpdateCheck", "");
        if (lastUpdateCheck.equals("")) { // If there is no value in sharedPreferences
            // then the default value is empty and we should allow user to update
            shouldShowUpdateDialog = true;
            showPopUpForForceUpdate(response, false);
            return;
        }

        lastUpdateCheck = sharedPreferences.getString("lastUpdateCheck", "");
        String currentDate = getCurrentDate();
        // Both strings use the same pattern, so they parse back to comparable instants.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (!lastUpdateCheck.equals("")) {
            Date lastUpdateCheckDate = simpleDateFormat.parse(lastUpdateCheck);
            Date currentDateFormated = simpleDateFormat.parse(currentDate);
            if (lastUpdateCheckDate.before(currentDateFormated)) {
                shouldShowUpdateDialog = true;
                showPopUpForForceUpdate(response, false);
            }
        }
    }

    /**
     * The dialog cannot be cancelled and has an Update button; when forceUpdate is false it also
     * offers a Skip button.
     */
    private void showPopUpForForceUpdate(AppUpdateResponse response, boolean forceUpdate) {
        // The Update handler opens the store link and clears the not-touchable flag but leaves
        // shouldShowUpdateDialog true, so onResume shows the dialog again if the app is still
        // outdated.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("New Version available!")
                .setMessage("Please Update Your App")
                .setPositiveButton("Update", (dialogInterface, i) -> {
                    updateButtonClick(response);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                })
                .setCancelable(false);
        if (!forceUpdate) {
            // Only optional updates get a Skip button, whose handler records a skip deadline and
            // turns off the re-show flag.
            builder.setNegativeButton("Skip", (dialogInterface, i) -> onForceUpdateSkipped(response, dialogInterface, i));
        }
        builder.show();
    }

    private void onForceUpdateConfirmed(AppUpdateResponse response, DialogInterface dialogInterface, int i) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        updateButtonClick(response);
    }

    /**
     * Re-enables touches, records the skip deadline and clears the flag so onResume stops
     * re-showing the dialog until shouldShowAppUpdateDialog decides otherwise.
     */
    private void onForceUpdateSkipped(AppUpdateResponse response, DialogInterface dialogInterface, int i) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        skipThisVersionClick(response);
        shouldShowUpdateDialog = false;
    }


    /**
     * Opens the store link from the response with ACTION_VIEW, so whatever app handles that link
     * shows the listing.
     */
    private void updateButtonClick(@NonNull AppUpdateResponse response) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getData().getAndroid().getStoreLink())));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getData().getAndroid().getStoreLink())));
        }
    }

    /**
     * A ParseException is only printed and nothing is saved, so with no stored date the next check
     * shows the optional dialog again.
     */
    private void skipThisVersionClick(@NonNull AppUpdateResponse response) {
        try {
            saveLastUpdateCheck(response);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the current time, adds the response's iteration in days and stores the result as the
     * skip deadline in both the session and the prefs. An iteration of 7 delays the next optional
     * dialog by a week. An iteration of 0 stores the current time, so the next later check shows
     * the dialog again.
     */
    private void saveLastUpdateCheck(@NonNull AppUpdateResponse response) throws ParseException {
        currentDate = getCurrentDate();

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Calendar c = java.util.Calendar.getInstance();
        // The time is formatted and parsed back to fill the Calendar, so it carries only second
        // precision.
        Date d = sdf1.parse(currentDate);
        c.setTime(d);
        c.add(java.util.Calendar.DATE, response.getData().getAndroid().getIteration());

        currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(c.getTimeInMillis()));
        session.saveLastUpdateCheckDate(currentDate);

        SharedPreferences sharedPreferences = getSharedPreferences("saveLastUpdateCheck", Context.MODE_PRIVATE);
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putString("lastUpdateCheck", currentDate);
        e.apply();
        e.commit();
    }

    /**
     * Returns the current time as "yyyy-MM-dd HH:mm:ss" in the default locale and also leaves it
     * in the currentDate field.
     */
    private String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        currentDate = sdf.format(new Date());
        return currentDate;
    }

    /**
     * Reloads user from the session so later id reads see the current login. Logged-in users get
     * their full name, a hidden login link and a visible logout item. Guests get a greeting, the
     * login link and a primary-colour header, and the logout item is only looked up so onResume
     * can hide it.
     */
    private void updateName() {
        if (session.isLoggedIn()) {
            user = session.getUserDetails();
            // name
            nav_header_name.setText(
                    String.format("%s %s", user.get("firstname"), user.get("lastname")));

            // hide login txt view
            nav_header_login.setVisibility(View.GONE);
            // show menu btn
            menu = binding.navView.getMenu();
            menuItem = menu.findItem(R.id.logout_item);
            menuItem.setVisible(true);

        } else {
            nav_header_name.setText("Hello guest");
            nav_header_login.setVisibility(View.VISIBLE);
            headerLayout.setBackground(ContextCompat.getDrawable(this, R.color.colorPrimary));
            menu = binding.navView.getMenu();
            menuItem = menu.findItem(R.id.logout_item);
        }
    }

    /**
     * Reads the count straight from the cart store, so the badge matches the database after any
     * change made on other screens.
     */
    private void refreshCart() {
        int cartCount = cartDb.cartCount();
        binding.cartCount.setText(String.valueOf(cartCount));
    }

    /**
     * POSTs with no body and expects a JSON array of image URLs. Each entry is appended and the
     * carousel's listener and page count are reset, so after the loop the page count equals the
     * list size. An empty array leaves the progress spinner up and the carousel hidden. A request
     * error shows the generic error toast.
     */
    private void get_banners() {
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Request.Method.POST, getResources().getString(R.string.live_url) + "home/slider_image", null, response -> {

            try {
                for (int i = 0; i < response.length(); i++) {
                    String message = response.getString(i);
                    // The list starts empty and this runs once per screen creation, so index i is
                    // always the next free slot.
                    banner_url.add(i, message);
                    banner_medicine.setImageListener(imageListener);
                    banner_medicine.setPageCount(banner_url.size());
                    progress_carousel.setVisibility(View.GONE);
                    banner_medicine.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            if (error.networkResponse != null) {
                if (error.networkResponse.statusCode != 0) {
                    int statusCode = error.networkResponse.statusCode;
                }
            }
            Toast.makeText(NewHomeActivity.this, getString(R.string.generic_error_msg),
                    Toast.LENGTH_SHORT).show();
        });
        // Access the RequestQueue through your singleton class.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonArrayRequest);
    }

    /**
     * The carousel calls this for each page position; the image is loaded from banner_url at that
     * position, so the position must stay below the page count set in get_banners.
     */
    ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {
            Glide.with(getApplicationContext())
                    .load(banner_url.get(position))
                    .fitCenter()
                    .into(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        }
    };
    /**
     * Passes the subscription flag as it stands at tap time, so a tap before getDPlusData answers
     * sends false.
     */
    private void routeToCytariaPlusActivity(){
        Intent intent = new Intent(NewHomeActivity.this,DPlusActivity.class);
        intent.putExtra("key_subscription_status",currentSubscriptionStatus);
        intent.putIntegerArrayListExtra("productIdsCytariaPlus",productIdsCytariaPlus);
        startActivity(intent);
    }
    /**
     * Attaches every tap handler on the screen and then replays a deep-link request as a tap,
     * which is why the deep-link block must stay after all listeners are set.
     */
    private void setupButtonListeners(){
        binding.btnCytariaPlusSubscribeNow.setOnClickListener(v->{
            routeToCytariaPlusActivity();
        });
        binding.subscribedButton.setOnClickListener(v->{
            routeToCytariaPlusActivity();
            });
        // Opens the address picker and tells it the request came from this screen.
        binding.rlSelectCity.setOnClickListener(v -> {
            TeleUtils.Companion.getMixPanelInstance(this).track("deliver to location icon click");
            startActivity(new Intent(getApplicationContext(), ExpressDeliveryAddressActivity.class).putExtra("fromNewHomeActivity", true));
        });

        // The pin, dropdown and city name only log the location event; they start no screen
        // themselves.
        binding.imgPin.setOnClickListener(v -> {
            TeleUtils.Companion.getMixPanelInstance(this).track("deliver to location icon click");
        });
        binding.ivDropDown.setOnClickListener(v -> {
            TeleUtils.Companion.getMixPanelInstance(this).track("deliver to location icon click");
        });
        binding.tvCityName.setOnClickListener(v -> {
            TeleUtils.Companion.getMixPanelInstance(this).track("deliver to location icon click");
        });
        // Logs the section and shows a platform dialog with a fixed message.
        binding.notificationIcon.setOnClickListener(v -> {
            mixPanelSectionClickEvent("notification center");
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setMessage("Coming Soon").show();
        });

        // Guests are sent to the pre-login screen and this screen finishes, so back does not
        // return here.
        binding.userIcon.setOnClickListener(v -> {
            mixPanelSectionClickEvent("Profile");
            if (session.isLoggedIn()) {
                startActivity(new Intent(this, ProfileActivity.class));
            } else {
                startActivity(new Intent(this, PreLoginActivity.class));
                finish();
            }
        });

        binding.btnPharmacy.setOnClickListener(v->{
            mixPanelSectionClickEvent("Pharmacy");
            startActivity(new Intent(this, HomeActivity.class));
        });

        binding.buttonLabTest.setOnClickListener(v -> {
            mixPanelSectionClickEvent("lab test");
            startActivity(new Intent(this, LabActivity.class));
        });

        binding.buttonHomeServices.setOnClickListener(v -> {
            mixPanelSectionClickEvent("home services");
            moEngageTrackHomeServiceVisit();
            startActivity(new Intent(this, HomeServicesActivity.class));
        });

        // Hides the button behind a progress bar while checkIfDoctor decides which consultation
        // screen to open.
        binding.buttonDoctorConsultation.setOnClickListener(v -> {
            mixPanelSectionClickEvent("tele consultation");
            checkIfDoctor();
        });

        // Logged-in users go through the number check before the prescription screen; guests go
        // straight to pre-login without finishing this screen.
        binding.buttonCreateOrder.setOnClickListener(v -> {
            if (session.isLoggedIn()) {
                sender = HomeActivity.Sender.Prescription;
                isNumberVerified(sender);
                mixPanelSectionClickEvent("quick order");
                moEngageTrackAsaanOrderVisit();
            } else {
                Intent intent0 = new Intent(this, PreLoginActivity.class);
                startActivity(intent0);
            }
        });

        binding.buttonReadNow.setOnClickListener(v->{
            mixPanelSectionClickEvent("blog");
            startActivity(new Intent(this, BlogsWebViewActivity.class));
        });

        // Order history requires login; guests are sent to pre-login instead.
        binding.cvRecreateOrder.setOnClickListener(v -> {
            mixPanelSectionClickEvent("recreate order");
            if(session.isLoggedIn()){
                startActivity(new Intent(getApplicationContext(), OrdersActivity.class));
            } else {
                startActivity(new Intent(getApplicationContext(), PreLoginActivity.class));
            }
        });

        binding.cvTrackOrder.setOnClickListener(v -> {
            mixPanelSectionClickEvent("track order");
            startActivity(new Intent(this, TrackOrderActivity.class));
        });

        // Logs two analytics events for one tap: the section click and a separate search click.
        binding.rlSearch.setOnClickListener(v -> {
            mixPanelSectionClickEvent("Home Page Search");
            startActivity(new Intent(this, SearchActivity.class));
            TeleUtils.Companion.getMixPanelInstance(this).track("Search Click");
        });


        binding.cartBtnHome.setOnClickListener(view -> {
            mixPanelSectionClickEvent("Cart");
            goToCart();
        });

        // The cards repeat the actions of the matching buttons above, with the same section names.
        binding.cardPharmacy.setOnClickListener(v -> {
            mixPanelSectionClickEvent("Pharmacy");
            startActivity(new Intent(this, HomeActivity.class));
        });

        binding.cardDoctorConsultation.setOnClickListener(v -> {
            mixPanelSectionClickEvent("tele consultation");
            checkIfDoctor();
        });

        binding.cardLabTest.setOnClickListener(v -> {
            mixPanelSectionClickEvent("lab test");
            startActivity(new Intent(this, LabActivity.class));
        });

        binding.cardHomeServices.setOnClickListener(v -> {
            mixPanelSectionClickEvent("home services");
            startActivity(new Intent(this, HomeServicesActivity.class));
        });

        binding.navBurger.setOnClickListener(view -> {
            // If the navigation drawer is not open then open it, if its already open then close it.
            DrawerLayout drawerLayout = (DrawerLayout) binding.drawerLayout;
            if (drawerLayout.isDrawerOpen(GravityCompat.START))
                drawerLayout.closeDrawer(GravityCompat.START);
            else {
                drawerLayout.openDrawer(GravityCompat.START);
                // Called after opening so the drawer list always starts scrolled to its first
                // item.
                onDrawerOpened(drawerLayout);
            }
        });

        binding.cvVaccine.setOnClickListener(view ->{
            startActivity(new Intent(getApplicationContext(), VaccineHomeActivity.class));
        });

        nav_header_login.setOnClickListener(view ->{
            startActivity(new Intent(getApplicationContext(), PreLoginActivity.class));
        });

        // A "fromDeepLink" extra of consultDoctor, quickOrder or navBurger, matched without regard
        // to case, replays the tap on that control; any other value does nothing. requireNonNull
        // throws if the extra is present but not a string.
        if (getIntent().hasExtra("fromDeepLink")) {
            if (Objects.requireNonNull(getIntent().getStringExtra("fromDeepLink")).equalsIgnoreCase("consultDoctor")) {

                binding.buttonDoctorConsultation.performClick();
            } else if (Objects.requireNonNull(getIntent().getStringExtra("fromDeepLink")).equalsIgnoreCase("quickOrder")) {

                binding.buttonCreateOrder.performClick();
            } else if (Objects.requireNonNull(getIntent().getStringExtra("fromDeepLink")).equalsIgnoreCase("navBurger")) {

                binding.navBurger.performClick();
            }
        }
    }

    /**
     * Reaches into the navigation view and takes its first child as a RecyclerView with a linear
     * layout manager, then scrolls to item 0 with no offset. The casts throw if that layout
     * changes. The drawer parameter is not read.
     */
    public void onDrawerOpened(View drawerView) {
        RecyclerView drawerList = (RecyclerView) binding.navView.getChildAt(0);
        LinearLayoutManager layoutManager = (LinearLayoutManager)drawerList.getLayoutManager() ;
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * Only a non-empty cart opens the cart screen; a count of zero shows a toast instead.
     */
    private void goToCart() {
        if (cartDb.cartCount() > 0) {
            startActivity(new Intent(this, CartActivity.class));
        } else {
            Toast.makeText(this, "Cart is empty",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * POSTs the user id and routes on the reply. With no "status" key it shows an error toast and
     * runs the inherited back-press handling. With no "number_verified" key it only toasts. A
     * value other than "1" opens number verification. A value of "1" opens the screen for the
     * given sender: a chat screen with the paid popup on or off, or the prescription screen. The
     * quick-order button passes the prescription sender.
     */
    private void isNumberVerified(final HomeActivity.Sender sender) {
        // create a json object and make http request here
        try {

            JSONObject jsonBody = new JSONObject();
            jsonBody.put("user_id", user.get("id"));

            JsonObjectRequest postRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    getString(R.string.live_url) + "dashboard/get_profile_verified",
                    jsonBody,
                    response -> {
                        try {
                            if (response.has("status")) {
                                if (!response.has("number_verified")) {
                                    Toast.makeText(NewHomeActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The value is compared as a string, so
                                    // {"status":1,"number_verified":"0"} or a missing-but-other
                                    // value both lead to the verification screen.
                                    if (!response.getString("number_verified").equals("1")) {
                                        startActivity(new Intent(getApplicationContext(), AuthNumberActivity.class));
                                    } else {
                                        if (sender == HomeActivity.Sender.PaidConsultant) {
                                            Intent intent = new Intent(NewHomeActivity.this, ChatHomeActivity.class);
                                            intent.putExtra("openPaidPopup", true);
                                            startActivity(intent);
                                        } else if (sender == HomeActivity.Sender.FreeConsultant) {
                                            Intent intent = new Intent(NewHomeActivity.this, ChatHomeActivity.class);
                                            intent.putExtra("openPaidPopup", false);
                                            startActivity(intent);
                                        } else if (sender == HomeActivity.Sender.Prescription) {
                                            Intent intent = new Intent(getApplicationContext(), PrePrescriptionActivity.class);
                                            intent.putExtra("isOrder", true);
                                            // The quick-order analytics call happens only after
                                            // the number is confirmed, just before the
                                            // prescription screen opens.
                                            mixpanelQuickOrderTapped();
                                            startActivity(intent);
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(NewHomeActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                // super inside this lambda refers to the activity's superclass, so
                                // this runs the normal back-press behaviour for this screen.
                                super.onBackPressed();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, error -> {
                error.printStackTrace();
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode != 0) {
                        int statusCode = error.networkResponse.statusCode;
                    }
                }
                Toast.makeText(NewHomeActivity.this, getString(R.string.generic_error_msg),
                        Toast.LENGTH_SHORT).show();
            });
            // Access the RequestQueue through your singleton class.
            VolleySingleton.getInstance(this).addToRequestQueue(postRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * session must be created first because user, the token update and the login checks all read
     * it. The banner list and carousel views must exist before get_banners. cartDb must exist
     * before onResume counts the cart, and the header views before updateName.
     */
    private void initializeObjects() {
        session = new SessionManagement(getApplicationContext());
        // Drops the vaccine flag on creation; onResume drops it again on every return.
        getApplicationContext().getSharedPreferences("sharedPrefName", 0).edit().remove("fromVaccineActivity").apply();
        user = session.getUserDetails();
        banner_url = new ArrayList<>();
        banner_medicine = findViewById(R.id.banner_medicine);
        progress_carousel = findViewById(R.id.progress_carousel);
        progress_carousel.setVisibility(View.VISIBLE);
        cartDb = new CartDb(this);
        View headerView = binding.navView.getHeaderView(0);
        nav_header_name = headerView.findViewById(R.id.nav_header_name);
        nav_header_login = headerView.findViewById(R.id.nav_header_login);
        headerLayout = headerView.findViewById(R.id.headerView);
        binding.navView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the drawer icons in their own colours instead of the default
        // tint.
        binding.navView.setItemIconTintList(null);
        // Icon padding is given in pixels.
        binding.navView.setItemIconPadding(20);
        sharedPreferences = getSharedPreferences("CityByCurrentLocation", MODE_PRIVATE);
        updateFirebaseToken();
        if (session.isLoggedIn()) {
            setMoEngageUserProperties();
            // Location client, user info and Cytaria+ data are fetched only for logged-in users,
            // because the id must parse as an integer.
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            getUserInfo();
            getDPlusData();
        }
         // Runs after setupActivityResultLauncher has built resultLauncher in onCreate, which the
         // delayed permission prompt uses.
         locationPermission();
        // Fetches the location flag that setupLocation and the city selector row depend on.
        getConfigs();
    }

    /**
     * The "app_configs" preferences holding the "tpl" flag; assigned at the start of onCreate and
     * read whenever the location or city row is refreshed.
     */
    private SharedPreferences appPrefs = null;

    /**
     * Permission launcher built in setupActivityResultLauncher and passed to the permission prompt
     * by locationPermission.
     */
    private ActivityResultLauncher<String[]> resultLauncher = null;

    /**
     * The callback refreshes the address and tile whatever the result. A grant starts location
     * updates and a refusal shows the custom location dialog with no-op actions. Each lambda
     * returns null to satisfy the Kotlin function type it implements.
     */
    private void setupActivityResultLauncher() {
        resultLauncher = UserLocationManagerKt.activityResultLauncher(this,(granted) -> {
            setupLocation();
            if (granted) {
                startLocationChangeListener();
            } else {
                UserLocationManagerKt.showCustomAskLocationDialog(this,()->null,()-> null);
            }
            return null;
        });
    }

    /**
     * Parses the session id the same way as getDPlusData, so it is called only for logged-in
     * users. A non-empty icon URL is loaded into the title. An empty or missing icon, or an empty
     * body, loads the default logo instead. ivOPDPlus is hidden on every path, including failure.
     */
    private void getUserInfo(){
        String userId = (String)session.getUserDetails().get("id");
        int parseInt = Integer.parseInt(Objects.requireNonNull(userId));
        apiService.getUserInfo(parseInt).enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoResponse> call, @NonNull Response<UserInfoResponse> response) {
                if(response.isSuccessful()){
                    if(response.body() != null){
                        if(response.body().getCytariaPlusIcon() != null && !response.body().getCytariaPlusIcon().isEmpty()){
                          binding.ivOPDPlus.setVisibility(View.GONE);
                          Glide.with(getApplicationContext()).load(response.body().getCytariaPlusIcon()).into(binding.title);
                        }
                        else {
                            Glide.with(getApplicationContext()).load(R.drawable.dawaailogotext).into(binding.title);
                            binding.ivOPDPlus.setVisibility(View.GONE);

                        }

                    }
                    else {
                        Glide.with(getApplicationContext()).load(R.drawable.dawaailogotext).into(binding.title);
                        binding.ivOPDPlus.setVisibility(View.GONE);
                        Toast.makeText(NewHomeActivity.this, "Failed to fetch", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    binding.ivOPDPlus.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                binding.ivOPDPlus.setVisibility(View.GONE);
                Toast.makeText(NewHomeActivity.this, "Failed to fetch", Toast.LENGTH_SHORT).show();
            }

        });
    }
    /**
     * Starts the manager's updates and registers a listener that receives each new position as a
     * LatLng, requesting the tile for it and refreshing the address.
     */
    private void startLocationChangeListener(){
        locationManager.startLocationChangeListener();
        locationManager.registerOnLocationChangeListener(lng -> {
            Log.i("data--req", "Requested");
            getMarketPLaceExpressBanner(lng);
            setupLocation();
        });
    }
    /**
     * Without the permission it asks only when the manager allows asking, and then only after a
     * 3000 ms delay on the UI thread. When not allowed to ask it does nothing. With the permission
     * already granted, location updates start at once.
     */
    private void locationPermission() {
        if (!UserLocationManagerKt.isLocationPermissionGranted(this)){
            if (locationManager.shouldAskLocationPermission()){
                ExtensionFunctionUtilsKt.runOnUiThreadAfterDelay(this, () -> {
                    UserLocationManagerKt.askForLocationPermission(this,resultLauncher);
                    return null;
                },3000L);
            }
            else return;
        } else {
            startLocationChangeListener();
        }
    }

    private void getFusedLocation() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHECK_SETTING:
                if (resultCode == Activity.RESULT_OK) {
                    getFusedLocation();
                }
                break;
        }
    }

    /**
     * Handles the location request code only. An empty result array, as when the prompt is
     * cancelled, does nothing. Both entries granted moves on to the fused location step, and
     * anything else opens the address picker so the user can choose a location by hand.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_LOCATION:

                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        getFusedLocation();
                    } else {
                        startActivity(new Intent(getApplicationContext(), ExpressDeliveryAddressActivity.class)
                        .putExtra("fromNewHomeActivity", true));
                    }
                }

        }
    }

    /**
     * Swaps the consultation button for a progress bar during the lookup and sends "0" as the id
     * for guests. Any response puts the button back. A successful reply for a doctor sets the
     * MoEngage attribute, saves the type in "Doctor Type" prefs and opens the doctor screen. Any
     * other successful reply opens the patient consultation screen. Both successful paths finish
     * this screen, an error status does nothing more, and a failure shows a toast.
     */
    private void checkIfDoctor() {

        SharedPreferences preferences = getSharedPreferences("Doctor Type", MODE_PRIVATE);
        SharedPreferences.Editor doctorType = preferences.edit();
        binding.pbDoctorConsultation.setVisibility(View.VISIBLE);
        binding.buttonDoctorConsultation.setVisibility(View.GONE);
        String docUserID = "0";
        if (session.isLoggedIn()) {
            docUserID = (String) session.getUserDetails().get("id");
        }
        RetrofitClient retrofitClient = new RetrofitClient();

        retrofitClient.makeRequest(retrofitClient.getRetrofitInstance().isDoctor(docUserID), new Callback<IsDoctor>() {
            @Override
            public void onResponse(@NotNull Call<IsDoctor> call, @NotNull Response<IsDoctor> response) {
                binding.buttonDoctorConsultation.setVisibility(View.VISIBLE);
                binding.pbDoctorConsultation.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getDoctor()) {
                        // Response is True that user is a doctor
                        moEngageDoctorUserProperties();
                        // Save the doctor type and open the tele doctor screen
                        doctorType.putString("doctorType", response.body().getType());
                        doctorType.apply();
                        startActivity(new Intent(NewHomeActivity.this, TeleDoctorActivity.class));
                    } else {
                        // Open consult Doctor Activity
                        startActivity(new Intent(NewHomeActivity.this, ConsultDoctorActivity.class));
                    }
                    finish();
                }
            }

            @Override
            public void onFailure(@NotNull Call<IsDoctor> call, Throwable t) {
                binding.buttonDoctorConsultation.setVisibility(View.VISIBLE);
                binding.pbDoctorConsultation.setVisibility(View.GONE);
                Toast.makeText(NewHomeActivity.this, "Something went wrong!",
                        Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Marks the MoEngage user profile with a "Doctor" attribute set to "Yes".
     */
    private void moEngageDoctorUserProperties() {
        MoEHelper moEHelper = MoEHelper.getInstance(getApplicationContext());
        moEHelper.setUserAttribute("Doctor", "Yes");
    }

    /**
     * Only logged-in users post their push token with their id. A failure while building the JSON
     * is swallowed and the request still goes out with whatever fields were set. The result is
     * only logged.
     */
    private void updateFirebaseToken(){
        if (session.isLoggedIn()) {
            JSONObject tokenJSONBody = new JSONObject();
            String _url = "https://api.medstore.example/consultation/v1/user/update_registration_token";
            try {
                tokenJSONBody.put("token", FirebaseInstanceId.getInstance().getToken());
                tokenJSONBody.put("user_id", session.getUserDetails().get("id"));
            } catch (Exception e) {

            }
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.POST, _url, tokenJSONBody, response -> {
                        Log.i("Token Updated", "Success");
                    },
                    error -> {
                        Log.i("Token Updated", error.toString());
                    }
            );
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
        }

    }

    /**
     * Sends a MoEngage event naming the home services page, with this activity's class name as the
     * attribute.
     */
    private void moEngageTrackHomeServiceVisit() {
        Properties properties = new Properties();
        properties.addAttribute("Home Service", getLocalClassName());
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Home Services Page", properties);
    }

    /**
     * Sends a MoEngage event for the quick-order click, with this activity's class name as the
     * attribute.
     */
    private void moEngageTrackAsaanOrderVisit() {
        Properties properties = new Properties();
        properties.addAttribute("Asaan Order Visit", getLocalClassName());
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Asaan Order Click", properties);
    }

    /*
     * Method responsible for
     * setting up user attributes
     * with MoEngage
     * */
    private void setMoEngageUserProperties() {
        // Strips every "+" from the mobile number, so "+12345" is stored as "12345". Any
        // exception, for example from a missing number, is only printed, and the setters after the
        // failing line are skipped.
        try {
            String number = (String) session.getUserDetails().get("mobile_number");
            number = number.replace("+", "");
            MoEHelper.getInstance(getApplicationContext()).setFirstName((String) session.getUserDetails().get("firstname"));
            MoEHelper.getInstance(getApplicationContext()).setLastName((String) session.getUserDetails().get("lastname"));
            MoEHelper.getInstance(getApplicationContext()).setNumber(number);
            MoEHelper.getInstance(getApplicationContext()).setEmail((String) session.getUserDetails().get("email"));
            MoEHelper.getInstance(getApplicationContext()).setUniqueId(session.getUserDetails().get("id"));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Logged-in users get their lifetime quick-order counter raised by 1; the tap event itself is
     * tracked for everyone.
     */
    private void mixpanelQuickOrderTapped(){
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
        try{
            if (session.isLoggedIn()){
                mixpanel.getPeople().increment("Lifetime Quick Order Tapped", 1);
            }
            mixpanel.track("Quick Order Tapped");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends a "Home Screen Activity" event whose only property is the section name; any exception
     * is swallowed so a tap handler never fails on analytics.
     */
    private void mixPanelSectionClickEvent(String sectionName) {
        try {
            sectionClickMixPanelJson = new JSONObject();
            sectionClickMixPanelJson.put("Section Clicked", sectionName);

            TeleUtils.Companion.getMixPanelInstance(this)
                    .track("Home Screen Activity", sectionClickMixPanelJson);
        } catch (Exception e) {

        }

    }

    // FIREBASE VERSION UPDATING
    public void checkForVersionUpdate() {
        // Compares the remote "build_version" with the installed versionCode; a minimum fetch
        // interval of 3600 seconds limits how often new values are fetched. The success listener
        // does not check the boolean it receives, so it compares whatever values are active. With
        // 230.0 remotely and versionCode 225, a non-cancelable dialog offers the update. Its
        // button tries the market: link first and falls back to the web store page when no app can
        // open it.
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate().addOnSuccessListener(isSuccess -> {
            final double latestBuild = mFirebaseRemoteConfig.getDouble("build_version");
            String message = "";
            final double currentBuild = getCurrentBuildVersion();
            message = mFirebaseRemoteConfig.getString("build_message");
            if (latestBuild > currentBuild) {
                new AlertDialog.Builder(this)
                        .setTitle("New Version available!")
                        .setMessage(message)
                        .setPositiveButton("Update", (dialogInterface, i) -> {
                            final String packageName = getPackageName();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + packageName)));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id="
                                                + packageName)));
                            }
                        })
                        .setCancelable(false).show();
            } else {
                System.out.println("Up to date");
                return;
            }
        });
    }

    /**
     * Returns the installed versionCode, or -1 if the package lookup fails, in which case any
     * positive remote build counts as newer.
     */
    private int getCurrentBuildVersion() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The editor is created before the call and used inside the callback. Only a successful
     * response with status 200 writes the two integer flags into "Feature flags" prefs. Otherwise
     * the old values stay, and a failure shows the generic error toast.
     */
    private void getFeatureFlags() {
        SharedPreferences preferences = getSharedPreferences("Feature flags", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        RetrofitClient retrofitClient = new RetrofitClient();
        retrofitClient.makeRequest(retrofitClient.getRetrofitInstanceForBaseUrl().getFeatureFlags(), new Callback<FeatureFlagResponse>() {
            @Override
            public void onResponse(@NotNull Call<FeatureFlagResponse> call, @NotNull Response<FeatureFlagResponse> response) {
                if (response.isSuccessful() && response.body().getStatus() == 200) {
                    editor.putInt("PCI", response.body().getFlags().getPCI());
                    editor.putInt("Easypaisa", response.body().getFlags().getEasypaisa());
                    editor.apply();
                }
            }

            @Override
            public void onFailure(@NonNull Call<FeatureFlagResponse> call, @NonNull Throwable t) {
                Toast.makeText(NewHomeActivity.this, getResources().getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // navigation intent
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Routes each drawer item. Profile and compounding pharmacy need login and otherwise go to
        // pre-login. The home item restarts this screen and finishes the current one, and the
        // dashboard item does nothing. Category rows open the category screen with a fixed id and
        // name. Redeem needs login, and logout clears all sessions.
        switch (menuItem.getItemId()) {
            case R.id.profile_menu:
                if (session.isLoggedIn()) {
                    startActivity(new Intent(getApplicationContext(), ProfileActivity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), PreLoginActivity.class));
                }
                break;
            case R.id.dashboard_menu:
                break;
            case R.id.compounding_pharmacy:
                if (session.isLoggedIn()) {
                    startActivity(new Intent(getApplicationContext(), CompoundingActivity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), PreLoginActivity.class));
                }
                break;

            case R.id.home_menu:
                startActivity(new Intent(getApplicationContext(), NewHomeActivity.class));
                finish();
                break;
            case R.id.taskeen_menu:
                startActivity(new Intent(getApplicationContext(), TaskeenActivity.class));
                break;
            case R.id.contact_us_menu:
                startActivity(new Intent(getApplicationContext(), ContactActivity.class));
                break;
            case R.id.lab_menu:
                Intent labIntent = new Intent(getApplicationContext(), LabActivity.class);
                labIntent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                startActivity(labIntent);
                break;
            case R.id.home_services:
                startActivity(new Intent(getApplicationContext(), HomeServicesActivity.class));
                break;
            case R.id.article_menu:
                startActivity(new Intent(getApplicationContext(), BlogsWebViewActivity.class));
                break;
            case R.id.offers_menu:
                Intent offersIntent = new Intent(Intent.ACTION_VIEW);
                offersIntent.setData(Uri.parse("http://www.medstore.example/offers"));
                startActivity(offersIntent);
                break;
            case R.id.track_order:
                startActivity(new Intent(getApplicationContext(), TrackOrderActivity.class));
                break;
            case R.id.medicine_menu:
                startActivity(new Intent(getApplicationContext(), MedicineActivity.class));
                break;
            case R.id.categories_menu:
                startActivity(new Intent(getApplicationContext(), CategoryActivity.class));
                break;
            // Each category row sends lab_flag false, its fixed id and name pair, and the same
            // home return URL.
            case R.id.row1:
                Intent rowOneIntent = new Intent(this, NewCategoryActivity.class);
                rowOneIntent.putExtra("lab_flag", false);
                rowOneIntent.putExtra("cat_id", "14");
                rowOneIntent.putExtra("cat_name", "Health & Fitness");
                rowOneIntent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                startActivity(rowOneIntent);
                break;
            case R.id.row2:
                Intent rowTwoIntent = new Intent(this, NewCategoryActivity.class);
                rowTwoIntent.putExtra("lab_flag", false);
                rowTwoIntent.putExtra("cat_id", "225");
                rowTwoIntent.putExtra("cat_name", "Sexual Wellness");
                rowTwoIntent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                startActivity(rowTwoIntent);
                break;
            case R.id.row3:
                Intent rowThreeIntent = new Intent(this, NewCategoryActivity.class);
                rowThreeIntent.putExtra("lab_flag", false);
                rowThreeIntent.putExtra("cat_id", "243");
                rowThreeIntent.putExtra("cat_name", "Feminine Care");
                rowThreeIntent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                startActivity(rowThreeIntent);
                break;
            case R.id.row4:
                Intent rowFourIntent = new Intent(this, NewCategoryActivity.class);
                rowFourIntent.putExtra("lab_flag", false);
                rowFourIntent.putExtra("cat_id", "307");
                rowFourIntent.putExtra("cat_name", "First Aid");
                rowFourIntent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                startActivity(rowFourIntent);
                break;
            case R.id.row5:
                Intent rowFiveIntent = new Intent(this, NewCategoryActivity.class);
                rowFiveIntent.putExtra("lab_flag", false);
                rowFiveIntent.putExtra("cat_id", "310");
                rowFiveIntent.putExtra("cat_name", "Medical Instruments & Devices");
                rowFiveIntent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                startActivity(rowFiveIntent);
                break;
            case R.id.row6:
                Intent rowSixIntent = new Intent(this, NewCategoryActivity.class);
                rowSixIntent.putExtra("lab_flag", false);
                rowSixIntent.putExtra("cat_id", "312");
                rowSixIntent.putExtra("cat_name", "Skin, Hair & Nail Care");
                rowSixIntent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                startActivity(rowSixIntent);
                break;
            case R.id.row7:
                Intent rowSevenIntent = new Intent(this, NewCategoryActivity.class);
                rowSevenIntent.putExtra("lab_flag", false);
                rowSevenIntent.putExtra("cat_id", "314");
                rowSevenIntent.putExtra("cat_name", "Stomach Care");
                rowSevenIntent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                startActivity(rowSevenIntent);
                break;
            case R.id.row8:
                Intent rowEightIntent = new Intent(this, NewCategoryActivity.class);
                rowEightIntent.putExtra("lab_flag", false);
                rowEightIntent.putExtra("cat_id", "317");
                rowEightIntent.putExtra("cat_name", "Diabetes Management");
                rowEightIntent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                startActivity(rowEightIntent);
                break;
            case R.id.row9:
                Intent rowNineIntent = new Intent(this, NewCategoryActivity.class);
                rowNineIntent.putExtra("lab_flag", false);
                rowNineIntent.putExtra("cat_id", "351");
                rowNineIntent.putExtra("cat_name", "Baby Care");
                rowNineIntent.putExtra("r_url", getResources().getString(R.string.live_url) + "home");
                startActivity(rowNineIntent);
                break;
            case R.id.redeem_voucher:
                if (session.isLoggedIn()) {
                    // Uses the id from the user map, which updateName keeps current for logged-in
                    // users.
                    redeemVoucher(user.get("id"));
                } else {
                    Toast.makeText(this, "Please login first!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.logout_item:
                logoutOnClick();
                break;
        }
        // The drawer closes after every item. Returning false keeps the tapped item from being
        // shown as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return false;
    }

    /**
     * The dialog's progress bar starts hidden and cancel only dismisses. Submit sends the typed
     * code, even if empty, with the user id. StringRequest normally sends form parameters, so
     * getBodyContentType and getBody are overridden to send the JSON as UTF-8. On success the
     * server's text is shown, the cash balance reloaded and the dialog closed. On error a generic
     * toast shows and the dialog closes.
     */
    private void redeemVoucher(String userID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.alert_dialog_redeem_voucher, null);
        ProgressBar pb = (ProgressBar) view.findViewById(R.id.redeem_voucher_progress);
        pb.setVisibility(View.GONE);
        Button cancelVoucher = (Button) view.findViewById(R.id.redeem_voucher_cancel);
        Button submitVoucher = (Button) view.findViewById(R.id.redeem_voucher_submit);
        EditText voucherCode = (EditText) view.findViewById(R.id.redeem_voucher_code);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        cancelVoucher.setOnClickListener(v -> {
            dialog.dismiss();
        });
        submitVoucher.setOnClickListener(v -> {
            pb.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonBody = new JSONObject();
                jsonBody.put("voucher_code", voucherCode.getText().toString());
                jsonBody.put("user_id", userID);
                final String requestBody = jsonBody.toString();

                StringRequest stringRequest = new StringRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "home/verify_childrens_book_voucher", response -> {
                    Toast.makeText(NewHomeActivity.this, response, Toast.LENGTH_LONG).show();
                    updateCytariaCash();
                    pb.setVisibility(View.GONE);
                    dialog.dismiss();
                }, error -> {
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode != 0) {
                            int statusCode = error.networkResponse.statusCode;
                        }
                    }
                    Toast.makeText(NewHomeActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }) {
                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }

                    @Override
                    public byte[] getBody() throws AuthFailureError {
                        try {
                            return requestBody == null ? null : requestBody.getBytes("utf-8");
                        } catch (UnsupportedEncodingException uee) {
                            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                            return null;
                        }
                    }
                };
                VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
            } catch (Exception ex) {
                System.out.println(ex);
            }
        });
        dialog.show();
    }

    /**
     * POSTs to a URL that ends with the user's id. Only a status of "200" updates the balance. The
     * available cash string under "data" is parsed as a float, so "150.5" becomes 150.5 and goes
     * back to the session as "150.5". A JSON error is printed and a request error shows the
     * generic toast.
     */
    private void updateCytariaCash() {
        // create a json object and make http request here
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, getResources().getString(R.string.live_url) + "cart/cytaria_cash/" + user.get("id"),
                null, response -> {
            try {
                if (response.getString("status").equals("200")) {
                    wellCashAmount = Float.parseFloat(response.getJSONObject("data").getString("user_cytaria_cash_available"));
                    session.updateCytariaCash(Float.toString(wellCashAmount));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            if (error.networkResponse != null) {
                if (error.networkResponse.statusCode != 0) {
                    int statusCode = error.networkResponse.statusCode;
                }
            }
            Toast.makeText(NewHomeActivity.this, getString(R.string.generic_error_msg),
                    Toast.LENGTH_SHORT).show();
        });
        // Access the RequestQueue through your singleton class.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Signs out of Facebook login, the local session and MoEngage, then starts a fresh home screen
     * with NEW_TASK and CLEAR_TOP and finishes this one, so the new instance builds its state as a
     * guest.
     */
    private void logoutOnClick() {
        LoginManager.getInstance().logOut();
        session.logoutUser();
        MoEHelper.getInstance(getApplicationContext()).logoutUser();
        Intent logoutIntent = new Intent(this, NewHomeActivity.class);
        logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(logoutIntent);
        finish();
    }

    /**
     * A successful response stores "tpl" as the server's flag, with null counting as false, and an
     * error status stores false. Both then show or hide the city selector row. A network failure
     * stores false but leaves the row as it was. setupLocation reads the stored value on the next
     * resume.
     */
    private void getConfigs() {
        RetrofitClient retrofitClient = new RetrofitClient();
        retrofitClient.makeRequest(retrofitClient.getRetrofitInstanceForBaseUrlAppConfig().getAppConfigurations(), new Callback<AppConfigsFetch>() {
            @Override
            public void onResponse(@NonNull Call<AppConfigsFetch> call, @NonNull Response<AppConfigsFetch> response) {
                if (response.isSuccessful()) {
                    appPrefs.edit().putBoolean("tpl", Boolean.TRUE.equals(response.body().isGlobalLocationActive())).apply();
                } else appPrefs.edit().putBoolean("tpl", false).apply();
                if (appPrefs.getBoolean("tpl", true)) binding.rlSelectCity.setVisibility(View.VISIBLE);
                else binding.rlSelectCity.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(@NotNull Call<AppConfigsFetch> call, @NotNull Throwable t) {
                appPrefs.edit().putBoolean("tpl", false).apply();
            }
        });
    }
}
