/*
 * Builds the lab-test home screen. On creation it inflates the view binding and wires horizontal
 * lists for popular categories, top booked test groups, accredited labs and health packages. It
 * then queues several Volley requests against the live_url base, and their responses fill shared
 * lists and notify the adapters. Each adapter reports taps back through onItemClick with a section
 * key, which logs a Mixpanel event and opens the matching screen with its extras. onResume
 * refreshes the delivery city from the injected UserLocationManager, and several request failure
 * paths show a toast and call super.onBackPressed, so one failed request can close the whole
 * screen.
 */
package com.cytaria.app.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.cytaria.app.activities.databinding.ActivityLabBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterHealthPackages;
import com.cytaria.app.adapters.RecyclerViewAdapterLabAccredited;
import com.cytaria.app.adapters.RecyclerViewAdapterTopLabCategories;
import com.cytaria.app.adapters.RecyclerViewAdapterTopTests;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CHS;
import com.cytaria.app.models.Category;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.LabAccreditedModel;
import com.cytaria.app.models.LabGroupData;
import com.cytaria.app.models.LabProduct;
import com.cytaria.app.models.PopularLabCategory;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.RecyclerViewItemClickInterface;
import com.cytaria.app.utils.UserLocationManager;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.moengage.inapp.MoEInAppHelper;
import com.moengage.widgets.NudgeView;
import com.synnapps.carouselview.ImageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt injects userLocationManager through the generated Hilt_LabActivity base during
 * super.onCreate, so the field is ready by the time onResume reads it; the class itself receives
 * item taps from all three list adapters through RecyclerViewItemClickInterface.
 */
@AndroidEntryPoint
public class LabActivity extends Hilt_LabActivity implements RecyclerViewItemClickInterface {
    private static final int REQUEST_LOCATION = 1;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    /**
     * sharedPref is only assigned inside tempOnClick, where it reads the nav_location preferences.
     */
    private SharedPreferences sharedPref, prefs = null;
    private Gson gson = new Gson();
    private LinearLayoutManager layout, layoutLabAccredited, layoutTopCategories, layoutHealthPackages;
    private RecyclerViewAdapterTopLabCategories topLabCategories;
    private RecyclerViewAdapterTopTests adapterTopTests;
    private RecyclerViewAdapterHealthPackages adapterHealthPackages;
    /**
     * Filled by getTopBookedTests from the popular_labs array; onItemClick never indexes into this
     * list.
     */
    private List<LabProduct> labProductList = new ArrayList<>();
    /**
     * Backs adapterTopTests; onItemClick and mixpanelTopBookedLabClick index it by the tapped
     * position for the "topLab" section, so positions must stay in step with the adapter.
     */
    private List<LabGroupData> labGroupDataList = new ArrayList<>();
    private List<Category> _Catlist;
    /**
     * Backs topLabCategories; getPopularCategories only appends to it, so a second call adds the
     * same categories again after the first set.
     */
    private List<PopularLabCategory> popularLabCategoryList = new ArrayList<>();
    /**
     * Backs adapterHealthPackages; getAllPackages clears it before each request and refills it
     * from chs_lab_packages.
     */
    private List<CHS> chsList = new ArrayList<>();
    private CHS chs1, chs2, chs3;
    private Intent chsIntent;
    private Tracker mTracker;

    /**
     * Opened in initialize_objects on the CityByCurrentLocation preferences file.
     */
    private SharedPreferences sharedPreferences;

    private SessionManagement session;
    /**
     * Copied from session.getUserDetails once in initialize_objects; its "id" entry feeds
     * localAnalytics and every Crashlytics log call below.
     */
    private HashMap<String, String> user;
    private String id;
    private NudgeView nv;
    /**
     * Set in onResume from the delivery location; onItemClick blocks all navigation while this
     * text is empty.
     */
    private String cityText;

    @Inject
    UserLocationManager userLocationManager;
    @Override
    protected void onStart() {
        super.onStart();
        MoEInAppHelper.getInstance().showInApp(getApplicationContext());
    }

