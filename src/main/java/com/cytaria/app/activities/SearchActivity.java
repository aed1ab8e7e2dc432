/*
 * Runs the product search screen: typed text becomes paged search requests whose PRODUCT hits fill
 * a grid, and chosen results are kept as per-user recent searches in shared preferences. Tapping a
 * result's cart button calls get_product_details, which sets unit, strip_per_pack, threshold and
 * the prices; controlStripPackHelper, calculatePrice and bulkOrderFormHelper then read those
 * fields to label the slide-up mini cart, total it and show the bulk-order link. add_to_cart posts
 * the line and syncs the server's reply into the local cart store, checking warehouses first.
 * Mixpanel, Facebook events and an in-house analytics call record searches and cart adds along the
 * way.
 */
package com.cytaria.app.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.activities.databinding.ActivitySearchBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterElasticSearch;
import com.cytaria.app.adapters.RecyclerViewAdapterRecentSearches;
import com.cytaria.app.backgroundActions.CrashlyticsLoggingService;
import com.cytaria.app.backgroundActions.LoaderService;
import com.cytaria.app.fragments.CartAlertDialogFragment;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.ElasticSearchProduct;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.FacebookEvents;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.utils.FontHelper;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives three callbacks from the two adapters: result taps (searchOnClick, onClick), cart taps
 * (onCartPlusClicked) and history chip taps (onSearchHistoryCallback). Nearly all state lives in
 * fields, so the mini cart reflects whichever product get_product_details loaded last.
 */
public class SearchActivity extends AppCompatActivity implements RecyclerViewAdapterElasticSearch.SearchResultInterface, RecyclerViewAdapterElasticSearch.CartAddCallback, RecyclerViewAdapterRecentSearches.SearchHistoryCallback {
    private ProgressBar progressBar, proress_bar, progressBarAddCart;
    private FrameLayout frame_add_cart;
    private RecyclerView search_rcv, recycler_view_recent_serches;
    private EditText searchView;
    private GridLayoutManager layoutManager;
    private RecyclerViewAdapterElasticSearch adapterSearch;
    /**
     * Backing list for the results grid; the adapter is given this same instance, so it is cleared
     * and refilled in place and then notifyDataSetChanged is called.
     */
    private List<ElasticSearchProduct> products_list;
    private String pName, pID;
    private HashMap<String, String> user;
    private SessionManagement session;
    private Tracker tracker;
    private FacebookEvents events;
    private Gson gson = new Gson();
    /**
     * Titles of the PRODUCT hits now on screen, sent to Mixpanel as "Results Returned" on back
     * press and on result tap.
     */
    private List<String> products;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    /**
     * Main-thread handler used to delay reacting to each text change by 250 ms.
     */
    private Handler handler = new Handler();
    private RelativeLayout layout;
    /**
     * Recent search terms shown as horizontal chips and saved as JSON under "searchesList".
     */
    private List<String> Searches = new ArrayList<>();
    private TextView textView1;
    private ActivitySearchBinding binding;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Index at which the next tapped search is inserted; it starts at 0 for each new activity
     * instance and is not restored from the saved list.
     */
    int numberOfSearches = 0;
    RecyclerViewAdapterRecentSearches recyclerViewAdapterRecentSearches;
    /**
     * Set true once a search is queued and false when a response or error arrives.
     */
    private boolean requestInProcess = false;

    private CartDb cartDb;
    /**
     * Details of the product in the mini cart, filled by get_product_details; price and
     * actual_amount are strings parsed to floats on every redraw, and id is the product last
     * requested, also used by notify_user.
     */
    private String image, name, p_id, price, actual_amount = "0", id;
    private float productDiscount = 0;
    private Context context;
    private Intent intent = new Intent();
    /**
     * Count chosen in the mini cart, in strips or packs depending on the selected radio button;
     * quantity() turns it into what add_to_cart sends.
     */
    private int quantity = 1;
    /**
     * Becomes true only after a product-details response has been fully read; addToCartOnClick
     * adds to cart when it is true and opens the notify dialog otherwise.
     */
    private Boolean click_flag = false;
    /**
     * Page number sent to search; reset to 1 for each new query and raised by one each time the
     * grid is scrolled to its end.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * How the current product may be ordered: strip only, pack only, either (radio choice), or
     * others when strip_per_pack is 0.
     */
    enum Unit {strip, pack, both, others}
    private Unit unit;
    private int strip_per_pack;
    /**
     * Largest allowed quantity, taken from max_quantity; it is only overwritten when that value is
     * a positive number, so otherwise it keeps the previous product's value, or 0 before any load.
     */
    private int threshold;
    private String pack_size_new, strip_size_new, pack_price, pack_actual_price;
    private AlertDialog dialog;
    /**
     * True after the user starts a drag on the results; the end-of-list check needs it so a page
     * is fetched only after a real scroll.
     */
    private boolean isScrolling = false;

    /**
     * The uncaught-exception handler is installed before anything else can fail.
     * initialize_objects must run after setContentView because it looks views up with findViewById
     * in the inflated layout. The network check opens FailActivity, but this activity is not
     * finished and still sends its analytics.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(SearchActivity.this));
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialize_objects();

        searchView.requestFocus();

        runOnUiThread(() -> search_action());

        if (!checkNetworkState.isNetworkAvailable(SearchActivity.this)) {
            final Intent intent = new Intent(SearchActivity.this, FailActivity.class);
            startActivity(intent);
        }

        //Analytics
        localAnalytics();
    }

    /**
     * Wires the search box. afterTextChanged picks by length: empty clears the results, one or two
     * characters show recent searches, three or more run a new search. The keyboard search action
     * searches at once when there are at least three characters.
     */
    private void search_action() {
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }

