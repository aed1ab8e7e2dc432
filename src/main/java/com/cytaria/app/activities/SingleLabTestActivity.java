/*
 * Shows the detail screen for a lab test in one of two modes, picked by the boolean "isChs" intent
 * extra: a test group loaded by group id, or a package loaded by product id with a quantity
 * spinner. onCreate calls initializeObjects to read the extras, bind the views and lay out the
 * chosen mode. It then queues one Volley request, and that request's callback fills the views and
 * the shared fields (name, price, list fields, the arguments bundle) that later click handlers
 * read. The bottom button then either hands those fields to a bottom sheet (group mode) or starts
 * checkout with quantity and price (package mode). Along the way, events go to Mixpanel, AppsFlyer
 * and MoEngage, and the cart badge is refreshed from cartDb.
 */
package com.cytaria.app.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.appsflyer.AppsFlyerLib;
import com.cytaria.app.R;
import com.cytaria.app.adapters.RVSingleLabDropDownAdapter;
import com.cytaria.app.adapters.RecyclerViewAdapterMoreTestCategory;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.backgroundActions.LoaderService;
import com.cytaria.app.fragments.DLabBottomSheet;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CHS;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.FacebookEvents;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.SingleLabGroupResponse;
import com.cytaria.app.models.SingleLabGroupsTab;
import com.cytaria.app.models.SingleLabSimilarProducts;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.cytaria.app.utils.RecyclerViewClickInterface;
import com.cytaria.app.utils.SingleLabDescriptionClickInterface;
import com.cytaria.app.utils.ViewExtensionsKt;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects into this activity through the annotation and the Hilt_ base class. The two
 * interfaces route taps from the similar-tests list and the tab list back into onItemClick and
 * descriptionOnClick.
 */
@AndroidEntryPoint
public class SingleLabTestActivity extends Hilt_SingleLabTestActivity implements RecyclerViewClickInterface, SingleLabDescriptionClickInterface {

    /**
     * One Intent is shared by both cart-opening handlers, which call setClass on it before each
     * start.
     */
    private final Intent intent = new Intent();
    /**
     * Supplies the item count for the badge in onResume and getBottomSheetResult, and for the
     * empty-cart check in cartOnClickTest.
     */
    private CartDb cartDb;
    private String name;
    private String price;
    private String id;
    /**
     * Read from the "group_id" extra and appended to the group request path; in package mode it is
     * normally absent.
     */
    private String group_id;
    private String brand_name;
    private String testID;
    /**
     * Assigned only in get_product_details, and passed to the bottom sheet as "p_id".
     */
    private String p_id;
    /**
     * A single sheet instance is reused, and each click gives it the same arguments bundle.
     */
    DLabBottomSheet bottomSheet = new DLabBottomSheet();
    private TextView product_name, price_product, cart_count;
    private TextView description_header;
    private TextView features_header;
    private TextView price_text_header;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;
    private TextView total_payable_tv;
    private ProgressBar proress_bar;
    private TextView cart_btn;
    private TextView cart_secondary;
    private TextView description_data;
    private TextView features_data;
    private CardView cardNote;
    private CardView description_cv, features_cv;
    private ImageView description_image, features_img, add_to_cart_img;
    private RelativeLayout cart_layout;
    private RecyclerViewAdapterMoreTestCategory recyclerViewAdapterMoreTestCategory;
    private RVSingleLabDropDownAdapter rvSingleLabDropDownAdapter;
    private FrameLayout frame_add_cart;
    private FrameLayout frame_go_cart;
    private ImageButton got_to_cart_btn;
    /**
     * Set in initializeObjects from the "isChs" extra with a default of false, so it is non-null
     * once that method has run.
     */
    private Boolean isChs;
    private TextView quantity_text_chs;
    private Spinner quantity_spinner;
    private FrameLayout quantity_frame;
    private RelativeLayout rlParentLayout;
    private ConstraintLayout clPrice;
    private ProgressBar progress_bar_lab_test;
    private FrameLayout frameLayoutLoading;
    /**
     * Holds the product "data" object from get_product_details.
     */
    JSONObject moEngageEventData;
    /**
     * Holds the "package" object of the package response, which moEngageTrackCHSAddToCart reads
     * when the package is added to the cart.
     */
    JSONObject moEngageEventDataCHS;
    private LinearLayout price_layout;
    private String cityId;
    /**
     * Unit price of the package; the spinner listener multiplies it by the chosen quantity to get
     * the displayed total.
     */
    private double chsPrice;
    private String chsName;
    /**
     * Filled from the "available_cities" array of the package response and passed to checkout as
     * an ArrayList extra.
     */
    private ArrayList<String> availableCities = new ArrayList<>();
    private int final_price;
    private int quantity;
    private HashMap<String, String> user;
    private SessionManagement session;
    private FacebookEvents events;
    private Tracker tracker;
    private LinearLayoutManager layoutMoreCategory;
    private LinearLayoutManager layoutDropDown;
    private RecyclerView rvMoreTestCategory;
    private RecyclerView rvDropDown;
    private TextView tvMore;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    private View view1;
    private View view2;
    private View view3;