    /**
     * Created in initialize_objects before any request is queued; every response and error
     * listener writes to it, so no request may be issued before inflation.
     */
    private ActivityLabBinding binding;
    MixpanelAPI mixpanelAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        actualActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //get delivery location from the location manager
        cityText = userLocationManager.getDeliveryLocation().getAddress();
        loadTopCities();
    }


    /**
     * Only sets the header label: a logged-in user sees "Deliver to Pune" for a cityText of
     * "Pune", while a guest sees just "Deliver to" whatever cityText holds.
     */
    private void loadTopCities() {
        if (session.isLoggedIn()) {
            binding.tvCityName.setText("Deliver to " + cityText);
        } else {
            binding.tvCityName.setText("Deliver to");
        }
    }

    /**
     * Fills the banner carousel from a JSON array of image sources; the ImageListener reads
     * bannerList lazily by page position, so the carousel page count has to match the list size.
     */
    private void getBanners() {
        binding.progressBar.setVisibility(View.VISIBLE);
        final List<String> bannerList = new ArrayList<>();
        // Glide loads each page only when the carousel asks for that position, so the list must
        // already hold that entry by then.
        ImageListener imageListener = (position, imageView) -> {
            Glide.with(getApplicationContext()).load(bannerList.get(position)).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        };
        String banner_url = this.getString(R.string.live_url) + "labtest/slider_image";
        // POST with a null body; the response is expected to be a plain JSON array of strings.
        final JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST, banner_url, null, response -> {
            binding.progressBar.setVisibility(View.GONE);
            try {
                if (response != null) {
                    if (response.length() > 0) {
                        for (int i = 0; i < response.length(); i++) {
                            // The list starts empty and i counts up from zero, so add(i, ...)
                            // always appends at the end.
                            bannerList.add(i, response.getString(i));
                            binding.bannerLabtest.setImageListener(imageListener);
                            // Page count is raised on each pass, so after a three-entry response
                            // the carousel ends with three pages.
                            binding.bannerLabtest.setPageCount(bannerList.size());
                            binding.bannerLabtest.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.d("Error.Response", error.toString()));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonArrayRequest);
    }

    /**
     * The activity_lab layout set here is replaced right away by the binding root that
     * initialize_objects installs, so the views in use are the binding's.
     */
    private void actualActivity() {
        setContentView(R.layout.activity_lab);
        initialize_objects();
        // The network check runs after all requests have been queued; on no network FailActivity
        // is started on top, and this activity keeps running beneath it.
        if (!checkNetworkState.isNetworkAvailable(this)) {
            startActivity(new Intent(this, FailActivity.class));
        }
    }

    private void tempActivity() {
        setContentView(R.layout.intro_lab);
        prefs.edit().putBoolean("labfirstrun", false).apply();
    }

    /**
     * Order matters here: the binding must exist before adapters attach and requests fire, and
     * session and user must be set before localAnalytics and any request callback reads user.
     */
    private void initialize_objects() {
        String mixPanelToken = getString(R.string.mixpanel_token);
        mixpanelAPI = MixpanelAPI.getInstance(this, mixPanelToken);
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        sharedPreferences = getSharedPreferences("CityByCurrentLocation", MODE_PRIVATE);
        binding = ActivityLabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // layout drives the top categories list and layoutTopCategories drives the top tests list;
        // layoutLabAccredited waits for getLabAccredited's response.
        layout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutLabAccredited = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.topTestsRcv.setVisibility(View.VISIBLE);
        // The adapters forward taps through a lambda to onItemClick, passing the position, the
        // see-all flag and the section key.
        topLabCategories = new RecyclerViewAdapterTopLabCategories(this, popularLabCategoryList, (pos, showAll, section) -> LabActivity.this.onItemClick(pos, showAll, section));
        binding.topCategoriesRcv.setLayoutManager(layout);
        binding.topCategoriesRcv.setAdapter(topLabCategories);

        layoutTopCategories = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        adapterTopTests = new RecyclerViewAdapterTopTests(this, labGroupDataList, (pos, showAll, section) -> LabActivity.this.onItemClick(pos, showAll, section));
        binding.topTestsRcv.setLayoutManager(layoutTopCategories);
        binding.topTestsRcv.setAdapter(adapterTopTests);

        nv = findViewById(R.id.nudge);
        //CHS init
        layoutHealthPackages = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Built now with the empty chsList, but only attached to rvHealthPackages once
        // getAllPackages receives data.
        adapterHealthPackages = new RecyclerViewAdapterHealthPackages(this, chsList, (pos, showAll, section) -> LabActivity.this.onItemClick(pos, showAll, section));

        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();


        localAnalytics();

        _Catlist = new ArrayList<>();


        // All requests below run asynchronously and their listeners run on the main thread in
        // arrival order; several share one progressBar, so the first response to hide it can hide
        // it while others are still pending.
        getBanners();
        getTopBookedTests();
        getPopularCategories();
        getHealthPackages();
        mixpanelLabActivity();
        MoEngageTrackLabHomePage();
        // getAllPackages and getHealthPackages both call chs/get_all_packages; only getAllPackages
        // fills chsList.
        getAllPackages();
        getTopBookedTestLabGroups();
        getLabAccredited();

        binding.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the section tap before opening the booking instructions screen.
                mixpanelLabHomePageActivity("How to book a lab test");
                Intent intent = new Intent(LabActivity.this, LabInstructionsActivity.class);
                startActivity(intent);
            }
        });

        binding.rlLocation.setOnClickListener(v -> {
            // Guests are sent to PreLoginActivity instead, since loadTopCities shows no city for
            // them anyway.
            if (session.isLoggedIn()) {
                mixPanelLocationClick();
                startActivity(new Intent(getApplicationContext(), SelectLocationActivity.class));
            } else {
                startActivity(new Intent(getApplicationContext(), PreLoginActivity.class));
            }
        });
    }

    /**
     * Gson maps the whole response onto LabAccreditedModel and a fresh adapter is built from its
     * data on each response; failures are ignored and the list stays empty.
     */
    private void getLabAccredited() {
        String cat_url = this.getString(R.string.live_url) + "labtest/get_accredited_labs";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, cat_url, null,
                response -> {
                    LabAccreditedModel labAccreditedModel = gson.fromJson(response.toString(), LabAccreditedModel.class);
                    RecyclerViewAdapterLabAccredited adapterLabAccredited = new RecyclerViewAdapterLabAccredited(this, labAccreditedModel.getData());
                    binding.rvLabAccredited.setLayoutManager(layoutLabAccredited);
                    binding.rvLabAccredited.setAdapter(adapterLabAccredited);
                }, error -> {

        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Clearing chsList first keeps a repeated call from appending the same packages twice.
     */
    private void getAllPackages() {
        chsList.clear();
        binding.progressBar.setVisibility(View.VISIBLE);
        String url = this.getString(R.string.live_url) + "chs/get_all_packages";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    binding.progressBar.setVisibility(View.GONE);
                    try {
                        // Passes only when chs_lab_packages exists and holds at least one entry;
                        // if the key holds a non-array, getJSONArray throws JSONException, which
                        // the catch below swallows, leaving the list empty.
                        if (response.has("chs_lab_packages") && response.getJSONArray("chs_lab_packages") != null && response.getJSONArray("chs_lab_packages").length() >= 1) {
                            JSONArray jsonArray = response.getJSONArray("chs_lab_packages");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // Each array element is turned back into a string and mapped by
                                // Gson onto CHS, so CHS field names must match the JSON keys.
                                CHS chs = gson.fromJson(jsonObject.toString(), CHS.class);
                                chsList.add(chs);
                            }
                            // The layout manager and adapter are attached here rather than at
                            // setup, so the health packages list stays empty until data arrives.
                            binding.rvHealthPackages.setLayoutManager(layoutHealthPackages);
                            binding.rvHealthPackages.setAdapter(adapterHealthPackages);
                            adapterHealthPackages.notifyDataSetChanged();
                        } else {
                            Toast.makeText(LabActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                            // An empty or missing package list is treated as fatal for the screen:
                            // after the toast the activity goes back.
                            super.onBackPressed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
            // Any network failure also leaves the screen, unlike getLabAccredited, which ignores
            // failures.
            error.printStackTrace();
            binding.progressBar.setVisibility(View.GONE);
            super.onBackPressed();
            Toast.makeText(LabActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        });
        VolleySingleton.getInstance(LabActivity.this).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Sends one MoEngage event per screen creation, tagged with this activity's local class name.
     */
    private void MoEngageTrackLabHomePage() {
        Properties properties = new Properties();
        properties.addAttribute("Lab Page", getLocalClassName());
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Lab Home Page", properties);
    }

    private void mixpanelLabActivity() {
        try {
            // The people-profile counter is only bumped for logged-in users, while the visit event
            // is tracked for everyone.
            if (session.isLoggedIn()) {
                mixpanelAPI.getPeople().increment("Total Lab Home Page Visits", 1.0);
            }
            mixpanelAPI.track("Lab Homepage Visit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the test groups shown in the top tests list; the trailing 6 is a path segment of the
     * endpoint.
     */
    private void getTopBookedTestLabGroups() {
        binding.progressBar.setVisibility(View.VISIBLE);
        labGroupDataList.clear();
        String cat_url = getString(R.string.live_url) + "labtest/get_lab_groups/6";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, cat_url, null,
                response -> {
                    try {
                        // status is compared as the string "200", so a response without that exact
                        // value shows nothing, yet the progress bar is still hidden after the try.
                        if (response.has("status") && response.getString("status").equals("200")) {
                            JSONArray jsonArray = response.getJSONArray("data");
                            // An empty data array returns before the progress bar is hidden, so
                            // the spinner stays visible.
                            if (jsonArray.length() < 1) {
                                Toast.makeText(LabActivity.this, "No labs available", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // Gson maps each group object onto LabGroupData, and the
                                    // adapter reads the same list instance, so notifying it is
                                    // enough to refresh.
                                    LabGroupData labGroupData = gson.fromJson(jsonObject.toString(), LabGroupData.class);
                                    labGroupDataList.add(labGroupData);
                                }
                                adapterTopTests.notifyDataSetChanged();

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    binding.progressBar.setVisibility(View.GONE);
                }, error -> {
            // A networkResponse exists only when the server answered; timeouts and connection
            // failures skip the Crashlytics log and go straight to the toast.
            if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                int code = error.networkResponse.statusCode;
                // Logs the endpoint, this class's simple name, the user id from the session map
                // and the HTTP status code.
                CrashlyticsLoggingService.logCrashlytics("labtest/get_lab_groups", this.getClass().getSimpleName(), user.get("id"), "", error.toString(), code);
            }
            Toast.makeText(LabActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            // Any failure closes the screen after the toast.
            super.onBackPressed();

        });
        // Volley takes 6500 as the timeout in milliseconds. retry rethrows, so each failure goes
        // straight to the error listener.
        jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 6500;
            }

            @Override
            public int getCurrentRetryCount() {
                return 6500;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        VolleySingleton.getInstance(LabActivity.this).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Loads the limited popular labs list into labProductList with the same retry policy as
     * getTopBookedTestLabGroups.
     */
    private void getTopBookedTests() {
        binding.progressBar.setVisibility(View.VISIBLE);
        labProductList.clear();
        String cat_url = this.getString(R.string.live_url) + "labtest/getlimitedpopularLabs";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, cat_url, null,
                response -> {
                    try {
                        if (response.has("status") || response.getString("status").equals("200")) {
                            JSONArray jsonArray = response.getJSONArray("popular_labs");
                            if (jsonArray.length() < 1) {
                                Toast.makeText(this, "No labs available", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    LabProduct labProduct = gson.fromJson(jsonObject.toString(), LabProduct.class);
                                    labProductList.add(labProduct);
                                }
                                adapterTopTests.notifyDataSetChanged();

                            }

                        } else {
                            Toast.makeText(this, "Error from server!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.progressBar.setVisibility(View.GONE);
                }, error -> {
            // Same error handling as the lab-group request: log to Crashlytics only when a status
            // code came back, then toast and go back.
            if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                int code = error.networkResponse.statusCode;
                CrashlyticsLoggingService.logCrashlytics("labtest/getlimitedpopularLabs", this.getClass().getSimpleName(), user.get("id"), "", error.toString(), code);
            }
            Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            super.onBackPressed();
        });
        jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 6500;
            }

            @Override
            public int getCurrentRetryCount() {
                return 6500;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Loads the popular categories strip; the error path also prints the stack trace before
     * logging.
     */
    private void getPopularCategories() {
        binding.progressBar.setVisibility(View.VISIBLE);
        String cat_url = this.getString(R.string.live_url) + "labtest/getlimitedpopularCategories";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, cat_url, null,
                response -> {
                    try {
                        if (response.has("status") || response.getString("status").equals("200")) {
                            JSONArray jsonArray = response.getJSONArray("popular_categories");
                            if (jsonArray.length() < 1) {
                                Toast.makeText(this, "No labs available", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // Each entry is mapped by Gson onto PopularLabCategory and
                                    // appended to the list that topLabCategories reads.
                                    PopularLabCategory popularLabCategory = gson.fromJson(jsonObject.toString(), PopularLabCategory.class);
                                    popularLabCategoryList.add(popularLabCategory);
                                }
                                topLabCategories.notifyDataSetChanged();


                            }

                        } else {
                            Toast.makeText(this, "Error from server!", Toast.LENGTH_SHORT).show();
                            return;


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.progressBar.setVisibility(View.GONE);
                }, error -> {
            error.printStackTrace();

            // Only failures with a real HTTP status are sent to Crashlytics, under the
            // getlimitedpopularCategories endpoint name.
            if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                int code = error.networkResponse.statusCode;
                CrashlyticsLoggingService.logCrashlytics("labtest/getlimitedpopularCategories", this.getClass().getSimpleName(), user.get("id"), "", error.toString(), code);
            }
            Toast.makeText(this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            super.onBackPressed();
        });
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Calls the same endpoint as getAllPackages but fills no list; its effect is to leave the
     * screen with a toast when the package array is missing, empty or the request fails.
     */
    private void getHealthPackages() {

        binding.progressBar.setVisibility(View.VISIBLE);

        String url = this.getString(R.string.live_url) + "chs/get_all_packages";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    binding.progressBar.setVisibility(View.GONE);
                    try {
                        if (response.has("chs_lab_packages") && response.getJSONArray("chs_lab_packages") != null && response.getJSONArray("chs_lab_packages").length() >= 1) {
                            response.getJSONArray("chs_lab_packages");

                        } else {
                            // The wording differs from getAllPackages' generic error message, so
                            // an empty package list can show two different toasts before the
                            // activity goes back.
                            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            super.onBackPressed();


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
            error.printStackTrace();
            binding.progressBar.setVisibility(View.GONE);
            if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                int code = error.networkResponse.statusCode;
                CrashlyticsLoggingService.logCrashlytics("chs/get_all_packages", this.getClass().getSimpleName(), user.get("id"), "", error.toString(), code);
            }
            super.onBackPressed();
            Toast.makeText(LabActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        });
        VolleySingleton.getInstance(LabActivity.this).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Builds the local analytics payload: fixed page and referrer names, device id as session id,
     * local IP and the user agent, then sends it once per creation.
     */
    private void localAnalytics() {
        CytariaAnalytics da = new CytariaAnalytics(LabActivity.this);
        JSONObject cytariaAnalytics = new JSONObject();
        try {
            cytariaAnalytics.put("a_url", "Labs Activity");
            cytariaAnalytics.put("r_url", "Home Activity");
            cytariaAnalytics.put("session_id", new DeviceId().getDeviceId(LabActivity.this));
            cytariaAnalytics.put("ip", new IpAddress().getLocalIpAddress(LabActivity.this));
            // Guests are reported with user_id "0", since user holds no id before login.
            if (session.isLoggedIn()) {
                cytariaAnalytics.put("user_id", user.get("id"));
            } else {
                cytariaAnalytics.put("user_id", "0");
            }
            try {
                // A throwaway WebView is built only to read the default user agent; if that throws
                // IllegalArgumentException the key is simply left out.
                cytariaAnalytics.put("HTTP_USER_AGENT", new WebView(LabActivity.this).getSettings().getUserAgentString());

            } catch (IllegalArgumentException e) {
                System.out.println(e);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even when a put above failed, so the payload may miss keys added after the failing
        // one.
        da.sendAnalatics(cytariaAnalytics);
    }

    /**
     * Takes a View so it can serve as an android:onClick handler; it just performs the default
     * back action.
     */
    public void onBackClick(View view) {
        super.onBackPressed();
    }

    /**
     * Hands LabSearchActivity a search path relative to the API base, with the id field appended.
     */
    public void searchOnClick(View view) {
        Intent intent = new Intent(this, LabSearchActivity.class);
        intent.putExtra("url", "labtest/search_bar/" + id);
        startActivity(intent);
    }

    /**
     * Resets the content view to activity_lab and, when nav_location holds no city, opens
     * LocationActivity; "false" is the default that marks a missing city.
     */
    public void tempOnClick(View view) {
        setContentView(R.layout.activity_lab);
        sharedPref = getSharedPreferences("nav_location", Context.MODE_PRIVATE);
        String location = sharedPref.getString("city", "false");
        if (location.equals("false")) {
            startActivity(new Intent(this, LocationActivity.class));
        }
    }
    //chs all packages

    public void allPackages(View view) {
        startActivity(new Intent(this, CHSActivity.class));
    }

    /**
     * section must be one of "topLab", "topCategory" or "healthPackages" as sent by the adapters;
     * any other key does nothing, and position indexes the list backing that section.
     */
    @Override
    public void onItemClick(int position, boolean isGroupOrAll, String section) {
        // With no city chosen the screen scrolls to the top and shakes the city label instead of
        // navigating.
        if (cityText.isEmpty()) {
            Toast.makeText(this, "Select city", Toast.LENGTH_SHORT).show();
            binding.scroll.fullScroll(View.FOCUS_UP);
            // The translationX keyframes swing 25px each way, then 15 and 6, and end at 0 over
            // 1000 ms, so the label comes back to rest at its start.
            ObjectAnimator.ofFloat(binding.tvCityName, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
        } else {
            if (section.equals("topLab")) {

                mixpanelLabHomePageActivity("Top Booked Lab Tests");
                // isGroupOrAll true means the see-all tile was tapped rather than a single item.
                if (isGroupOrAll) {
                    Intent intent = new Intent(LabActivity.this, ProductActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // "all" as cat_id together with lab_flag asks ProductActivity for the full top
                    // booked list.
                    intent.putExtra("cat_id", "all");
                    intent.putExtra("cat_name", "Top Booked Lab Tests");
                    intent.putExtra("lab_flag", true);
                    startActivity(intent);

                } else {

                    mixpanelTopBookedLabClick(position);
                    Intent intent = new Intent(LabActivity.this, SingleLabTestActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The group id is sent both as product_id and as group_id to
                    // SingleLabTestActivity.
                    intent.putExtra("product_id", labGroupDataList.get(position).getGroupId());
                    intent.putExtra("r_url", getClass().getName());

                    intent.putExtra("group_id", labGroupDataList.get(position).getGroupId());

                    startActivity(intent);
                }
            } else if (section.equals("topCategory")) {
                mixpanelLabHomePageActivity("Popular Lab Category");
                if (isGroupOrAll) {
                    Intent intent = new Intent(LabActivity.this, LabCategoryActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // "0" as cat_id is paired with the All Categories title for the full category
                    // list.
                    intent.putExtra("cat_id", "0");
                    intent.putExtra("cat_name", "All Categories");
                    startActivity(intent);

                } else {
                    mixpanelLabPopularLabClick(position);
                    Intent intent = new Intent(LabActivity.this, LabCategoryActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("cat_id", popularLabCategoryList.get(position).getCatId());
                    intent.putExtra("cat_name", popularLabCategoryList.get(position).getCatName());
                    startActivity(intent);

                }
            } else if (section.equals("healthPackages")) {
                mixpanelLabHomePageActivity("Health Packages");
                if (isGroupOrAll) {
                    Intent intent = new Intent(LabActivity.this, CHSActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                } else {
                    mixpanelHealthPackageClick(position);
                    Intent intent = new Intent(LabActivity.this, SingleLabTestActivity.class);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("product_id", chsList.get(position).getId());
                    intent.putExtra("r_url", getClass().getName());
                    // isChs marks the product id as a health package id rather than a lab test
                    // group id.
                    intent.putExtra("isChs", true);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Every section tap shares one event name, and the section is carried as the Section Click
     * property.
     */
    private void mixpanelLabHomePageActivity(String type) {
        try {
            JSONObject props = new JSONObject();
            props.put("Section Click", type);
            mixpanelAPI.track("Lab Homepage Activity", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the category at pos, so it must run while the list still matches what the adapter
     * showed.
     */
    private void mixpanelLabPopularLabClick(int pos) {
        try {
            JSONObject props = new JSONObject();
            props.put("Category Name", popularLabCategoryList.get(pos).getCatName());
            props.put("Category ID", popularLabCategoryList.get(pos).getCatId());
            mixpanelAPI.track("Lab Popular Lab Category Click", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the package title and id from chsList at the tapped position.
     */
    private void mixpanelHealthPackageClick(int pos) {
        try {
            JSONObject props = new JSONObject();
            props.put("Package Name", chsList.get(pos).getTitle());
            props.put("Product ID", chsList.get(pos).getId());
            mixpanelAPI.track("View Health Package Click", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other click loggers, this one catches every Exception, so a bad position is
     * swallowed here too.
     */
    private void mixpanelTopBookedLabClick(int pos) {
        try {
            JSONObject props = new JSONObject();
            props.put("Product ID", labGroupDataList.get(pos).getGroupId());
            props.put("Lab Name", labGroupDataList.get(pos).getGroupName());
            mixpanelAPI.track("Top Booked Lab Tests Click", props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks the location header tap with an empty URL property.
     */
    private void mixPanelLocationClick() {
        try {
            JSONObject props = new JSONObject();
            props.put("URL", "");
            mixpanelAPI.track("Deliver to Location Click", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
