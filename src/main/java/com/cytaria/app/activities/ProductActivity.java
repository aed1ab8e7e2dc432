/*
 * Shows a two-column grid of products for the category given in the "cat_id" extra, loading more
 * pages as the user scrolls to the end. When the "lab_flag" extra is true, it shows lab groups
 * from a separate endpoint instead, with no paging; tapping a group opens SingleLabTestActivity.
 * onCreate reads extras and builds the adapter in initialize_objects, adds the scroll listener
 * only for products, then calls get_products. The scroll listener advances page and calls
 * load_more_products. Pull-to-refresh resets page and product_list and starts again from
 * get_products. Analytics about the visit go out once, during setup.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.adapters.RecyclerViewAdapterProduct;
import com.cytaria.app.adapters.RecyclerViewAdapterTopTests;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.LabGroupData;
import com.cytaria.app.models.LabProduct;
import com.cytaria.app.models.Product;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.RecyclerViewClickInterface;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductActivity extends Activity implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewClickInterface {

    private String cat_id;
    private RecyclerView recyclerView;
    private List<Product> product_list = new ArrayList<>();
    private RecyclerViewAdapterProduct recyclerViewAdapterProduct;
    /**
     * currentItem, totalItem and scrollOutItem are recomputed on every onScrolled call.
     */
    private int currentItem;
    private int totalItem;
    private int scrollOutItem;
    /**
     * Set when a drag starts and cleared when a page load fires, so one drag triggers at most one
     * load.
     */
    private Boolean isScrolling = false;
    private GridLayoutManager layoutManager;
    /**
     * Page 0 is fetched by get_products; each load_more call gets the incremented value.
     */
    private int page = 0;
    private String cat_name;
    private SessionManagement session;
    private HashMap<String, String> user;
    private ProgressBar progress_bar, bottom_progrss;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private TextView category_title, search_bar_txt;
    private SwipeRefreshLayout swipeRefresh_product;
    private Tracker tracker;
    /**
     * Taken from getBooleanExtra with default false, so it is never null after initialize_objects.
     */
    private Boolean lab_flag;
    private List<LabProduct> labProductList = new ArrayList<>();
    private RecyclerViewAdapterTopTests adapterTopTests;
    private List<LabGroupData> labGroupDataList = new ArrayList<>();
    private Gson gson = new Gson();
    private String lab_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDefaultUncaughtExceptionHandler is process-wide, so this ExceptionHandler receives
        // uncaught exceptions from every thread.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_product);
        initialize_objects();
        // Lab mode gets no scroll listener, so its list is never paged.
        if (!lab_flag) {
            onScroll();
        }
        get_products(cat_id);
        //check network connection
        if (!checkNetworkState.isNetworkAvailable(this)) {
            //if no network then show fail activity
            Intent myIntent = new Intent(this, FailActivity.class);
            startActivity(myIntent);
        }

    }

    private void initialize_objects() {
        //Analytics
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();

        Intent intent = getIntent();
        cat_id = intent.getStringExtra("cat_id");
        cat_name = intent.getStringExtra("cat_name");
        lab_flag = intent.getBooleanExtra("lab_flag", false);
        if (intent.hasExtra("lab_id")) {
            lab_id = intent.getStringExtra("lab_id");
        }

        recyclerView = findViewById(R.id.test_rview);
        progress_bar = findViewById(R.id.progress_bar);
        bottom_progrss = findViewById(R.id.bottom_progrss);
        swipeRefresh_product = findViewById(R.id.swipeRefresh_test);

        if (lab_flag) {
            layoutManager = new GridLayoutManager(this, 2);
        } else {
            layoutManager = new GridLayoutManager(this, 2);

        }

        category_title = findViewById(R.id.category_title);
        search_bar_txt = findViewById(R.id.search_bar_txt);
        swipeRefresh_product.setOnRefreshListener(this);
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        // Must follow the session and user setup, because localAnalytics reads both.
        localAnalytics();
        category_title.setText(cat_name);
        search_bar_txt.setText("Search in " + cat_name);

        // In lab mode, this adapter is replaced by RecyclerViewAdapterTopTests once the lab
        // response arrives.
        recyclerViewAdapterProduct = new RecyclerViewAdapterProduct(this, product_list, lab_flag);
        recyclerView.setAdapter(recyclerViewAdapterProduct);
        recyclerView.setLayoutManager(layoutManager);

    }

    public void onScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // AbsListView's SCROLL_STATE_TOUCH_SCROLL and RecyclerView's SCROLL_STATE_DRAGGING
                // both have the value 1, so this matches a finger drag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentItem = layoutManager.getChildCount();
                totalItem = layoutManager.getItemCount();
                scrollOutItem = layoutManager.findFirstVisibleItemPosition();
                // The equality holds once the last item is visible: for example, 6 visible
                // children with the first at position 14 in 20 items gives 6 + 14 = 20, and the
                // next page loads.
                if (isScrolling && (currentItem + scrollOutItem == totalItem)) {
                    isScrolling = false;
                    page++;
                    bottom_progrss.setVisibility(View.VISIBLE);
                    load_more_products(cat_id, page);
                }

            }
        });
    }


    public void get_products(String cat_id) {
        progress_bar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        // Lab mode ignores cat_id and always asks for up to 1000 groups. Each response replaces
        // the contents of labGroupDataList.
        if (lab_flag) {
            JsonObjectRequest getLabTestList = new JsonObjectRequest(Request.Method.GET,
                    getString(R.string.live_url) + "labtest/get_lab_groups/1000",
                    null, response -> {
                try {
                    labGroupDataList.clear();
                    adapterTopTests = new RecyclerViewAdapterTopTests(this, labGroupDataList, this);
                    recyclerView.setAdapter(adapterTopTests);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setVisibility(View.VISIBLE);

                    if (response.has("status") && response.getString("status").equals("200")) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        // An empty array shows a toast and returns before the progress bar is
                        // hidden; so does the non-200 branch.
                        if (jsonArray.length() < 1) {
                            Toast.makeText(this, "No labs available", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            for (int jdx =0; jdx < jsonArray.length(); jdx += 1) {
                                JSONObject jsonObject = jsonArray.getJSONObject(jdx);
                                // Gson maps each JSON object onto LabGroupData by field name.
                                LabGroupData labGroupData = gson.fromJson(jsonObject.toString(), LabGroupData.class);
                                labGroupDataList.add(labGroupData);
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
                progress_bar.setVisibility(View.GONE);

            }, error -> {
                // A failed lab request leaves the screen through a back press.
                error.printStackTrace();
                super.onBackPressed();
            });

            // Adding request to request queue
            VolleySingleton.getInstance(this).addToRequestQueue(getLabTestList);

        } else {
            // The first page is always "/0"; the POST carries no body, and the category id travels
            // in the path.
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "categories/get_products_by_category/" + cat_id + "/0",
                    null, response -> {
                progress_bar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                try {
                    // A response without "data" leaves the screen. A missing field in an item
                    // makes getString throw, which ends the loop but keeps the items already
                    // added.
                    if (response.has("data")) {
                        JSONArray data = response.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject json_data = data.getJSONObject(i);
                            String id = json_data.getString("id");
                            String name = json_data.getString("name");
                            String price = json_data.getString("price");
                            String discount = json_data.getString("discount");
                            String image = json_data.getString("image");
                            Product product = new Product();
                            product.setId(id);
                            product.setName(name);
                            product.setPrice(price);
                            product.setDiscount(discount);
                            product.setImage(image);
                            product_list.add(product);
                            recyclerViewAdapterProduct.notifyDataSetChanged();


                        }
                    } else {
                        super.onBackPressed();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    progress_bar.setVisibility(View.GONE);
                }

            }, error -> {
                progress_bar.setVisibility(View.GONE);
                VolleyLog.e("Error: ", error.getMessage());
            });

            // Adding request to request queue
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonRequest);
        }

    }

    /**
     * Appends page `page` to product_list after the items already shown. A JSONException,
     * including one from a missing "data", is only printed.
     */
    public void load_more_products(String cat_id, int page) {
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "categories/get_products_by_category/" + cat_id + "/" + page,
                null, response -> {
            bottom_progrss.setVisibility(View.GONE);
            try {
                JSONArray data = response.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject json_data = data.getJSONObject(i);

                    String id = json_data.getString("id");
                    String name = json_data.getString("name");
                    String price = json_data.getString("price");
                    String discount = json_data.getString("discount");
                    String image = json_data.getString("image");
                    Product product = new Product();
                    product.setId(id);
                    product.setName(name);
                    product.setPrice(price);
                    product.setDiscount(discount);
                    product.setImage(image);
                    product_list.add(product);
                    recyclerViewAdapterProduct.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            VolleyLog.e("Error: ", error.getMessage());
        });
        // Adding request to request queue
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonRequest);
    }

    /**
     * The list is cleared before get_products so page 0 is not appended to the old items. The
     * swipe spinner stops at once, and progress_bar shows the load instead.
     */
    @Override
    public void onRefresh() {
        page = 0;
        product_list.clear();
        recyclerViewAdapterProduct.notifyDataSetChanged();
        get_products(cat_id);
        swipeRefresh_product.setRefreshing(false);
    }


    /**
     * Sends one analytics record per creation: the screen label with the category name, the
     * referring "r_url" if one was passed, a device id as session_id, the local IP, the user id or
     * "0" when logged out, and the user agent.
     */
    private void localAnalytics() {
        CytariaAnalytics cytariaAnalytics = new CytariaAnalytics(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("a_url", "Products Activity " + cat_name);
            if (getIntent().hasExtra("r_url")) {

                jsonObject.put("r_url", getIntent().getStringExtra("r_url"));
            }
            jsonObject.put("session_id", new DeviceId().getDeviceId(this));
            jsonObject.put("ip", new IpAddress().getLocalIpAddress(this));
            if (session.isLoggedIn()) {
                jsonObject.put("user_id", user.get("id"));
            } else {
                jsonObject.put("user_id", "0");
            }

            try {
                //user agent
                WebView wv = new WebView(this);
                jsonObject.put("HTTP_USER_AGENT", wv.getSettings().getUserAgentString());
            } catch (IllegalArgumentException e) {
                System.out.println(e);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cytariaAnalytics.sendAnalatics(jsonObject);

    }

    public void onBackClick(View view) {
        super.onBackPressed();
    }

    /**
     * Both search screens get the same category extras; lab_flag only chooses which one opens.
     */
    public void searchOnClick(View view) {
        Intent intent;

        if (lab_flag) {
            intent = new Intent(this, LabSearchActivity.class);
        } else {
            intent = new Intent(this, SearchActivity.class);
        }

        intent.putExtra("cat_id", cat_id);
        intent.putExtra("cat_name", cat_name);
        startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
        Intent i = new Intent(this, SingleLabTestActivity.class);
        // position indexes labGroupDataList, so this assumes the click came from the lab list.
        i.putExtra("group_id", labGroupDataList.get(position).getGroupId());

        startActivity(i);
    }

}