    private Boolean click_flag = false;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private Gson gson = new Gson();
    private String cityID;
    /**
     * Replaced by the tab list of the group response; mixPanelDescriptionClick indexes it by
     * adapter position.
     */
    private List<SingleLabGroupsTab> singleLabGroupsTabList = new ArrayList<>();
    /**
     * Replaced by the similar-products list of the group response; onItemClick and
     * mixPanelMoreTestCategory index it by adapter position.
     */
    private List<SingleLabSimilarProducts> singleLabSimilarProductsList = new ArrayList<>();
    /**
     * Holds the parcelled group response under "Java Object" plus the strings that
     * addToCartOnClick adds before the bundle is handed to the bottom sheet.
     */
    Bundle arguments = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the process-wide default handler, so uncaught exceptions on any thread go to
        // ExceptionHandler from now on.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.activity_single_lab_test);
        // Must run before the branch below, because it assigns isChs, id and group_id; without it,
        // unboxing the null isChs would throw.
        initializeObjects();

        // Package mode loads by the "product_id" extra, while group mode loads by "group_id".
        if (isChs) {
            get_chs_details(id);
        } else {
            getLabProductsDetail(group_id);
        }

        // The check runs after the request is already queued. Offline, FailActivity opens on top,
        // but this activity is not finished and its request still completes or fails.
        boolean isConnected = checkNetworkState.isNetworkAvailable(this);
        if (isConnected == false) {
            Intent intent = new Intent(SingleLabTestActivity.this, FailActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Clears both loading indicators. Only the progress bar is made visible in this class, so
     * hiding frameLayoutLoading removes whatever overlay the layout starts with.
     */
    private void hideProgressBar() {
        progress_bar_lab_test.setVisibility(View.GONE);
        frameLayoutLoading.setVisibility(View.GONE);
    }

    /**
     * Sends a GET request to live_url followed by "labtest/get_group_products/" and the raw id, so
     * id 12 gives live_url + "labtest/get_group_products/12". Gson maps the JSON into
     * SingleLabGroupResponse, and the views are filled only when its status is 200.
     */
    private void getLabProductsDetail(String id) {
        progress_bar_lab_test.setVisibility(View.VISIBLE);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, getResources().getString(R.string.live_url) + "labtest/get_group_products/" + id, null, response -> {
            // The spinner is hidden before the status is checked, so it goes away on error
            // responses too.
            hideProgressBar();

            SingleLabGroupResponse itemResponse = gson.fromJson(response.toString(), SingleLabGroupResponse.class);
            // Any status other than 200 shows the server's error message and leaves the screen.
            // A network failure hides the spinner, shows a message and leaves the screen.
            if (itemResponse.getStatus() == 200) {
                itemResponse.getData().getProduts();
                singleLabGroupsTabList = itemResponse.getData().getTabs();

                // New adapters are built on every response. `this` is passed both as the context
                // and as the click interface, which routes taps to onItemClick and
                // descriptionOnClick.
                layoutDropDown = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                rvSingleLabDropDownAdapter = new RVSingleLabDropDownAdapter(this, singleLabGroupsTabList, this);
                rvDropDown.setLayoutManager(layoutDropDown);
                rvDropDown.setAdapter(rvSingleLabDropDownAdapter);
                rvSingleLabDropDownAdapter.notifyDataSetChanged();

                singleLabSimilarProductsList = itemResponse.getData().getLabSimilarProducts();

                layoutMoreCategory = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                recyclerViewAdapterMoreTestCategory = new RecyclerViewAdapterMoreTestCategory(this, singleLabSimilarProductsList, this);
                rvMoreTestCategory.setLayoutManager(layoutMoreCategory);
                rvMoreTestCategory.setAdapter(recyclerViewAdapterMoreTestCategory);

                // Only the header is hidden for an empty list; the empty adapter stays attached.
                if (itemResponse.getData().getLabSimilarProducts().isEmpty()) {
                    tvMore.setVisibility(View.GONE);
                }
                recyclerViewAdapterMoreTestCategory.notifyDataSetChanged();

                // The parcel is stored before the try block below, so the bottom sheet receives it
                // even if filling the text views throws.
                arguments.putParcelable("Java Object", itemResponse);

                try {
                    // Group mode hides the price block that package mode uses for the quantity
                    // total.
                    clPrice.setVisibility(View.GONE);
                    name = itemResponse.getData().getGroupName();
                    price = itemResponse.getData().getLowerPrice();

                    price_product.setText(price);
                    textView1.setText(name);
                    product_name.setText(name);

                    // The lower price from the response is rounded by the extension helper and
                    // shown as a starting price, e.g. "Rs 499 onwards".
                    price_text_header.setText("Rs " + ViewExtensionsKt.roundOfDecimalNumberExtension(price) + " onwards");
                    // pFeatures is HTML from the server, rendered through the one-argument
                    // Html.fromHtml.
                    tv1.setText(Html.fromHtml(itemResponse.getData().getpFeatures()));

                    frame_add_cart.setVisibility(View.VISIBLE);
                    mixpanelProduct();
                    appsflyerProduct();
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgressBar();
                }

            } else {
                Toast.makeText(this, itemResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                // Leaves the screen after showing the server's message.
                onBackPressed();
            }
        }, error -> {
            hideProgressBar();
            Toast.makeText(SingleLabTestActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            onBackPressed();
        });

        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Sends a POST with no body to live_url + "chs/get_package_details/" + id. It then fills the
     * title, brand, price, quantity spinner and the two test lists from the "package" object, and
     * fills the city list from "available_cities".
     */
    private void get_chs_details(String id) {
        this.progress_bar_lab_test.setVisibility(View.VISIBLE);

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "chs/get_package_details/" + id, null, response -> {
            this.hideProgressBar();

            try {
                // A response without a "package" key shows a toast and closes the screen before
                // anything is parsed.
                if (!response.has("package") || response.getString("package") == null) {
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                    return;
                }
                moEngageEventDataCHS = response.getJSONObject("package");
                JSONObject data = response.getJSONObject("package");

                CHS chsData = gson.fromJson(data.toString(), CHS.class);
                // minQty arrives as a string; a non-numeric value throws NumberFormatException,
                // which the catch below turns into a toast while the screen stays open.
                this.populate_amount_spinner(Integer.parseInt(chsData.getMinQty()));
                this.product_name.setText(chsData.getTitle());
                this.textView1.setText(chsData.getTitle());
                this.frame_add_cart.setVisibility(View.VISIBLE);

                // Cities are appended to the field list, which starts empty for each activity
                // instance.
                if (response.has("available_cities")) {
                    JSONArray array = response.getJSONArray("available_cities");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            this.availableCities.add(array.getString(i));
                        }
                    }
                }
                this.textView2.setText(chsData.getBrand());
                // A non-numeric price also falls into the catch below, leaving chsPrice at 0.
                this.chsPrice = Double.parseDouble(chsData.getPrice());
                this.price_product.setText(chsData.getPrice());
                this.chsName = chsData.getTitle();

                // Each charged test becomes one "* name" line in the description card, which
                // initializeObjects relabels "Charged Tests" in this mode.
                for (int j = 0; j < chsData.getChargedTests().size(); j++) {
                    this.description_data.append("* " + chsData.getChargedTests().get(j) + "\n");
                }

                // Complimentary tests go to the features card, relabelled "Complimentary Tests",
                // in the same "* name" line format.
                for (int j = 0; j < chsData.getComplimentaryTests().size(); j++) {
                    this.features_data.append("* " + chsData.getComplimentaryTests().get(j) + "\n");
                }

                this.mixpanelProduct(chsData);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Please try again!", Toast.LENGTH_SHORT).show();
            }

        }, error -> {
            // A request failure closes the screen without calling hideProgressBar.
            Toast.makeText(this, "Server error, please try again", Toast.LENGTH_SHORT).show();
            onBackPressed();
        });

        VolleySingleton.getInstance(this).addToRequestQueue(req);
    }

    /**
     * Sends a POST to live_url + "product/product_details/" + product_id. It fills the name,
     * brand, price and the description and features cards from the "data" object, then logs
     * product-view analytics.
     */
    private void get_product_details(String product_id) {
        this.progress_bar_lab_test.setVisibility(View.VISIBLE);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "product/product_details/" + product_id, null, response -> {
            this.hideProgressBar();

            JSONObject data = response.optJSONObject("data");
            moEngageEventData = response.optJSONObject("data");
            try {
                // The MoEngage view event is sent before the id check below, so it fires even for
                // a product that is then rejected.
                moEngageTrackProductDetails(data);
                // A JSON null id reads back through Android's getString as the text "null", which
                // the equals test catches and turns into a "not available" toast and exit.
                if (data.getString("id") == null || data.getString("id").equals("null")) {
                    Toast.makeText(this, "This test is not available!", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                onBackPressed();
                return;
            }
            try {
                // These fields feed the bottom sheet arguments and the Mixpanel and AppsFlyer
                // events sent below.
                this.p_id = data.getString("id");
                this.name = data.getString("name");
                this.price = data.getString("price");

                this.product_name.setText(this.name);
                this.textView1.setText(this.name);

                // An empty brand hides the brand line and leaves brand_name null, and the
                // analytics events then receive that null.
                if (!data.getString("brand_name").equals("")) {
                    this.textView2.setText(data.getString("brand_name"));
                    this.brand_name = data.getString("brand_name");
                } else {
                    this.textView2.setVisibility(View.GONE);
                }

                // Each entry adds its title, then each of its lines on a new line, then a blank
                // line; {"title":"Prep","description":["Fast 8h"]} adds "Prep\nFast 8h\n\n". An
                // empty title hides the whole card, and no later entry shows it again.
                if (data.has("description")) {
                    JSONArray description_array = data.getJSONArray("description");
                    JSONObject object;
                    for (int i = 0; i < description_array.length(); i++) {
                        object = description_array.getJSONObject(i);
                        if (!object.getString("title").equals("")) {
                            this.description_data.append(object.getString("title"));
                        } else {
                            this.description_cv.setVisibility(View.GONE);
                        }
                        if (object.has("description")) {
                            JSONArray array = object.getJSONArray("description");
                            if (array.length() > 0) {
                                for (int j = 0; j < array.length(); j++) {
                                    this.description_data.append("\n");
                                    this.description_data.append(array.getString(j));
                                }
                            }
                        }
                        this.description_data.append("\n\n");
                    }
                }

                // Works like the description loop, but the title is bolded with a StyleSpan
                // covering its full length.
                if (data.has("features")) {
                    JSONArray features_array = data.getJSONArray("features");
                    JSONObject object;
                    for (int i = 0; i < features_array.length(); i++) {
                        object = features_array.getJSONObject(i);
                        if (!object.getString("title").equals("")) {
                            SpannableString titleSpan = new SpannableString(object.getString("title"));
                            titleSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, titleSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            this.features_data.append(titleSpan);
                        } else {
                            this.features_cv.setVisibility(View.GONE);
                        }
                        if (object.has("description")) {
                            if (object.getJSONArray("description").length() > 0) {
                                // Drops the leading [" and trailing "] of the serialized array
                                String descriptionText = object.getString("description");
                                // For ["Fasting needed"], getString returns the text ["Fasting
                                // needed"], and substring(2, length - 2) keeps Fasting needed,
                                // which is shown after a newline.
                                SpannableString descriptionSpan = new SpannableString("\n" + descriptionText.substring(2, descriptionText.length() - 2));

                                this.features_data.append("\n");
                                this.features_data.append(descriptionSpan);
                            }
                        }
                        this.features_data.append("\n\n");
                    }
                }
                this.price_product.setText(data.getString("price"));

                // Marks that the product details were parsed successfully.
                this.click_flag = true;

                this.mixpanelProduct();
                this.appsflyerProduct();

            } catch (JSONException e) {
                e.printStackTrace();
                this.hideProgressBar();
            }


        }, error -> {
            this.hideProgressBar();
            // The failure is logged to Crashlytics only when the server actually answered with a
            // status code; timeouts and connection failures have no networkResponse and are not
            // logged.
            if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                int statusCode = error.networkResponse.statusCode;
                CrashlyticsLoggingService.logCrashlytics("product/product_details/", this.getClass().getSimpleName(), user.get("id"), product_id, error.toString(), statusCode);
            }
            Toast.makeText(SingleLabTestActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            onBackPressed();
        });
        // Queued with the application context, unlike the other two requests, which pass the
        // activity.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);

    }

    /**
     * Builds the MoEngage "Product Page View" event. Category fields come from a nested
     * "category_name" object, and "is_medicine" equal to "0" maps to "No" while any other value
     * maps to "Yes". A missing key stops the remaining attributes from being added, but the event
     * is still tracked with what was collected.
     */
    private void moEngageTrackProductDetails(JSONObject data) {
        Properties properties = new Properties();
        try {
            properties.addAttribute("Product Name", data.getString("name"));
            properties.addAttribute("Product ID", data.getString("id"));
            properties.addAttribute("Category Name ", data.getJSONObject("category_name").getString("category_name"));
            properties.addAttribute("Category ID ", data.getJSONObject("category_name").getString("category_id"));
            properties.addAttribute("Brand Name", data.getString("brand_name"));
            properties.addAttribute("Brand ID", data.getString("brand_id"));
            properties.addAttribute("Lab Test", data.getString("lab"));
            properties.addAttribute("Prescription Required", data.getString("prescription"));
            properties.addAttribute("Stock Status", data.getString("available_status"));
            properties.addAttribute("Medicine", data.getString("is_medicine").equals("0") ? "No" : "Yes");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Product Page View", properties);
    }

    /**
     * Returns the platform ANDROID_ID for this device and app signing key.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Acts only in package mode, where a logged-out user is sent to PreLoginActivity. Otherwise it
     * starts CheckOutActivity with the package id, the selected quantity, the unit price and name,
     * the city list and the displayed total.
     */
    private void add_to_cart() {
        proress_bar.setVisibility(View.GONE);
        if (isChs) {
            LoaderService.loading(proress_bar, true);
            if (!session.isLoggedIn()) {
                LoaderService.loading(proress_bar, false);
                startActivity(new Intent(SingleLabTestActivity.this, PreLoginActivity.class));
                return;
            }
            Intent intent = new Intent(this, CheckOutActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("qty", quantity_spinner.getSelectedItem().toString());
            intent.putExtra("chsPrice", chsPrice);
            intent.putExtra("chsName", chsName);
            intent.putExtra("availableCities", availableCities);
            // The total is the text the spinner listener wrote, e.g. quantity 3 at 499.0 gives
            // "1497.00".
            intent.putExtra("cart_total", price_product.getText().toString());
            intent.putExtra("isChs", true);
            proress_bar.setVisibility(View.GONE);
            startActivity(intent);
        }
    }

    /**
     * Offers every quantity from the package minimum up to 10 inclusive; a minimum of 2 gives 2 to
     * 10, nine entries, and a minimum above 10 gives an empty list. The adapter holds boxed
     * Integers, which is why the spinner listener can cast the selected item to int.
     */
    private void populate_amount_spinner(int qty) {
        List<Integer> spinner_amounts = new ArrayList<Integer>();
        for (int i = qty; i <= 10; i++) {
            spinner_amounts.add(i);
        }
        ArrayAdapter<Integer> adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, spinner_amounts);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.quantity_spinner.setAdapter(adapter);
    }

    /**
     * Walks the network interfaces in the order the platform lists them and returns the first
     * non-loopback address, IPv4 or IPv6, as text. It returns null when there is none or when
     * enumeration throws.
     */
    public String getLocalIpAddress() {
        String ip = null;
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkinterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkinterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        ip = inetAddress.getHostAddress();
                        return ip;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("IP Address", e.toString());
        }
        return null;
    }

    /**
     * Reads the session and intent extras first, because the FacebookEvents setup and
     * localAnalytics depend on them. It then binds views before fontHelper and cartOnClickTest use
     * them, and finally applies the package-mode or group-mode layout.
     */
    private void initializeObjects() {
        final AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        cartDb = new CartDb(this);
        Intent singleProductIntent = getIntent();
        // Also used as the "Item Id" and "Product ID" in analytics, in both modes.
        id = singleProductIntent.getStringExtra("product_id");
        group_id = singleProductIntent.getStringExtra("group_id");
        isChs = singleProductIntent.getBooleanExtra("isChs", false);

        if (session.isLoggedIn()) {
            // Logged-in users get events tagged with their session user id.
            events = new FacebookEvents(this, session.getUserDetails().get("id"));
        } else {
            events = new FacebookEvents(this);
        }

        SharedPreferences settingPrefs = getSharedPreferences("TopCities", Context.MODE_PRIVATE);
        // The city id comes from the "TopCities" preferences, with a fixed fallback when none is
        // saved.
        cityID = settingPrefs.getString("cityId", "48504");

        rvMoreTestCategory = findViewById(R.id.rvMoreTestCategory);
        rvDropDown = findViewById(R.id.rvDropDown);
        tvMore = findViewById(R.id.tvMore);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        tv7 = findViewById(R.id.tv7);
        this.price_text_header = findViewById(R.id.price_text_header);
        this.cart_btn = findViewById(R.id.cart_btn);
        this.frame_add_cart = findViewById(R.id.frame_add_cart);
        this.frame_go_cart = findViewById(R.id.frame_go_cart);
        this.got_to_cart_btn = findViewById(R.id.got_to_cart_btn);
        this.description_image = findViewById(R.id.description_img);
        this.features_img = findViewById(R.id.features_img);
        this.features_data = findViewById(R.id.features_data);
        this.add_to_cart_img = findViewById(R.id.add_to_cart_img);
        this.cart_layout = findViewById(R.id.badge_layout1);
        this.quantity_text_chs = findViewById(R.id.quantity_text_chs);
        this.quantity_frame = findViewById(R.id.frame_chs);
        this.price_layout = findViewById(R.id.price_linear_layout);
        this.clPrice = findViewById(R.id.clPrice);
        this.rlParentLayout = findViewById(R.id.rlParentLayout);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);

        this.quantity_spinner = findViewById(R.id.quantity_spinner);
        this.description_header = findViewById(R.id.description_header);
        this.features_header = findViewById(R.id.features_header);
        this.progress_bar_lab_test = findViewById(R.id.progress_bar_lab_test);
        this.frameLayoutLoading = findViewById(R.id.frameLayoutLoading);
        this.description_cv = findViewById(R.id.description_cv);
        this.features_cv = findViewById(R.id.features_cv);
        this.cardNote = findViewById(R.id.cardNote);
        this.cart_count = findViewById(R.id.cart_count);
        this.description_data = findViewById(R.id.description_data);
        this.textView1 = findViewById(R.id.textView1);
        this.textView2 = findViewById(R.id.textView2);
        this.textView4 = findViewById(R.id.textView4);
        this.textView5 = findViewById(R.id.textView5);
        this.textView6 = findViewById(R.id.textView6);
        this.product_name = findViewById(R.id.product_name);
        this.price_product = findViewById(R.id.price_product);
        this.proress_bar = findViewById(R.id.proress_bar);
        this.cart_btn = findViewById(R.id.cart_btn);
        this.cart_secondary = findViewById(R.id.cart_secondary);
        // Both detail cards start collapsed, and their header images toggle the text between
        // VISIBLE and GONE; an INVISIBLE state matches neither branch and is left unchanged.
        this.description_data.setVisibility(View.GONE);
        this.total_payable_tv = findViewById(R.id.total_payable_tv);

        this.description_image.setOnClickListener(v -> {
            if (description_data.getVisibility() == View.VISIBLE) {
                description_data.setVisibility((View.GONE));
            } else if (View.GONE == description_data.getVisibility()) {
                description_data.setVisibility(View.VISIBLE);
            }
        });

        this.features_data.setVisibility(View.GONE);
        this.features_img.setOnClickListener(v -> {
            if (features_data.getVisibility() == View.VISIBLE) {
                features_data.setVisibility(View.GONE);
            } else if (View.GONE == features_data.getVisibility()) {
                features_data.setVisibility(View.VISIBLE);
            }
        });

        this.fontHelper();
        this.cartOnClickTest();
        this.localAnalytics();

        // Package mode hides the group lists, the tv1 to tv7 texts and the dividers, shows the
        // quantity controls and relabels the cards and the button for checkout.
        if (isChs) {
            rvDropDown.setVisibility(View.GONE);
            rvMoreTestCategory.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);

            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
            tv6.setVisibility(View.GONE);
            tv7.setVisibility(View.GONE);

            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);

            this.description_cv.setVisibility(View.VISIBLE);
            this.features_cv.setVisibility(View.VISIBLE);
            this.quantity_frame.setVisibility(View.VISIBLE);
            this.frame_add_cart.setBackgroundColor(Color.parseColor("#65A8EC"));
            this.cart_btn.setText("CHECK OUT");
            this.add_to_cart_img.setImageResource(R.drawable.checkout_icon);
            this.add_to_cart_img.setVisibility(View.GONE);
            this.description_header.setText("Charged Tests");
            this.features_header.setText("Complimentary Tests");
            this.cart_layout.setVisibility(View.INVISIBLE);
            quantity_spinner.setVisibility(View.VISIBLE);
            quantity_frame.setVisibility(View.VISIBLE);
            quantity_text_chs.setVisibility(View.VISIBLE);
            total_payable_tv.setVisibility(View.VISIBLE);

            // Recomputes the shown total as the selected quantity times chsPrice with two
            // decimals, e.g. 2 × 350.5 gives "701.00"; any exception is only printed.
            quantity_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        int value = (int) quantity_spinner.getSelectedItem();
                        price_product.setText(String.format("%.2f", value * chsPrice));
                        price_product.setGravity(Gravity.CENTER_HORIZONTAL);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

        } else {
            price_text_header.setTextColor(Color.parseColor("#2B579B"));
            price_text_header.setTextSize(22);
            price_text_header.setTypeface(price_text_header.getTypeface(), Typeface.BOLD);
            rlParentLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            cardNote.setVisibility(View.GONE);
            cart_btn.setText("Select Lab");
        }
    }

    /**
     * Sends one analytics record containing the screen id, the optional "r_url" extra, a
     * device-based session id, the IP, the user id ("0" when logged out) and a WebView user agent.
     * An IllegalArgumentException from creating the WebView only drops the agent field; a
     * JSONException skips the remaining fields, but whatever was put is still sent.
     */
    private void localAnalytics() {
        CytariaAnalytics analytics = new CytariaAnalytics(this);
        JSONObject data = new JSONObject();
        try {
            data.put("a_url", "Single Lab Test Activity id: " + id);
            if (getIntent().hasExtra("r_url")) {
                data.put("r_url", getIntent().getStringExtra("r_url"));
            }
            data.put("session_id", new DeviceId().getDeviceId(this));
            data.put("ip", new IpAddress().getLocalIpAddress(this));
            if (session.isLoggedIn()) {
                data.put("user_id", user.get("id"));
            } else {
                data.put("user_id", "0");
            }
            try {
                WebView webView = new WebView(this);
                data.put("HTTP_USER_AGENT", webView.getSettings().getUserAgentString());
            } catch (IllegalArgumentException e) {
                System.out.println(e);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        analytics.sendAnalatics(data);
    }

    /**
     * Applies the black typeface to the title, brand, two other labels and both button texts;
     * every one of these views is bound in initializeObjects before this call.
     */
    private void fontHelper() {
        this.textView1.setTypeface(FontHelper.getTypeFaceBlack(this));
        this.textView2.setTypeface(FontHelper.getTypeFaceBlack(this));
        this.textView5.setTypeface(FontHelper.getTypeFaceBlack(this));
        this.textView6.setTypeface(FontHelper.getTypeFaceBlack(this));
        this.cart_btn.setTypeface(FontHelper.getTypeFaceBlack(this));
        this.cart_secondary.setTypeface(FontHelper.getTypeFaceBlack(this));
    }

    /**
     * Click handler from the layout that calls the base back behaviour directly.
     */
    public void onBackClick(View view) {
        super.onBackPressed();
    }

    /**
     * In group mode it loads id, name, price, quantity and p_id into the bundle, shows the
     * lab-selection sheet and hides the cards and cart frames. The lines after that block run in
     * both modes, so the add button is made visible again. add_to_cart then only acts in package
     * mode.
     */
    public void addToCartOnClick(View view) {
        if (!(isChs)) {
            arguments.putString("productId", id);
            arguments.putString("name", name);
            arguments.putString("price", price);
            arguments.putString("quantity", String.valueOf(quantity));
            arguments.putString("p_id", p_id);
            bottomSheet.setArguments(arguments);
            bottomSheet.show(getSupportFragmentManager(), "");

            proress_bar.setVisibility(View.GONE);
            frame_add_cart.setVisibility(View.GONE);
            frame_go_cart.setVisibility(View.GONE);
            description_cv.setVisibility(View.GONE);
            features_cv.setVisibility(View.GONE);
        }
        proress_bar.setVisibility(View.GONE);
        frame_add_cart.setVisibility(View.VISIBLE);
        add_to_cart();

        // The MoEngage add-to-cart event is sent on every package-mode click, including when
        // add_to_cart redirected a logged-out user to login.
        if (isChs) {
            moEngageTrackCHSAddToCart();
        }
    }

    /**
     * Reads the stored package JSON, so it relies on get_chs_details having succeeded. A missing
     * key stops the remaining attributes, but the event is still tracked.
     */
    private void moEngageTrackCHSAddToCart() {
        Properties properties = new Properties();
        try {
            properties.addAttribute("Package Title", moEngageEventDataCHS.getString("title"));
            properties.addAttribute("Package Price", moEngageEventDataCHS.getString("price"));
            properties.addAttribute("Package brand", moEngageEventDataCHS.getString("brand"));
            properties.addAttribute("Package quantity", quantity_spinner.getSelectedItem().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MoEHelper.getInstance(getApplicationContext()).trackEvent("Add To Cart", properties);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so the badge is current after returning from the cart or
        // checkout.
        cart_count.setText("" + cartDb.cartCount());
    }

    public void cartOnClickTest() {
        // An empty cart only shows a toast; otherwise the shared intent is pointed at CartActivity
        // and started.
        got_to_cart_btn.setOnClickListener(v -> {
            if (cartDb.cartCount() == 0) {
                Toast.makeText(SingleLabTestActivity.this, "Empty Cart", Toast.LENGTH_SHORT).show();
            } else {
                intent.setClass(SingleLabTestActivity.this, CartActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Layout click handler that opens the cart without the empty-cart check.
     */
    public void goToCart(View view) {
        intent.setClass(this, CartActivity.class);
        startActivity(intent);
    }

    /**
     * Uses the field values at call time; in group mode id is the "product_id" extra and may be
     * null, and JSONObject.put with a null value leaves that key out.
     */
    private void mixpanelProduct() {
        try {
            JSONObject props = new JSONObject();
            MixpanelAPI mMixpanel = MixpanelAPI.getInstance(this, this.getString(R.string.mixpanel_token));
            props.put("Item Name", name);
            props.put("Item Id", id);
            props.put("Cost", price);
            mMixpanel.track("View Lab Item Detail Page", props);

        } catch (Exception e) {
            System.out.println("error occurred" + e.toString());
        }
    }

    /**
     * Package variant that takes the title, brand, id and price from the parsed CHS object instead
     * of the fields.
     */
    private void mixpanelProduct(CHS chsData) {
        try {
            MixpanelAPI mMixpanel = MixpanelAPI.getInstance(this, this.getString(R.string.mixpanel_token));
            JSONObject props = new JSONObject();
            props.put("Item Name", chsData.getTitle());
            props.put("Item Brand", chsData.getBrand());
            props.put("Item Id", chsData.getId());
            props.put("Cost", chsData.getPrice());
            mMixpanel.track("View Lab Item Detail Page", props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current name, price, brand and id fields as the Mixpanel "Add Lab Item To Cart"
     * event.
     */
    private void mixpanelAddToCart() {
        try {
            JSONObject props = new JSONObject();
            MixpanelAPI mMixpanel = MixpanelAPI.getInstance(this, this.getString(R.string.mixpanel_token));
            props.put("Item Name", name);
            props.put("Cost", price);
            props.put("Item Brand", brand_name);
            props.put("Product ID", id);
            mMixpanel.track("Add Lab Item To Cart", props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the product view to AppsFlyer with Medicine fixed to "No" and Lab Test fixed to "Yes".
     */
    private void appsflyerProduct() {
        String eventName = "Product Page View";
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Product Name", name);
        eventValue.put("Product ID", id);
        eventValue.put("Brand Name", brand_name);
        eventValue.put("Medicine", "No");
        eventValue.put("Lab Test", "Yes");
        AppsFlyerLib.getInstance().logEvent(this, eventName, eventValue);
    }

    /**
     * Public so the bottom sheet can report a cart change. runOnUiThread lets a caller on another
     * thread update the badge; on the UI thread it runs at once.
     */
    public void getBottomSheetResult() {

        this.runOnUiThread(new Runnable() {
            public void run() {
                cart_count.setText("" + cartDb.cartCount());
            }
        });
    }

    /**
     * Opens a new instance of this screen with only "group_id" set, so the new screen starts in
     * group mode because isChs defaults to false. The position indexes the same list the adapter
     * was given.
     */
    @Override
    public void onItemClick(int position) {
        mixPanelMoreTestCategory(position);
        Intent intent = new Intent(SingleLabTestActivity.this, SingleLabTestActivity.class);
        intent.putExtra("group_id", singleLabSimilarProductsList.get(position).getGroupId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * A tap on a tab only logs the tab title to Mixpanel.
     */
    @Override
    public void descriptionOnClick(int position) {
        mixPanelDescriptionClick(position);
    }

    private void mixPanelDescriptionClick(int pos) {
        JSONObject try_now_jsonObject = new JSONObject();
        MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(this, this.getString(R.string.mixpanel_token));
        try {
            try_now_jsonObject.put("Section Clicked", singleLabGroupsTabList.get(pos).getTitle());
            mixpanelAPI.track("Product Page Description Click", try_now_jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the tapped similar product's id and title before onItemClick opens it.
     */
    private void mixPanelMoreTestCategory(int pos) {
        JSONObject try_now_jsonObject = new JSONObject();
        MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(this, this.getString(R.string.mixpanel_token));
        try {
            try_now_jsonObject.put("Product ID", singleLabSimilarProductsList.get(pos).getpId());
            try_now_jsonObject.put("Lab Name", singleLabSimilarProductsList.get(pos).getpTitle());
            mixpanelAPI.track("More Tests In This Category Click", try_now_jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
