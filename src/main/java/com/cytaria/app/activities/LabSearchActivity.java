/*
 * Lets the user search lab tests through a remote search endpoint and shows the hits in a
 * single-column list that loads more results as the user scrolls down. It can also post a chosen
 * test to the server cart and then store the reply in a local cart. Typing waits 300 ms and then
 * calls search_query, and so does the keyboard search key. A new search starts again at page 1,
 * and the reply refills products_list, which is the same list object the adapter draws. The scroll
 * listener raises pageNo and calls search_query in paginated mode, so new hits are appended. The
 * adapter calls onCartPlusClicked, which saves the product's id, title and price in fields that
 * add_to_cart reads, and searchOnClick, which records the search and the selected product for
 * analytics.
 */
package com.cytaria.app.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivityLabSearchBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterElasticSearch;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.fragments.CartAlertDialogFragment;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ElasticSearchProduct;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.FacebookEvents;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.LabProduct;
import com.cytaria.app.models.NewCartModel;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both adapter callbacks: one fires when a result is tapped, the other when its
 * add-to-cart control is pressed.
 */
public class LabSearchActivity extends AppCompatActivity implements RecyclerViewAdapterElasticSearch.SearchResultInterface, RecyclerViewAdapterElasticSearch.CartAddCallback {
    /**
     * Hold the product from the last cart tap; add_to_cart reads them to build its request and
     * again in its reply handler.
     */
    String name, p_id, price;
    private ActivityLabSearchBinding binding;
    private ProgressBar progressBar;
    private RecyclerViewAdapterElasticSearch adapterSearch;
    private CartDb cartDb;
    private EditText search_text;
    private List<String> products;
    private SessionManagement session;
    private HashMap<String, String> user;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private Gson gson = new Gson();
    /**
     * The one list the adapter draws from; search replies clear or extend it in place and then
     * notify the adapter, so it has to stay the same object.
     */
    private List<ElasticSearchProduct> products_list = new ArrayList<>();
    private RecyclerView search_rcv;
    private String url;
    private TextView textView1;
    private GridLayoutManager layoutManager;
    private List<LabProduct> labProductList;
    private FacebookEvents events;
    private int quantity = 1;
    /**
     * Titles from the latest reply that had hits, sent to analytics when a result is tapped; a
     * paginated reply replaces it rather than adding to it.
     */
    private List<String> resultsReturned = new ArrayList<>();
    private String pID, pName;
    /**
     * pageNo is the 1-based page requested from the search service and pageSize is the block size.
     * A new search resets pageNo to 1, and each scroll to the end adds one.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * Set when the user starts a drag and cleared when a page request fires, so one drag to the
     * end asks for at most one more page.
     */
    private boolean isScrolling = false;
    private AlertDialog dialog;

    private Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Installed right after super.onCreate, so failures in the setup below also reach this
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        binding = ActivityLabSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Has to run before the focus and listener calls below, because they use search_text and
        // the adapter that it creates.
        initialize_objects();
        search_text.requestFocus();
        mixpanelLabSearchClick();
        search_action();

