/*
 * Shows the lab tests of one category chosen on an earlier screen, or a grid of popular categories
 * when the category name is "All Categories". onCreate reads the cat_id and cat_name extras and
 * the saved city, sends a page-view analytics record, then fetches data with Volley and fills the
 * RecyclerView through one of two adapters. Tapping a popular category reopens this activity with
 * that category's id and name, so the same screen drills down one level. The search button passes
 * the city and category ids on to LabSearchActivity.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.adapters.RecyclerViewAdapterLabGroupCategory;
import com.cytaria.app.adapters.RecyclerViewAdapterProduct;
import com.cytaria.app.adapters.RecyclerViewAdapterTopLabCategories;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.LabCategoryData;
import com.cytaria.app.models.LabProduct;
import com.cytaria.app.models.PopularLabCategory;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.cytaria.app.utils.GridSpacingItemDecoration;
import com.cytaria.app.utils.RecyclerViewClickInterface;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LabCategoryActivity extends Activity implements RecyclerViewClickInterface {

    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private RecyclerView recycler_view;
    private ProgressBar progress_bar;
    private RecyclerViewAdapterProduct recyclerViewAdapterProduct;
    private RecyclerViewAdapterLabGroupCategory recyclerViewAdapterLabGroupCategory;

    private List<LabProduct> labProductList = new ArrayList<>();

    private SessionManagement session;

    private HashMap<String, String> user;

    private String cat_id, id;

    private List<LabCategoryData> labCategoryDataList = new ArrayList<>();

    private Gson gson = new Gson();

    private Tracker tracker;

    private TextView textView1, lab_search_txt, lab_txt;

    private SharedPreferences sharedPref;

    private List<PopularLabCategory> popularLabCategoryList = new ArrayList<>();

    private String cat_name;
    private RecyclerViewAdapterTopLabCategories topLabCategories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that a crash on any thread of the process, including the Volley callbacks
        // below, goes to ExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        setContentView(R.layout.activity_lab_category);
        initialize_objects();
        // The request is queued before the network check, so it is still sent when FailActivity is
        // then opened on top.
        get_categories();

        if (!checkNetworkState.isNetworkAvailable(this)) {
            Intent intent = new Intent(LabCategoryActivity.this, FailActivity.class);
            startActivity(intent);
        }
    }

    private void initialize_objects() {
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();

        sharedPref = getSharedPreferences("nav_location", Context.MODE_PRIVATE);
        // The city id later becomes part of the search URL; when no city was saved, the literal
        // "false" is used in its place.
        id = sharedPref.getString("city", "false");

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view_lab_category);

        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);

        lab_txt = (TextView) findViewById(R.id.lab_txt);

        lab_search_txt = (TextView) findViewById(R.id.lab_search_txt);

        textView1 = (TextView) findViewById(R.id.textView1);

        textView1.setTypeface(FontHelper.getTypeFaceBlack(this));

        session = new SessionManagement(getApplicationContext());

        user = session.getUserDetails();

        Intent intent = getIntent();
        cat_id = intent.getStringExtra("cat_id");
        // cat_name is compared with equals in get_categories, so this activity must be started
        // with a cat_name extra or that call throws a NullPointerException.
        cat_name = intent.getStringExtra("cat_name");
        lab_txt.setText(cat_name);

        lab_search_txt.setText("Search in " + cat_name);

        localAnalytics();
    }

    /**
     * Builds one analytics record that names this screen and the screen it was reached from, keyed
     * by device id and local IP, with user id "0" for guests, and hands it to CytariaAnalytics.
     */
    private void localAnalytics() {

        CytariaAnalytics da = new CytariaAnalytics(this);

        JSONObject data = new JSONObject();

        DeviceId deviceId = new DeviceId();
        IpAddress ipAddress = new IpAddress();

        try {
            data.put("a_url", "Labs category Activity");
            data.put("r_url", "Labs Activity");
            data.put("session_id", deviceId.getDeviceId(this));
            data.put("ip", ipAddress.getLocalIpAddress(this));
            if (session.isLoggedIn()) {
                data.put("user_id", user.get("id"));
            } else {
                data.put("user_id", "0");
            }

            try {

                // A WebView is created only to read the default browser user agent; if that throws
                // IllegalArgumentException, the record is still sent without the HTTP_USER_AGENT
                // key.
                WebView wv = new WebView(this);
                String ua = wv.getSettings().getUserAgentString();
                data.put("HTTP_USER_AGENT", ua);

            } catch (IllegalArgumentException ie) {
                System.out.println(ie);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        da.sendAnalatics(data);
    }

    private void get_categories() {
        // The spinner shows and the list hides until a response arrives; the popular-category
        // branch returns early, so only one of the two requests is ever sent.
        progress_bar.setVisibility(View.VISIBLE);
        recycler_view.setVisibility(View.GONE);
        if (cat_name.equals("All Categories")) {
            // The adapter is bound to popularLabCategoryList itself, so rows added in the response
            // appear once notifyDataSetChanged is called.
            topLabCategories = new RecyclerViewAdapterTopLabCategories(this, popularLabCategoryList, true);
            recycler_view.setAdapter(topLabCategories);
            recycler_view.setLayoutManager(new GridLayoutManager(this, 2));
            recycler_view.addItemDecoration(
                    new GridSpacingItemDecoration(2, 50, 10));
            JsonObjectRequest jsonObject = new JsonObjectRequest(Request.Method.GET,
                    getString(R.string.live_url) + "labtest/getpopularCategories", null,
                    response -> {
                        try {

                            recycler_view.setVisibility(View.VISIBLE);

                            // A missing status key or any value other than "200" counts as a
                            // failed call and stops here.
                            if (!response.has("status") || !response.getString("status").equals("200")) {
                                Toast.makeText(LabCategoryActivity.this, "Error from server!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            JSONArray data = response.getJSONArray("popular_categories");

                            if (data.length() < 1) {
                                Toast.makeText(LabCategoryActivity.this, "No labs available", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject object = data.getJSONObject(i);
                                // Each element is turned back into a JSON string and mapped by
                                // Gson onto a PopularLabCategory, then appended in server order,
                                // so position 0 in onItemClick is the first category returned.
                                PopularLabCategory labCategoryData = gson.fromJson(object.toString(), PopularLabCategory.class);
                                popularLabCategoryList.add(labCategoryData);
                            }
                            topLabCategories.notifyDataSetChanged();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Also reached after a parse exception, because the catch above logs and
                        // falls through.
                        progress_bar.setVisibility(View.GONE);

                    },
                    error -> {
                        error.printStackTrace();
                        // On a network or server error the screen closes, as if the user had
                        // pressed back.
                        onBackPressed();
                    });

            VolleySingleton.getInstance(this).addToRequestQueue(jsonObject);
            return;
        }
        labProductList.clear();
        JsonObjectRequest jsonObject = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "labtest/get_category_products/" + cat_id, null,
                response -> {
                    progress_bar.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);

                    try {
                        // The adapter and its two-column grid are only attached once the response
                        // arrives; labCategoryDataList is never cleared, so each response appends
                        // to the rows it already holds.
                        recyclerViewAdapterLabGroupCategory = new RecyclerViewAdapterLabGroupCategory(this, labCategoryDataList);
                        recycler_view.setLayoutManager(new GridLayoutManager(this, 2));
                        recycler_view.setAdapter(recyclerViewAdapterLabGroupCategory);

                        // Unlike the popular branch, a missing status key throws JSONException
                        // here, which the catch below only logs.
                        if (response.getString("status").equals("200")) {

                            JSONArray data = response.getJSONArray("data");

                            for (int i = 0; i < data.length(); i++) {
                                JSONObject object = data.getJSONObject(i);
                                LabCategoryData labCategoryData = gson.fromJson(object.toString(), LabCategoryData.class);
                                labCategoryDataList.add(labCategoryData);
                            }

                            recyclerViewAdapterLabGroupCategory.notifyDataSetChanged();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, error -> {
            // Errors are logged, the spinner is hidden and the user is told the request failed.
            VolleyLog.e("Error: ", error.getMessage());
            progress_bar.setVisibility(View.GONE);
            Toast.makeText(LabCategoryActivity.this, "Error from server!", Toast.LENGTH_SHORT).show();
        });


        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObject);

    }

    public void onBackClick(View v) {
        super.onBackPressed();
    }

    public void searchOnClick(View view) {
        Intent intent = new Intent(this, LabSearchActivity.class);
        // For example, city 12 and category 5 give "labtest/search_bar2/12/5" as the url extra for
        // LabSearchActivity.
        intent.putExtra("url", "labtest/search_bar2/" + id + "/" + cat_id);
        startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
        // Reads from popularLabCategoryList, so the position must come from the popular-category
        // grid; the new LabCategoryActivity gets the tapped category's id and name as its extras.
        Intent intent = new Intent(getApplicationContext(), LabCategoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("cat_id", popularLabCategoryList.get(position).getCatId());
        intent.putExtra("cat_name", popularLabCategoryList.get(position).getCatName());
        startActivity(intent);
    }
}