            // Each edit posts its own delayed runnable and none is removed, so typing "shoe"
            // quickly schedules four runs; only runs that see three or more characters send a
            // request.
            @Override
            public void afterTextChanged(final Editable editable) {
                try {
                    handler.postDelayed(() -> {
                        // An empty box clears the results but leaves the recent-search strip as it
                        // was.
                        if (TextUtils.isEmpty(editable)) {
                            products_list.clear();
                            adapterSearch.notifyDataSetChanged();
                        } else if (editable.length() >= 3) {
                            elasticSearch(editable.toString(), false);
                            recycler_view_recent_serches.setVisibility(View.GONE);
                            layout.setVisibility(View.GONE);
                        } else if (editable.length() <= 2) {
                            recycler_view_recent_serches.setVisibility(View.VISIBLE);
                            layout.setVisibility(View.VISIBLE);
                        }
                    }, 250);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            // Returning true for IME_ACTION_SEARCH tells the framework the action was consumed;
            // other actions fall through with false.
            searchView.setOnEditorActionListener(((textView, actionId, keyEvent) -> {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchView.getText().length() >= 3) {
                        elasticSearch(searchView.getText().toString(), false);
                    }
                    hideSoftKeyboard();
                    handled = true;
                }
                return handled;
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the saved history; a missing key gives a null string, Gson then returns null, and that
     * is replaced by an empty list so later add and contains calls have a list to work on.
     */
    private void loaddata() {
        String json = sharedPreferences.getString("searchesList", null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        Searches = gson.fromJson(json, type);

        if (Searches == null) {
            Searches = new ArrayList<>();
        }
    }


    /**
     * Hides the keyboard using the search box's window token.
     */
    public void hideSoftKeyboard() {
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

    /**
     * Builds session, cart store, preferences, views and both recycler views. loaddata must run
     * before the history adapter is built because the adapter receives the Searches list loaded
     * there.
     */
    private void initialize_objects() {
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();

        products_list = new ArrayList<>();
        session = new SessionManagement(getApplicationContext());

        user = session.getUserDetails();

        cartDb = new CartDb(this);
        frame_add_cart = findViewById(R.id.frame_add_cart);
        proress_bar = findViewById(R.id.proress_bar);
        // The preferences file name is the string form of the user-details map, so each distinct
        // set of user details has its own search history.
        sharedPreferences = getSharedPreferences(String.valueOf(user), Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();


        // Facebook events carry the user id only for a logged-in session.
        if (session.isLoggedIn()) {
            events = new FacebookEvents(SearchActivity.this, session.getUserDetails().get("id"));
        } else {
            events = new FacebookEvents(SearchActivity.this);
        }

        products = new ArrayList<>();

        searchView = findViewById(R.id.search_text);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search_rcv = findViewById(R.id.search_rcv);
        recycler_view_recent_serches = findViewById(R.id.recycler_view_recent_serches);
        textView1 = findViewById(R.id.textView1);
        layout = findViewById(R.id.layout);


        textView1.setTypeface(FontHelper.getTypeFaceBlack(SearchActivity.this));

        progressBar = findViewById(R.id.progress_bar);

        // Records a "Search Click" event each time the screen is set up.
        mixpanelSearchTapped();

        Searches = new ArrayList<>();


        progressBar = findViewById(R.id.progress_bar);
        // A one-column grid; onScroll reads its child count and first visible position to detect
        // the end of the list.
        layoutManager = new GridLayoutManager(this, 1);

        adapterSearch = new RecyclerViewAdapterElasticSearch(this, products_list, this, false);
        adapterSearch = new RecyclerViewAdapterElasticSearch(SearchActivity.this, products_list, SearchActivity.this, false, this);

        search_rcv.setAdapter(adapterSearch);
        search_rcv.setLayoutManager(layoutManager);

        // Loads the saved history into Searches, replacing the empty list made above.
        loaddata();
        recyclerViewAdapterRecentSearches = new RecyclerViewAdapterRecentSearches(getApplicationContext(), Searches, SearchActivity.this);
        recycler_view_recent_serches.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        recycler_view_recent_serches.setAdapter(recyclerViewAdapterRecentSearches);
        // Pagination listener; it depends on layoutManager being set above.
        onScroll();

        //clear all the history

        binding.tvClearAll.setOnClickListener(v -> {
            // commit writes synchronously, so the history is gone from disk before the chips are
            // refreshed; numberOfSearches returns to 0 so the next tap inserts at the front.
            editor.remove("searchesList");
            editor.commit();
            Searches = new ArrayList<>();
            numberOfSearches = 0;
            recyclerViewAdapterRecentSearches.updateList((ArrayList<String>) Searches);
        });
    }

    /**
     * Loads the next page when a user drag brings the last loaded item into view.
     */
    private void onScroll() {
        search_rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The AbsListView touch-scroll constant has the same value, 1, as RecyclerView's
                // dragging state, so this marks a user-started drag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int currentItems = layoutManager.getChildCount();
                int totalItems = layoutManager.getItemCount();
                int scrollOutItems = layoutManager.findFirstVisibleItemPosition();


                // Visible children plus the index of the first visible item equals the total once
                // the last item is shown; for example 4 visible from position 6 of 10 gives 10, so
                // page 2 is requested. isScrolling is cleared first so one drag triggers one
                // request.
                if (isScrolling && (currentItems + scrollOutItems == totalItems)) {
                    // pagination
                    isScrolling = false;
                    progressBar.setVisibility(View.VISIBLE);
                    pageNo++;
                    elasticSearch(searchView.getText().toString(), true);
                }
            }
        });
    }

    /**
     * Sends one search page. A new query resets to page 1; a pagination call keeps pageNo and
     * appends. Queries of 25 characters or more are not sent and a toast asks the user to shorten
     * them.
     */
    private void elasticSearch(String search, boolean paginationFlag) {
        progressBar.setVisibility(View.VISIBLE);

        // Only a new query resets pageNo; existing results stay on screen until its response
        // clears them.
        if (!paginationFlag) {
            pageNo = 1;
            adapterSearch.setList(products_list);
        }

        if (search.length() < 25) {
            // The query text is encoded and appended to the endpoint string, followed by page size s
            // and page number p. With pageSize 10 and pageNo 3 the request asks for the third
            // block of 10 hits.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getString(R.string.elastic_search) + Uri.encode(search) + "&version=1&s=" + pageSize + "&p=" + pageNo, null, response -> {
                //clearing list if it's a new request not for pagination
                if (!paginationFlag) {
                    // Clearing here, when the response arrives, keeps the old results visible
                    // while the new query is in flight.
                    products.clear();
                    products_list.clear();
                }
                progressBar.setVisibility(View.GONE);
                requestInProcess = false;
                try {
                    JSONObject data = response.getJSONObject("hits");
                    JSONArray hits = data.getJSONArray("hits");
                    // Entity types other than "PRODUCT" are skipped, so a page of 10 hits may add
                    // fewer than 10 rows.
                    if (hits.length() > 0) {
                        for (int i = 0; i < hits.length(); i++) {
                            JSONObject arr_obj = hits.getJSONObject(i);
                            ElasticSearchProduct elasticSearchProduct = gson.fromJson(String.valueOf(arr_obj), ElasticSearchProduct.class);

                            // requestInProcess was set false just above, so this check passes for
                            // every hit of this response.
                            if (!requestInProcess) {
                                if (elasticSearchProduct.getElasticSearchSource().getEntityType().equals("PRODUCT")) {
                                    products_list.add(elasticSearchProduct);
                                    products.add(elasticSearchProduct.getElasticSearchSource().getTitle());
                                }
                                adapterSearch.setList(products_list);
                                adapterSearch.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }, error -> {
                // Failures hide the spinner and log; they are reported to Crashlytics only when an
                // HTTP status code is present and non-zero, with the endpoint, screen name, user
                // id and query.
                progressBar.setVisibility(View.GONE);
                Log.d("error", "Error : " + error.toString());
                requestInProcess = false;
                if (error.networkResponse != null && error.networkResponse.statusCode != 0) {
                    int error_code = error.networkResponse.statusCode;
                    CrashlyticsLoggingService.logCrashlytics(getString(R.string.elastic_search), getClass().getSimpleName(), user.get("id"), search, error.toString(), error_code);

                }
            });
            // Queued on the app-wide Volley queue; the callbacks run later on the main thread.
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);

            // Set after queueing, so it is true while the request is outstanding.
            requestInProcess = true;
        } else {
            Toast.makeText(this, "Please shorten your search", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Converts the on-screen count into the cart quantity. Strip passes it through; pack
     * multiplies by strips per pack (3 packs of 10 strips gives 30). For both and others it
     * multiplies only when the pack radio is checked, and falls back to the raw count when the
     * product is below 1, as with others where strip_per_pack is 0.
     */
    private int quantity() {
        if(unit == Unit.strip) return quantity;
        else if(unit == Unit.pack) return quantity * strip_per_pack;
        else {
            if(binding.radioPerPack.isChecked()) {
                if((strip_per_pack * quantity) < 1) return quantity;
                else return strip_per_pack * quantity;
            } else return quantity;
        }
    }

    /**
     * Shows the "need more" link exactly when the count reaches its cap. In packs the cap is
     * threshold divided by strips per pack, rounded down: threshold 30 with 4 strips per pack
     * gives 7 packs. In strips, and for others, the cap is threshold itself.
     */
    private void bulkOrderFormHelper() {
        if(unit == Unit.pack) {
            if(quantity == (int) Math.floor((double) threshold / strip_per_pack)) binding.needMoreTv.setVisibility(View.VISIBLE);
            else binding.needMoreTv.setVisibility(View.GONE);
        } else if(unit == Unit.strip) {
            if(quantity == threshold) binding.needMoreTv.setVisibility(View.VISIBLE);
            else binding.needMoreTv.setVisibility(View.GONE);
        } else if(unit == Unit.both) {
            if(binding.radioPerStrip.isChecked()) {
                if(quantity == threshold) binding.needMoreTv.setVisibility(View.VISIBLE);
                else binding.needMoreTv.setVisibility(View.GONE);
            } else if(binding.radioPerPack.isChecked()) {
                if(quantity == (int) Math.floor((double) threshold / strip_per_pack)) binding.needMoreTv.setVisibility(View.VISIBLE);
                else binding.needMoreTv.setVisibility(View.GONE);
            }
        } else {
            if(quantity == threshold) binding.needMoreTv.setVisibility(View.VISIBLE);
            else binding.needMoreTv.setVisibility(View.GONE);
        }
    }

    /**
     * Loads one product into the mini cart. It sets threshold from max_quantity, then
     * strip_per_pack, unit and prices, then draws labels and the total. A missing or "null" id, a
     * request error, or any exception while reading the core fields shows a toast and leaves the
     * screen through the parent's back handling.
     */
    private void get_product_details(final String id) {

        // Stored before the request so notify_user can send this product's id even if the details
        // fail to load.
        this.id = id;
        LoaderService.loading(binding.progressBarAddCart, true);
        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "product/product_details/" + id, null, response -> {
            if (response.has("data")) {
                JSONObject data = response.optJSONObject("data");
                try {
                    if (data.has("id")) {
                        // The server can send the text "null" or an empty id for a product that
                        // does not exist; both go back to the previous screen.
                        if ((data.getString("id").equals("null")) || (data.getString("id").isEmpty())) {
                            Toast.makeText(SearchActivity.this, "Sorry, this product is not available!", Toast.LENGTH_SHORT).show();
                            SearchActivity.super.onBackPressed();
                            return;
                        }
                        // Only an available_status other than "no" and not empty, together with a
                        // positive max_quantity, updates threshold; otherwise the earlier
                        // threshold stays.
                        if (data.has("available_status")) {
                            if (!data.getString("available_status").toLowerCase().equals("no") && !data.getString("available_status").isEmpty()) {
                                if (data.has("max_quantity") && !data.getString("max_quantity").isEmpty() && !data.getString("max_quantity").equals("0")) {
                                    if (Integer.parseInt(data.getString("max_quantity")) > 0) {
                                        threshold = Integer.parseInt(data.getString("max_quantity"));
                                    }
                                }

                            }
                        }
                    }


                    // Reading order matters: strip_per_pack must be known before unit is chosen,
                    // and unit before controlStripPackHelper and calculatePrice, which branch on
                    // it.
                    try {
                        p_id = data.getString("id");
                        name = data.getString("name");
                        binding.productNameMini.setText(name);
                        price = data.getString("price");

                        actual_amount = data.getString("actual_amount");
                        // discount is parsed but not read anywhere else in this class.
                        productDiscount = Float.valueOf(data.getString("discount"));

                        //Pack
                        strip_per_pack = 0;
                        // Non-positive strip_per_pack values are ignored, leaving 0, which selects
                        // Unit.others below.
                        if ((data.has("strip_per_pack")) && (data.getString("strip_per_pack") != null)) {
                            if (Integer.parseInt(data.getString("strip_per_pack")) > 0) {
                                strip_per_pack = Integer.parseInt(data.getString("strip_per_pack"));
                            }
                        }

                        //Configure pack or strip or both; pack when allow_strip_orders is absent
                        unit = Unit.pack;
                        // Any allow_strip_orders value other than "0" allows both strips and
                        // packs.
                        if ((data.has("allow_strip_orders")) && (data.get("allow_strip_orders") != null)) {
                            if (data.getString("allow_strip_orders").equals("0")) {
                                unit = Unit.pack;
                            } else {
                                unit = Unit.both;
                            }
                        }

                        // When one pack holds more strips than the maximum, packs cannot be
                        // ordered at all; with threshold 10 and 12 strips per pack the unit
                        // becomes strip. The zero check runs last, so a product with no pack size
                        // is always others.
                        if (strip_per_pack > threshold) {
                            unit = Unit.strip;
                        }
                        if (strip_per_pack == 0) {
                            unit = Unit.others;
                        }

                        //Setting Prices
                        try {
                            // pack_price and pack_actual_price are only updated when the response
                            // has a non-empty pack_price, otherwise they keep the previous
                            // product's values; pack and others units format pack_price, so a null
                            // or non-numeric value throws there and is caught below.
                            if ((data.has("pack_price")) && (!data.getString("pack_price").equals(""))) {
                                pack_price = data.getString("pack_price");
                                if ((data.has("price_without_discount")) && (data.get("price_without_discount") != null)) {
                                    pack_actual_price = data.getString("price_without_discount");
                                }
                            }
                            // price and actual_amount are read again here; data.getString throws
                            // if price is missing, which this inner catch absorbs.
                            if ((!data.getString("price").isEmpty())) {
                                price = data.getString("price");
                                if ((data.has("actual_amount")) && (data.get("actual_amount") != null)) {
                                    actual_amount = data.getString("actual_amount");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Draws unit labels first, then the total; calculatePrice also refreshes
                        // the "need more" link.
                        controlStripPackHelper();
                        calculatePrice();

                    } catch (Exception e) {
                        // An exception from any earlier field, including parse errors, shows the
                        // generic error and leaves the screen, but the code below still runs.
                        e.printStackTrace();
                        Toast.makeText(SearchActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                        SearchActivity.super.onBackPressed();
                    }


                    // Relabels prices by pack size, overriding what controlStripPackHelper drew:
                    // one strip per pack (or less) means the price is per pack and the strip/pack
                    // choice is hidden; more than one labels it per strip. This block only runs
                    // when strip_per_pack is present and non-empty.
                    try {

                        if ((data.has("strip_per_pack")) && (!data.getString("strip_per_pack").isEmpty())) {

                            if (Integer.parseInt(data.getString("strip_per_pack")) > 0) {
                                strip_per_pack = Integer.parseInt(data.getString("strip_per_pack"));
                            }

                            // With strip_per_pack 1 a strip and a pack are the same thing, so the
                            // radio group is hidden and the price is shown per pack.
                            if (strip_per_pack <= 1) {
                                binding.radioGroupPerpack.setVisibility(View.GONE);
                                binding.netPriceMini.setText("Rs. " + String.format("%.2f",Float.valueOf(price)) + " /Pack");
                                binding.grossPriceMini.setText("Rs. " + String.format("%.2f",Float.valueOf(actual_amount)) + " /Pack");
                                binding.grossPriceMini.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                calculatePrice();

                                if (pack_size_new != null && !pack_size_new.equals("")) {
                                    binding.unitSizeMini.setText("Pack size: " + pack_size_new);
                                } else {
                                    binding.unitSizeMini.setVisibility(View.GONE);
                                }

                            } else {
                                // Here price and actual_amount are the per-strip figures, struck
                                // through for the gross price.
                                binding.netPriceMini.setText("Rs. " + String.format("%.2f",Float.valueOf(price)) + " /Strip");
                                binding.grossPriceMini.setText("Rs. " + String.format("%.2f",Float.valueOf(actual_amount)) + " /Strip");
                                binding.grossPriceMini.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                calculatePrice();

                                if (strip_size_new != null && !strip_size_new.equals("")) {
                                    binding.unitSizeMini.setText("Strip size: " + strip_size_new);
                                } else {
                                    binding.unitSizeMini.setVisibility(View.GONE);
                                }
                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(SearchActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                    }


                    // The value is read but not used; if the key is missing, getString throws
                    // JSONException, which skips setting click_flag below.
                    if (!data.getString("generic_data").equals("")) {
                        data.getString("generic_data");
                    }

                    // Enables adding to cart; it is reached only when every step above ran without
                    // a JSONException escaping to the outer catch.
                    click_flag = true;
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }


        }, error -> {
            // A failed details request shows the generic error and leaves the screen.
            error.printStackTrace();
            Toast.makeText(SearchActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            SearchActivity.super.onBackPressed();
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Draws unit price labels for the current unit. Pack and others show the pack prices, check
     * the pack radio and hide the strip/pack choice; strip shows strip prices with the choice
     * hidden; both shows strip prices, leaves the choice visible and writes a strip total. Each
     * case parses its strings with Float.valueOf, which throws on null or non-numeric text.
     */
    private void controlStripPackHelper() {
        switch (unit){
            case pack:
            // others shares the pack labels because a product with no strips per pack is sold only
            // as a whole unit.
            case others:
                binding.netPriceMini.setText("Rs. " +  String.format("%.2f",Float.valueOf(pack_price)) + " /Pack");
                binding.grossPriceMini.setText("Rs. " + String.format("%.2f",Float.valueOf(pack_actual_price)) + " /Pack");
                binding.radioPerPack.setChecked(true);
                binding.radioGroupPerpack.setVisibility(View.GONE);
                break;
            case strip:
                binding.netPriceMini.setText("Rs. " + String.format("%.2f",Float.valueOf(price)) + " /Strip");
                binding.grossPriceMini.setText("Rs. " + String.format("%.2f",Float.valueOf(actual_amount)) + " /Strip");
                binding.radioGroupPerpack.setVisibility(View.GONE);
                break;
            // Only this case writes the total itself, as quantity times the strip price;
            // calculatePrice, called right after, overwrites it.
            case both:
                binding.netPriceMini.setText("Rs. " + String.format("%.2f",Float.valueOf(price)) + " /Strip");
                binding.grossPriceMini.setText("Rs. " + String.format("%.2f",Float.valueOf(actual_amount)) + " /Strip");
                binding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f",Float.valueOf(quantity*Float.parseFloat(price))));
                break;
        }
        // Applied after every case so the gross price is always struck through.
        binding.grossPriceMini.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Sends one page-view record to the in-house analytics: endpoint, optional referrer from the
     * r_url intent extra, device id, local IP, user id ("0" when logged out) and the WebView user
     * agent.
     */
    private void localAnalytics() {
        CytariaAnalytics cytariaAnalytics = new CytariaAnalytics(SearchActivity.this);
        final JSONObject request = new JSONObject();
        try {
            request.put("a_url", getResources().getString(R.string.elastic_search));
            if (getIntent().hasExtra("r_url")) {
                request.put("r_url", getIntent().getStringExtra("r_url"));
            }
            final DeviceId deviceId = new DeviceId();
            request.put("session_id", deviceId.getDeviceId(SearchActivity.this));
            final IpAddress ipAddress = new IpAddress();
            request.put("ip", ipAddress.getLocalIpAddress(SearchActivity.this));
            if (session.isLoggedIn()) {
                request.put("user_id", user.get("id"));
            } else {
                request.put("user_id", "0");
            }

            try {
                // A WebView is created only to read the default user-agent string; an
                // IllegalArgumentException here drops just that field.
                final WebView webView = new WebView(this);
                request.put("HTTP_USER_AGENT", webView.getSettings().getUserAgentString());
            } catch (final IllegalArgumentException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even when building the JSON failed partway, so some fields may be absent.
        cytariaAnalytics.sendAnalatics(request);
    }

    /**
     * Handles the back button in the layout the same way as the system back press.
     */
    public void onBackClick(View view) {
        try {
            super.onBackPressed();
            mixpanelSearch(searchView.getText().toString(), products);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The search is tracked after super.onBackPressed, using the text and result titles at
            // the moment of leaving; any exception is only printed.
            super.onBackPressed();
            mixpanelSearch(searchView.getText().toString(), products);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one Mixpanel "Search" event with the term, the titles returned, its length and the
     * screen name, and increments the person's "Total Searches" counter by one.
     */
    public void mixpanelSearch(String search, List<String> products) {
        MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
        try {
            JSONObject props = new JSONObject();
            props.put("Search Term", search);
            props.put("Results Returned", products);
            props.put("Search Character Length", search.length());
            props.put("Page Name", getLocalClassName());
            mixpanelAPI.getPeople().increment("Total Searches", 1);
            mixpanelAPI.track("Search", props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a tapped search term to the history and saves it. Duplicates are ignored. Terms are
     * inserted at numberOfSearches, so the first tap of a session goes to the front and later ones
     * follow it: with saved [a, b], tapping c then d gives [c, d, a, b].
     */
    @Override
    public void searchOnClick(String search, String imageurl) {
        // When eight terms are stored and eight inserts have been made, the insert position wraps
        // back to the front.
        if ((Searches.size() == 8) && (numberOfSearches >= 8)) {
            numberOfSearches = 0;
        }
        // Exact, case-sensitive match; a repeated term is neither moved nor saved again.
        if (Searches.contains(search)) {
            return;
        }
        Searches.add(numberOfSearches, search);
        recyclerViewAdapterRecentSearches.updateList((ArrayList<String>) Searches);
        numberOfSearches = numberOfSearches + 1;

        // The whole list is stored as one JSON string under "searchesList"; apply writes it in the
        // background.
        String json = gson.toJson(Searches);
        editor.putString("searchesList", json);
        editor.apply();
    }

    /**
     * Putting the history term in the box fires the text watcher, which searches if the term has
     * three or more characters.
     */
    @Override
    public void onSearchHistoryCallback(String query) {
        searchView.setText(query);
    }


    /**
     * Adds the loaded product when details are ready; before that it opens the back-in-stock email
     * dialog instead.
     */
    public void addToCartOnClick(final View view) {
        if (click_flag) {
            if (quantity == 0) {
                Toast.makeText(SearchActivity.this, "Select amount", Toast.LENGTH_SHORT).show();
            } else {
                binding.progressBarAddCart.setVisibility(View.VISIBLE);
                add_to_cart();
            }
        } else {
            notify_user();
        }
    }

    /**
     * Sends the entered email and the field id to notify_user. id is the product last passed to
     * get_product_details.
     */
    private void notify_user() {
        // The email field is filled from the session's email, which the user may edit before
        // sending.
        AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
        View dialogView = getLayoutInflater().inflate(R.layout.alert_dialog_notify_user, null);
        final EditText dialog_text = (EditText) dialogView.findViewById(R.id.dialog_email);
        Button dialog_btn = (Button) dialogView.findViewById(R.id.dialog_btn);

        final JSONObject email_body = new JSONObject();
        dialog_text.setText(user.get("email"));
        // The body is filled at click time, so it holds the email as typed then and the id of the
        // product loaded last.
        dialog_btn.setOnClickListener((v) -> {
            try {
                email_body.put("product_id", id);
                email_body.put("email", dialog_text.getText());
            } catch (final JSONException e) {
                e.printStackTrace();
            }


            final JsonObjectRequest opertion = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "product/notify_user/", email_body, response -> {
                try {
                    if (response.has("status")) {
                        // The server's status comes as a string: "200" shows success_msg and "0"
                        // shows error; any other status shows nothing.
                        if (response.getString("status").equals("200")) {
                            Toast.makeText(SearchActivity.this, response.getString("success_msg"), Toast.LENGTH_SHORT).show();
                        } else if (response.getString("status").equals("0")) {
                            Toast.makeText(SearchActivity.this, response.getString("error"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }, error -> {
                // A request error shows the generic message and leaves the screen.
                error.printStackTrace();
                Toast.makeText(SearchActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                SearchActivity.super.onBackPressed();
            });
            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(opertion);
            // Hides the dialog as soon as the request is queued, without waiting for the reply.
            dialog.hide();
        });
        builder.setView(dialogView);
        // dialog is a field, so each call replaces the previous reference before show.
        dialog = builder.create();

        // A transparent window background lets the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Walks every network interface and returns the first non-loopback address found, which can be
     * IPv4 or IPv6 depending on enumeration order; it returns null when there is none or on any
     * exception.
     */
    public String getLocalIpAddress(){
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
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
     * Reads Settings.Secure.ANDROID_ID, sent as device_id with cart requests.
     */
    private String getDeviceId_2() {
        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return android_id;
    }

    /**
     * Posts the current product to the cart endpoint, then stores the server's version of that
     * line in the local cart. The local store is checked by warehouse: a line from a different
     * warehouse than the last stored row opens a dialog whose first callback empties the cart.
     */
    private void add_to_cart() {
        JSONObject post_data = new JSONObject();
        final JSONArray jArray = new JSONArray();
        JSONObject jObject2 = new JSONObject();

        try {

            // device_id is always sent and user_details only for a logged-in session.
            post_data.put("device_id", getDeviceId_2());
            if (session.isLoggedIn()) {
                post_data.put("user_details", user.get("id"));
            }
            post_data.put("wellcash", "Yes");
            post_data.put("ip_address", getLocalIpAddress());
            post_data.put("discount_code", "");
            jObject2.put("image", image);
            jObject2.put("name", name);
            jObject2.put("p_id", p_id);
            jObject2.put("price", price);
            // Uses quantity(), so in packs the server gets strips: 2 packs of 10 strips sends 20.
            jObject2.put("quantity", quantity());

            jArray.put(jObject2);
            // The item goes inside a one-element array under "vale".
            post_data.put("vale", jArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "cart/", post_data, res -> {

            binding.progressBarAddCart.setVisibility(View.GONE);
            try {


                // Logged-in users get their cash balance updated from the reply; if that key is
                // missing, the JSONException lands in the catch below.
                if (session.isLoggedIn()) {
                    session.updateCytariaCash(res.getString("user_cytaria_cash_available"));
                }

                // After the loop warehouseId holds the value from the last stored row, or 0 when
                // the store is empty.
                Cursor cursor = cartDb.getFromCart();
                int warehouseId = 0;
                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        warehouseId = new JSONObject(cursor.getString(1)).getJSONObject("options").getInt("warehouseId");
                    }
                }


                // Only cart_content entries whose id equals p_id are handled; the other lines the
                // server returns are skipped.
                JSONArray cartArray = res.getJSONArray("cart_content");
                for (int k = 0; k < cartArray.length(); k++) {
                    JSONObject jsonObject = cartArray.getJSONObject(k);
                    // Only the line of the chosen product is stored under its p_id.
                    if (!p_id.equals(jsonObject.optString("id"))) continue;
                    // Adds pack_qty "2" to the stored JSON of each matching line.
                    jsonObject.put("pack_qty",  "2");

                    // When checkCart is true the line goes through addToCart; otherwise the
                    // existing row is updated after the warehouse check.
                    if (cartDb.checkCart(Integer.parseInt(p_id))) {
                        boolean added = cartDb.addToCart(Integer.parseInt(p_id), jsonObject.toString());
                        if (added == false) {
                            // Shown when addToCart returns false. The first callback empties the
                            // cart and, once it is empty, clears the saved shipping-address
                            // preferences; the second does nothing. Returning here skips the
                            // success animation and snackbar.
                            new CartAlertDialogFragment(
                                    () -> {
                                        cartDb.emptyCart();
                                        if (cartDb.cartCount() == 0) {
                                            getApplicationContext().getSharedPreferences("MarketPlaceDataForShippingAddress", MODE_PRIVATE).edit().clear().apply();
                                        }
                                        return kotlin.Unit.INSTANCE;
                                    },
                                    () -> {

                                        return kotlin.Unit.INSTANCE;
                                    }
                            ).show(getSupportFragmentManager(), "alert");

                            return;
                        } else {
                            // Success is logged to Facebook with the sent quantity, in PKR, at the
                            // unit price.
                            Toast.makeText(SearchActivity.this, "Added To Cart.", Toast.LENGTH_SHORT).show();
                            events.logAddToCartEvent(name, p_id, String.valueOf(quantity()), "Products", "PKR", Double.parseDouble(price));
                        }
                    } else {

                        // Compares the stored warehouse with this line's; a mismatch opens the
                        // empty-cart dialog and stops. For an empty store warehouseId is 0, so any
                        // line whose warehouse is not 0 takes this path.
                        if (warehouseId != jsonObject.getJSONObject("options").getInt("warehouseId")) {
                            new CartAlertDialogFragment(
                                    () -> {
                                        cartDb.emptyCart();
                                        if (cartDb.cartCount() == 0) {
                                            getApplicationContext().getSharedPreferences("MarketPlaceDataForShippingAddress", MODE_PRIVATE).edit().clear().apply();
                                        }
                                        return kotlin.Unit.INSTANCE;
                                    },
                                    () -> {

                                        return kotlin.Unit.INSTANCE;
                                    }
                            ).show(getSupportFragmentManager(), "dialog");
                            return;
                        } else {
                            // Replaces the stored JSON for this product with the server's line.
                            cartDb.update_cart(Integer.parseInt(p_id), jsonObject.toString());
                            Toast.makeText(SearchActivity.this, "Cart Updated", Toast.LENGTH_SHORT).show();
                            events.logAddToCartEvent(name, p_id, String.valueOf(quantity()), "Products", "PKR", Double.parseDouble(price));
                        }
                    }

                    // The progress bar was hidden at the start of the response, so animationClick
                    // toggles the mini cart, closing it when open.
                    animationClick(binding.getRoot());
                    showSnackBar();

                }


            } catch (JSONException e) {
                // A malformed reply shows a retry message and leaves the screen through the
                // parent's back handling.
                e.printStackTrace();
                Toast.makeText(SearchActivity.this, "Please try again a bit later", Toast.LENGTH_SHORT).show();
                SearchActivity.super.onBackPressed();

            }
        }, error -> {
            // Network failure only hides the spinner and shows the generic message; the screen
            // stays.
            binding.progressBarAddCart.setVisibility(View.GONE);
            Toast.makeText(SearchActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            VolleyLog.e("Error: ", error.getMessage());

        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Result tap: tracks the search in Mixpanel and keeps the tapped product's name and id.
     */
    public void onClick(String pName, String pID) {
        mixpanelSearch(searchView.getText().toString(), products);
        this.pID = pID;
        this.pName = pName;
    }

    /**
     * Tracks a bare "Search Click" event; failures are only printed.
     */
    private void mixpanelSearchTapped() {
        MixpanelAPI mixpanelAPI = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token));
        try {
            mixpanelAPI.track("Search Click");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the total by unit and radio choice, then updates the "need more" link. For both with
     * the pack radio, the total is strips times the strip price: 2 packs of 10 strips at Rs. 50
     * gives Rs. 1000.
     */
    private void calculatePrice(){
        // For pack, quantity() already converts packs to strips, so the per-strip price gives the
        // pack total.
        if (unit == Unit.pack) {
            binding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f", Float.valueOf(quantity()*Float.parseFloat(price))));
        } else if (unit == Unit.strip) {
            binding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f", Float.valueOf(quantity*Float.parseFloat(price))));
        } else if (unit == Unit.others) {
            // For others with the pack radio, quantity() returns the raw count because
            // strip_per_pack is 0, so the total is count times pack_price: 3 at Rs. 120 gives Rs.
            // 360.
            if (binding.radioPerPack.isChecked()) {
                binding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f", Float.valueOf(quantity()*Float.parseFloat(pack_price))));
            } else if (binding.radioPerStrip.isChecked()) {
                binding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f", Float.valueOf(quantity*Float.parseFloat(price))));
            }
        } else {
            // With neither radio checked, the total text is left unchanged.
            if(binding.radioPerStrip.isChecked()) {
                binding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f", Float.valueOf(quantity*Float.parseFloat(price))));
            } else if (binding.radioPerPack.isChecked()) {
                binding.totalPayableMini.setText("Total: Rs. " + String.format("%.2f", Float.valueOf(quantity()*Float.parseFloat(price))));
            }
        }
        // Called last so the link reflects the quantity just priced.
        bulkOrderFormHelper();
    }

    /**
     * Opens the mini cart for a tapped product: starts loading its details, then rebinds the
     * close, plus, minus, "need more" and radio listeners, replacing those from the previous
     * product. The details request is asynchronous, so its fields may still be the previous
     * product's while this method runs.
     */
    @Override
    public void onCartPlusClicked(ElasticSearchProduct elasticSearchProduct) {

        get_product_details(elasticSearchProduct.getElasticSearchSource().getId());

        // Close slides the mini cart down and hides it.
        binding.cartCloseBtn.setOnClickListener((v) -> {
            Animation slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down_cart);
            binding.miniCartFrame.setVisibility(View.GONE);
            binding.miniCartFrame.startAnimation(slide_down);
        });

        // When progressBarAddCart is GONE at this point, the method returns before toggling the
        // panel and before the quantity and radio listeners are rebound.
        if (binding.progressBarAddCart.getVisibility() == View.GONE) {
            return;
        }
        // Toggles the panel: an open one slides down; a closed one slides up with the quantity
        // reset to 1.
        if (binding.miniCartFrame.getVisibility() == View.VISIBLE) {
            Animation slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down_cart);
            binding.miniCartFrame.setVisibility(View.GONE);
            binding.miniCartFrame.startAnimation(slide_down);
        } else {
            Animation slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up);
            binding.miniCartFrame.setVisibility(View.VISIBLE);
            binding.miniCartFrame.startAnimation(slide_up);
            LoaderService.loading(binding.progressBarAddCart, false);
            quantity = 1;
            binding.quantityText.setText(String.valueOf(quantity));
        }

        // Plus respects the cap for the current mode. Strip radio and others allow up to
        // threshold; pack counts allow up to threshold divided by strips per pack, rounded down
        // (threshold 25, 10 strips per pack allows 2 packs). The total is recalculated even when
        // the cap stops the increase, so the "need more" link appears at the cap.
        binding.quantityPlusBtn.setOnClickListener((v) -> {
            if(binding.radioPerStrip.isChecked()) {
                if (quantity < threshold) {
                    quantity = quantity + 1;
                    binding.quantityText.setText(String.valueOf(quantity));
                }
            } else {
                // others is checked before the pack cap because strip_per_pack is 0 for it; its
                // cap is threshold itself.
                if(unit == Unit.others) {
                    if (quantity < threshold) {
                        quantity = quantity + 1;
                        binding.quantityText.setText(String.valueOf(quantity));
                    }
                    calculatePrice();
                    return;
                } else {
                    if(quantity < (int) Math.floor((double) threshold / strip_per_pack)) {
                        quantity = quantity + 1;
                        binding.quantityText.setText(String.valueOf(quantity));
                    }
                }
            }
            calculatePrice();                           // For bulk orders
        });
        // Minus never goes below 1.
        binding.quantityMinusBtn.setOnClickListener((v) -> {
            if (quantity > 1) {
                quantity = quantity - 1;
                binding.quantityText.setText(String.valueOf(quantity));
            }
            calculatePrice();
        });
        // Opens the bulk-order form for quantities beyond the cap.
        binding.needMoreTv.setOnClickListener((v) -> {
            showBulkOrderForm();
        });

        try {
            // Switching between pack and strip resets the count to 1, swaps price and size labels
            // and restyles both radios so the checked one looks filled. If a label cannot be
            // parsed, a toast is shown and the restyle and total are skipped.
            binding.radioGroupPerpack.setOnCheckedChangeListener((group, checkedId) -> {
                // Pack mode uses pack_price and pack_actual_price; a null or non-numeric value
                // throws and is caught just below.
                if (checkedId == R.id.radio_perPack) {
                    try {
                        quantity = 1;
                        binding.netPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(pack_price)) + " /Pack");
                        binding.grossPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(pack_actual_price)) + " /Pack");
                        binding.quantityText.setText(String.valueOf(quantity));
                        binding.unitSizeMini.setText("Pack size: " + pack_size_new);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The unchecked strip radio gets the outline background and primary colour,
                    // the checked pack radio the filled background and white.
                    binding.radioPerStrip.setBackgroundResource(R.drawable.pack_radio_right);
                    binding.radioPerStrip.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        binding.radioPerStrip.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this,
                                R.color.colorPrimary)));
                    }
                    binding.radioPerStrip.setHighlightColor(getResources().getColor(R.color.colorPrimary));

                    binding.radioPerPack.setBackgroundResource(R.drawable.pack_radio_left_fill);
                    binding.radioPerPack.setTextColor(getResources().getColor(R.color.white));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        binding.radioPerPack.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this,
                                R.color.white)));
                    }
                    binding.radioPerPack.setHighlightColor(getResources().getColor(R.color.white));
                    calculatePrice();
                } else if (checkedId == R.id.radio_perStrip) {
                    // Strip mode uses price and actual_amount, which were filled from the same
                    // details response.
                    try {
                        quantity = 1;
                        binding.quantityText.setText(String.valueOf(quantity));
                        binding.netPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(price)) + " /Strip");
                        binding.grossPriceMini.setText("Rs. " + String.format("%.2f", Float.valueOf(actual_amount)) + " /Strip");
                        binding.unitSizeMini.setText("Strip size: " + strip_size_new);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    binding.radioPerStrip.setBackgroundResource(R.drawable.pack_radio_right_fill);
                    binding.radioPerStrip.setTextColor(getResources().getColor(R.color.white));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        binding.radioPerStrip.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this,
                                R.color.white)));
                    }
                    binding.radioPerStrip.setHighlightColor(getResources().getColor(R.color.white));

                    binding.radioPerPack.setBackgroundResource(R.drawable.pack_radio_left);
                    binding.radioPerPack.setTextColor(getResources().getColor(R.color.colorPrimary));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        binding.radioPerPack.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this,
                                R.color.colorPrimary)));
                    }
                    binding.radioPerPack.setHighlightColor(getResources().getColor(R.color.colorPrimary));
                    calculatePrice();
                }
            });
        } catch (Exception e) {
            // Only a failure while attaching the listener lands here; it leaves the screen.
            e.printStackTrace();
            super.onBackPressed();
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }
    }


    //------------------------Bulk Order Form----------------------------
    private void showBulkOrderForm() {
        // Builds the bulk-order dialog, which the "need more" link opens when the user wants more
        // than threshold units. Logged-in users get their name and mobile prefilled; the intro
        // text states the limit.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        final View bulkForm = LayoutInflater.from(this).inflate(R.layout.alert_bulk_form, null);
        final TextView intro_text = (TextView) bulkForm.findViewById(R.id.quantity_intro_text);
        final EditText first_name = (EditText) bulkForm.findViewById(R.id.quantity_first_name_ev);
        final EditText last_name = (EditText) bulkForm.findViewById(R.id.quantity_last_name_ev);
        final EditText mobile = (EditText) bulkForm.findViewById(R.id.quantity_mobile_ev);
        final Switch retailer = (Switch) bulkForm.findViewById(R.id.quantity_retailer_switch);
        final Button submit = (Button) bulkForm.findViewById(R.id.quantity_submit_btn);
        final Button cancel = (Button) bulkForm.findViewById(R.id.quantity_cancel_btn);
        final ProgressBar quantity_progress_bar = (ProgressBar) bulkForm.findViewById(R.id.quantity_progress_bar);
        quantity_progress_bar.setVisibility(View.GONE);
        builder.setView(bulkForm);
        final androidx.appcompat.app.AlertDialog dialog = builder.create();

        // Prefills from the session so a logged-in user can submit without typing.
        if (session.isLoggedIn()) {
            intro_text.setText("Dear " + user.get("firstname") + " " + user.get("lastname") + ", we only allow " + threshold + " units of the selected product. If you want to order a greater Qty please fill this so that our sales team can get in touch with you.");
            first_name.setText(user.get("firstname"));
            last_name.setText(user.get("lastname"));
            mobile.setText(user.get("mobile_number"));

        } else {
            intro_text.setText("Dear User, we only allow " + threshold + " units of the selected product. If you want to order a greater Qty please fill this so that our sales team can get in touch with you.");
        }

        // Cancel closes the dialog without sending anything.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Submit validates names and mobile first; only valid input shows the spinner and posts to
        // cart/buyers_form_data with the product id and the retailer flag.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    final JSONObject request = new JSONObject();
                    // bulkFormRegex shows its own toast for the first failing field, so this path
                    // only hides the spinner.
                    if (bulkFormRegex(mobile.getText().toString(), first_name.getText().toString(), last_name.getText().toString())) {
                        quantity_progress_bar.setVisibility(View.VISIBLE);
                        request.put("first_name", first_name.getText().toString());
                        request.put("last_name", last_name.getText().toString());
                        request.put("mobile", mobile.getText().toString());
                        // The switch is sent as "1" or "0".
                        request.put("is_retailer", boolToString(retailer.isChecked()));
                        request.put("p_id", p_id);

                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                                (Request.Method.POST, getString(R.string.live_url) + "cart/buyers_form_data", request, new Response.Listener<JSONObject>() {

                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try {

                                            // Only a reply containing error_message shows it,
                                            // hides the spinner and closes the dialog; other
                                            // replies leave both as they are.
                                            if (response.has("error_message")) {
                                                Toast.makeText(SearchActivity.this, response.getString("error_message"), Toast.LENGTH_SHORT).show();
                                                quantity_progress_bar.setVisibility(View.GONE);
                                                dialog.dismiss();

                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            dialog.dismiss();
                                            Toast.makeText(SearchActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }, new Response.ErrorListener() {

                                    // Network errors hide the spinner, show the generic message
                                    // and close the dialog.
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        error.printStackTrace();
                                        quantity_progress_bar.setVisibility(View.GONE);
                                        Toast.makeText(SearchActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    }
                                });
                        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);


                    } else {
                        // Hides the spinner after failed validation.
                        quantity_progress_bar.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    quantity_progress_bar.setVisibility(View.GONE);
                    e.printStackTrace();
                }


            }
        });


        dialog.show();
    }

    /**
     * Checks the first name, then the last name, then the mobile number, and shows a toast only
     * for the first that fails. Returns true only when all three match.
     */
    public boolean bulkFormRegex(String number, String f_name, String l_name) {
        // Seven to eleven digits and nothing else: "03001234567" passes, while a space, plus sign
        // or hyphen fails.
        String mobile_pattern = "^\\d{7,11}$";
        // Letters and whitespace only, at least one character; used with matches(), so the whole
        // string must fit and a hyphen or digit fails.
        String name_pattern = "^[a-zA-Z\\s]+";
        Matcher matcher;
        boolean result = false;

        Pattern mobile_comp = Pattern.compile(mobile_pattern);
        matcher = mobile_comp.matcher(number);


        Pattern f_name_compile = Pattern.compile(name_pattern);
        Matcher f_name_match = f_name_compile.matcher(f_name);

        Pattern l_name_compile = Pattern.compile(name_pattern);
        Matcher l_name_match = l_name_compile.matcher(l_name);

        if (f_name_match.matches()) {
            if (l_name_match.matches()) {
                if (matcher.matches()) {
                    result = true;
                } else {
                    Toast.makeText(this, "Please enter a valid number!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please enter a valid Last Name!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please enter a valid First Name!", Toast.LENGTH_SHORT).show();
        }

        return result;
    }


    /**
     * Shown after a successful add or update; its action opens the cart.
     */
    public void showSnackBar() {
        Snackbar.make(binding.rlParent, "Added to cart successfully", Snackbar.LENGTH_LONG)
                .setAction("View Cart", this::goToCart).show();
    }

    /**
     * Opens the cart only when the local cart has items, using the reusable intent field.
     */
    public void goToCart(View view) {
        if (cartDb.cartCount() != 0) {
            intent.setClass(SearchActivity.this, CartActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(SearchActivity.this, "Empty Cart", Toast.LENGTH_SHORT).show();
        }

    }



    /**
     * Toggles the mini cart with a slide animation, but does nothing while progressBarAddCart is
     * visible.
     */
    public void animationClick(View v) {
        if (binding.progressBarAddCart.getVisibility() == View.VISIBLE) {
            return;
        }
        if (binding.miniCartFrame.getVisibility() == View.VISIBLE) {
            Animation slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down_cart);
            binding.miniCartFrame.setVisibility(View.GONE);
            binding.miniCartFrame.startAnimation(slide_down);
        } else {
            Animation slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up);
            binding.miniCartFrame.setVisibility(View.VISIBLE);
            binding.miniCartFrame.startAnimation(slide_up);
        }
    }

    /**
     * Maps the retailer switch to the "1"/"0" strings the bulk form endpoint receives.
     */
    private String boolToString(boolean value) {
        if (value) {
            return "1";
        }
        return "0";

    }

}