        // The offline screen is started on top of this activity, which is not finished and stays
        // beneath it.
        if (!checkNetworkState.isNetworkAvailable(this)) {
            startActivity(new Intent(this, FailActivity.class));
        }
    }

    private void search_action() {

        search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(@NotNull Editable s) {

                // Each change posts its own check 300 ms later and earlier posts stay queued; each
                // check reads the live text as it is when the check runs.
                new Handler().postDelayed(() -> {
                    // An empty box only redraws the adapter; products_list keeps the last results
                    // until another search replaces them.
                    if (TextUtils.isEmpty(s)) {
                        adapterSearch.notifyDataSetChanged();
                    } else {
                        try {
                            search_query(s.toString(), false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, 300);


            }
        });

        search_text.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;

            // Only the keyboard's search key is consumed; other actions return false so the
            // default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    search_query(search_text.getText().toString(), false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                hideSoftKeyboard();
                handled = true;
            }

            return handled;
        });
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(search_text.getWindowToken(), 0);
    }

    /**
     * Shows the spinner and queues the query. With isPaginated false it starts over at page 1 and
     * replaces the results; with true it appends the page held in pageNo.
     */
    public void search_query(String query, boolean isPaginated) throws JSONException {


        progressBar.setVisibility(View.VISIBLE);

        if (!isPaginated) {
            pageNo = 1;
            // Hands the adapter the same shared list again; the old rows stay on screen until the
            // reply clears the list.
            adapterSearch.setList(products_list);

        }

        // The query is URL-encoded and appended to the base string. With pageNo 3 the tail reads
        // "&version=1&types=LAB_TEST&s=10&p=3", which asks for the third block of 10 results.
        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, getResources()
                .getString(R.string.elastic_search) + Uri.encode(query) + "&version=1&types=LAB_TEST&s="+pageSize+"&p="+ pageNo, null,
                response -> {

                    // The list is cleared only when the reply arrives, so a new search keeps old
                    // rows visible while it waits, and a page reply appends to them.
                    if (!isPaginated) {
                        products_list.clear();
                        adapterSearch.notifyDataSetChanged();
                    }

                    progressBar.setVisibility(View.GONE);

                    try {

                        // A reply that has a message key counts as a failed search and adds
                        // nothing; on a new search the list was already cleared above, so it shows
                        // empty.
                        if (response.has("message")) {
                            Toast.makeText(LabSearchActivity.this,
                                    "Please search again", Toast.LENGTH_SHORT).show();

                        } else {

                            // Hits sit two levels down, in hits.hits. Gson decodes each entry into
                            // an ElasticSearchProduct that is appended, and its title is recorded,
                            // with an empty title recorded as Not Available.
                            if (response.has("hits") && response.getString("hits") != null) {
                                resultsReturned.clear();
                                JSONObject jsonObject1 = response.getJSONObject("hits");
                                if (jsonObject1.has("hits") && jsonObject1.getJSONArray("hits") != null && jsonObject1.getJSONArray("hits").length() > 0) {
                                    for (int i = 0, count = jsonObject1.getJSONArray("hits").length(); i < count; i++) {
                                        JSONObject object = jsonObject1.getJSONArray("hits").getJSONObject(i);
                                        ElasticSearchProduct elasticSearchProduct = gson.fromJson(object.toString(), ElasticSearchProduct.class);
                                        products_list.add(elasticSearchProduct);
                                        if (elasticSearchProduct.getElasticSearchSource().getTitle().isEmpty()) {
                                            resultsReturned.add("Not Available");
                                        } else {
                                            resultsReturned.add(elasticSearchProduct.getElasticSearchSource().getTitle());
                                        }

                                    }

                                    // The adapter is redrawn here when hits came back. A new
                                    // search already redrew it when products_list was cleared.
                                    adapterSearch.notifyDataSetChanged();

                                }
                            }

                        }

                    } catch (Exception e) {

                        // Any failure while decoding, such as a missing source or title, ends the
                        // loop and is only printed.
                        e.printStackTrace();
                    }

                }, error -> {
            // Crashlytics gets the endpoint, screen name, user id, query and status only when the
            // server sent a status code; failures with no response only show the toast.
            if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                int status = error.networkResponse.statusCode;
                CrashlyticsLoggingService.logCrashlytics(getResources().getString(R.string.elastic_search),
                        this.getClass().getSimpleName(), user.get("id"), query,
                        error.toString(), status);
            }
            Toast.makeText(LabSearchActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        });

        // Requests go through the app-wide queue, and Volley delivers replies on the main thread,
        // so the handlers above can touch views directly.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(postRequest);
    }

    private void initialize_objects()  {

        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();

        cartDb = new CartDb(this);

        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        // The events helper is tied to the user id only when a session is logged in.
        if (session.isLoggedIn()) {
            events = new FacebookEvents(this, session.getUserDetails().get("id"));
        } else {
            events = new FacebookEvents(this);
        }

        // Span count 1 gives a single-column list; onScroll reads positions from this same
        // manager, which is the one attached to the list.
        layoutManager = new GridLayoutManager(this, 1);


        search_text = findViewById(R.id.search_text);
        search_text.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search_rcv = findViewById(R.id.search_rcv);
        labProductList = new ArrayList<>();
        url = getIntent().getStringExtra("url");
        textView1 = findViewById(R.id.textView1);
        textView1.setTypeface(FontHelper.getTypeFaceBlack(this));
        // The adapter gets products_list itself and this activity twice, once as the tap callback
        // and once as the add-to-cart callback.
        adapterSearch = new RecyclerViewAdapterElasticSearch(getApplicationContext(), products_list, this, true, this);
        search_rcv.setAdapter(adapterSearch);
        search_rcv.setLayoutManager(layoutManager);
        progressBar = findViewById(R.id.progress_bar);
        products = new ArrayList<>();

        // Analytics are sent and the scroll listener is attached once, after the list and adapter
        // exist.
        localAnalytics();
        onScroll();

    }

    private void onScroll() {
        search_rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward scrolls never trigger paging.
                if (dy < 0) {
                    return;
                }
                // Example: with 10 rows loaded, 4 on screen and the first visible at position 6, 4
                // + 6 = 10 equals the total, so page 2 is requested.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Load the next page once the user has scrolled to the end of the list
                if (isScrolling && (visibleItemCount + pastVisibleItems == totalItemCount)) {
                    isScrolling = false;
                    // pageNo is raised before the request so that search_query builds the URL for
                    // the next page.
                    pageNo ++;
                    try {
                        search_query(search_text.getText().toString(), true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Builds one page-view record and sends it: this screen, the referring screen name, device id,
     * local IP, user id (0 for guests) and the browser user agent. If a JSONException occurs, the
     * remaining fields are skipped but the partial record is still sent.
     */
    private void localAnalytics() {
        CytariaAnalytics cytariaAnalytics = new CytariaAnalytics(this);
        JSONObject analytics = new JSONObject();

        try {
            analytics.put("a_url", "Lab Search Actvity");
            analytics.put("r_url", "Labs Activity");
            analytics.put("session_id", new DeviceId().getDeviceId(this));
            analytics.put("ip", new IpAddress().getLocalIpAddress(this));
            if (session.isLoggedIn()) {
                analytics.put("user_id", user.get("id"));
            } else {
                analytics.put("user_id", "0");
            }

            try {
                // A WebView is created only to read the default user agent; if this throws
                // IllegalArgumentException, the record goes out without it.
                WebView wv = new WebView(this);
                String ua = wv.getSettings().getUserAgentString();
                analytics.put("HTTP_USER_AGENT", ua);
            } catch (IllegalArgumentException e) {
                System.out.println(e);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cytariaAnalytics.sendAnalatics(analytics);
    }

    public void onBackClick(View v) {
        super.onBackPressed();
    }

    @Override
    public void searchOnClick(String pName, String pID) {
        // Stores the tapped product so mixpanelSearch can attach it, then reports the current
        // search term together with the titles from the latest results.
        this.pID = pID;
        this.pName = pName;
        mixpanelSearch(search_text.getText().toString(), resultsReturned);

    }

    /**
     * Sends one Lab Search event with the term, its length and the returned titles; for example,
     * the term blood gives a length of 5. Adds 1 to the person's search total. Any failure is only
     * printed.
     */
    public void mixpanelSearch(String searchTerm, List<String> returnedItems) {
        MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
        try {
            JSONObject props = new JSONObject();
            JSONArray jsonArray = new JSONArray(returnedItems);

            props.put("Search Term", searchTerm);
            props.put("Results Returned", jsonArray);
            props.put("Search Character Length", searchTerm.length());

            // Both fields start null, so the event carries a product only after a tap; after that
            // they keep the last tapped product.
            if (pName != null && pID != null) {
                props.put("Product Selected", pName);
                props.put("Product ID Selected", pID);
            }

            mixpanelAPI.getPeople().increment("Total Lab Searches", 1);
            mixpanelAPI.track("Lab Search", props);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mixpanelLabSearchClick() {
        MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
        mixpanelAPI.track("Lab Search Click");
    }

    @Override
    public void onCartPlusClicked(ElasticSearchProduct elasticSearchProduct) {
        // Copies the product's id, title and price into fields; add_to_cart uses them for the
        // request body, the local cart key and the add-to-cart event.
        p_id = elasticSearchProduct.getElasticSearchSource().getId();
        name = elasticSearchProduct.getElasticSearchSource().getTitle();
        price = elasticSearchProduct.getElasticSearchSource().getPrice();
        add_to_cart();
    }

    /**
     * The device id sent with the cart request is the platform's ANDROID_ID secure setting.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Walks the network interfaces and returns the first address that is not loopback, which may
     * be IPv4 or IPv6; returns null when there is none or the lookup throws.
     */
    public String getLocalIpAddress() {
        try {
            for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = (NetworkInterface) en.nextElement();
                for (Enumeration enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("IP Address", ex.toString());
        }

        return null;
    }

    /**
     * Posts one line item of quantity 1 for the current product to the server cart, then stores
     * the server's matching cart entry locally under the numeric product id.
     */
    private void add_to_cart() {


        JSONObject parentObj = new JSONObject();
        JSONArray valueArray = new JSONArray();
        JSONObject eachValObj = new JSONObject();

        try {
            parentObj.put("device_id", getDeviceId_2());
            // user_details is sent only for a logged-in session; for guests the device id is the
            // identifier in the request.
            if (session.isLoggedIn()) {
                parentObj.put("user_details", user.get("id"));
            }
            parentObj.put("wellcash", "Yes");
            parentObj.put("ip_address", getLocalIpAddress());
            parentObj.put("discount_code", "");

            eachValObj.put("image", "");
            eachValObj.put("name", name);
            eachValObj.put("p_id", p_id);
            eachValObj.put("price", price);
            eachValObj.put("quantity", "1");
            valueArray.put(eachValObj);

            parentObj.put("vale", valueArray);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        JsonObjectRequest post_request = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "cart/",
                parentObj,
                response -> {

                    NewCartModel newCartModel = gson.fromJson(response.toString(), NewCartModel.class);
                    try {

                        // The reply carries the user's available cash, which is saved to the
                        // session when logged in; if that key is missing, the JSONException skips
                        // the cart loop as well.
                        if (session.isLoggedIn()) {
                            session.updateCytariaCash(response.getString("user_cytaria_cash_available"));
                        }

                        JSONArray jsonArray = response.getJSONArray("cart_content");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Only the entry whose product matches the chosen p_id is stored under it.
                            JSONObject options = jsonObject.optJSONObject("options");
                            JSONObject product = options == null ? null : options.optJSONObject("product");
                            if (product == null || !p_id.equals(product.optString("p_id"))) continue;

                            // p_id has to parse as an integer because it keys the local cart. The
                            // checkCart result decides between adding a new local entry and
                            // updating the existing one.
                            if (cartDb.checkCart(Integer.parseInt(p_id))) {

                                if (cartDb.addToCart(Integer.parseInt(p_id), jsonObject.toString())) {

                                    Snackbar.make(binding.parentView, "Lab test added to cart", Snackbar.LENGTH_SHORT).show();
                                    // quantity stays 1 in this class, and price has to be a
                                    // numeric string for the event's value.
                                    events.logAddToCartEvent(name, p_id, String.valueOf(quantity), "Labs",
                                            "PKR", Double.parseDouble(price));

                                } else {

                                    // If adding fails, this dialog offers to empty the local cart,
                                    // and the handler returns without retrying the add; both
                                    // callbacks return Unit because the dialog takes Kotlin
                                    // functions.
                                    new CartAlertDialogFragment(() -> {
                                        cartDb.emptyCart();
                                        return Unit.INSTANCE;
                                    }, () -> Unit.INSTANCE)
                                            .show(getSupportFragmentManager(), "alert");
                                    return;
                                }


                            } else {
                                cartDb.update_cart(Integer.parseInt(p_id),
                                        jsonObject.toString());
                                Toast.makeText(LabSearchActivity.this, "Cart Updated", Toast.LENGTH_SHORT).show();
                                events.logAddToCartEvent(name, p_id, String.valueOf(quantity), "Labs",
                                        "PKR", Double.parseDouble(price));
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, error -> {
            // Crashlytics gets the request body only when a status code came back; VolleyLog
            // records every failure.
            if (error.networkResponse != null && error.networkResponse.statusCode != 0){
                int statusCode = error.networkResponse.statusCode;
                CrashlyticsLoggingService.logCrashlytics("cart/", this.getClass().getSimpleName(),
                        user.get("id"), parentObj.toString(), error.toString(),
                        statusCode);
            }
            VolleyLog.e("Error: ", error.getMessage());

        });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(post_request);
    }

}
