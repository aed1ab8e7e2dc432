/*
 * Shows one product category as a two-column grid. It reads the category from the launching
 * intent, then loads products page by page from a Retrofit filter endpoint, and loads sort
 * options, filter groups and banners through Volley. The field filterModel is the shared request
 * state: it holds the category id, page number, sort and applied filters, and every product fetch
 * sends it. Sorting, the filter screen's result and scrolling to the end all edit filterModel
 * before calling getFilteredResults. The isFilteredList flag decides whether the response replaces
 * the list or is appended to it. initialize_objects must run before the first fetch, because it
 * sets the category id in filterModel and creates the adapters that the callbacks update.
 */
package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.cytaria.app.activities.databinding.ActivityCategoryProductBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterCategoryProducts;
import com.cytaria.app.adapters.RecyclerViewAdapterSubCategories;
import com.cytaria.app.adapters.RecyclerViewAdapterTopTests;
import com.cytaria.app.adapters.SpinnerAdapterDefaultOrder;
import com.cytaria.app.models.AnalyticsApplication;
import com.cytaria.app.models.BannerCategoryModel;
import com.cytaria.app.models.CategoryFilter;
import com.cytaria.app.models.CategoryFilterModel;
import com.cytaria.app.models.CategoryFilteredItem;
import com.cytaria.app.models.CategorySort;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.CytariaAnalytics;
import com.cytaria.app.models.DeviceId;
import com.cytaria.app.models.FilteredCategoryResponse;
import com.cytaria.app.models.IpAddress;
import com.cytaria.app.models.LabGroupData;
import com.cytaria.app.models.LabProduct;
import com.cytaria.app.models.Product;
import com.cytaria.app.models.ProductCategory;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.Sort;
import com.cytaria.app.models.SubCategoryData;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.network.RetrofitClient;
import com.cytaria.app.utils.TeleUtils;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the pull-to-refresh listener for the swipe layout, through onRefresh.
 */
public class NewCategoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    private String cat_id, cat_name,lab_id;
    private RecyclerView recyclerView;
    private ProgressBar progress_bar, bottom_progrss;
    private SwipeRefreshLayout swipeRefresh_product;
    private HashMap<String, String> user;
    private TextView category_title, search_bar_txt;
    /**
     * Scratch values written by the scroll listener on each scroll event to decide whether the
     * last item has come into view.
     */
    private int currentItem, totalItem, scrollOutItem, flag;
    private Boolean lab_flag;
    private String mainBanner, miniBanner;
    private ImageView banner_imageview;
    /**
     * Filled only by the category branch of get_products and cleared by onRefresh; the product
     * grid's adapter is built on productList instead.
     */
    private List<Product> product_list = new ArrayList<>();
    private Boolean isScrolling = false;
    /**
     * Local page counter: reset to 0 on a new sort, filter result or refresh, and incremented with
     * each scroll load. getFilteredResults reads it to tell a first page (0) from a later one; the
     * page actually requested is filterModel's page_no.
     */
    private int page = 0;
    private GridLayoutManager layoutManager;
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private List<LabProduct> labProductList = new ArrayList<>();
    private List<LabGroupData> labGroupDataList = new ArrayList<>();
    private SessionManagement session;
    private Gson gson = new Gson();
    /**
     * Body of every getFilteredResults request; onActivityResult replaces the whole object with
     * the one the filter screen returns.
     */
    private CategoryFilterModel filterModel = new CategoryFilterModel();
    private List<Sort> sortList = new ArrayList<>();
    /**
     * Set only while the filter button builds its intent, passed as an extra, then reset once the
     * filter screen is launched.
     */
    boolean checkStock =false;
    private Tracker tracker;
    /**
     * Request code that onActivityResult checks to recognise the filter screen's result.
     */
    private static final int FILTER_DATA_REQUEST = 21;
    /**
     * When true, the next non-empty response replaces the product list, and the flag is cleared
     * again; when false, the response is appended (paging).
     */
    private boolean isFilteredList = false;
    private ActivityCategoryProductBinding binding;
    private RecyclerView rvSubCategories;
    RecyclerViewAdapterSubCategories recyclerViewAdapterSubCategories;
    RecyclerViewAdapterCategoryProducts productsAdapter;
    private List<SubCategoryData> subCategoriesList = new ArrayList<>();
    /**
     * Product rows backing productsAdapter; the append path adds to this list and calls
     * notifyDataSetChanged.
     */
    private List<CategoryFilteredItem> productList = new ArrayList<>();
    /**
     * Sort options from the filters endpoint; spinner positions index into this list, so position
     * n maps to DefaultOrder.get(n).
     */
    private List<CategorySort> DefaultOrder = new ArrayList<>();
    private RecyclerViewAdapterTopTests adapterTopTests;
    /**
     * Filter groups parsed by getDefaultOrder; the filter button marks matching options as checked
     * and passes this object to the filter screen.
     */
    ProductCategory productCategories;
    private SpinnerAdapterDefaultOrder adapter;
    /**
     * Set by a touch on the spinner so that only a selection made by touch triggers a refetch. A
     * selection reported without a touch, such as one after the adapter is set, is ignored.
     */
    private boolean hasUserTouchedSpinner = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_product);
        // Must run first: it reads the intent extras, puts cat_id into filterModel and creates the
        // layout manager and adapters that the steps below and the request callbacks use.
        initialize_objects();

        // Infinite scrolling is attached only for the non-lab listing.
        if(!lab_flag) {
            onScroll();
        }

        // First request: page 0, sub-categories requested, and a single sort entry with value 0.
        // isFilteredList is still false, so the response is appended to the empty list and also
        // fills the sub-category strip.
        filterModel.setPage_no(0);
        filterModel.setSubcategory(1);
        sortList = new ArrayList<>();
        Sort sort = new Sort();
        sort.setValue(0);
        sortList.add(sort);
        filterModel.setSort(sortList);
        getFilteredResults();
        // The product request is already queued by this point; FailActivity is started on top
        // without finishing this screen.
        if (!checkNetworkState.isNetworkAvailable(NewCategoryActivity.this)) {
            startActivity(new Intent(this, FailActivity.class));
        }

        // onResume calls getDefaultOrder again, so on first launch the sort and filter data is
        // requested twice.
        getDefaultOrder();
        getBanners();

    }

    /**
     * Posts cat_id to the banner endpoint. On status "200" it hands the small banner URL to the
     * product adapter and loads the main banner into the header with Glide. Network errors go to
     * an empty listener, so the header keeps its layout default.
     */
    private void getBanners() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cat_id", cat_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "categories_new/post_banner" ,jsonObject,
                response -> {
                    try {
                        if (response.has("status")) {
                            if (response.getString("status").equals("200")) {
                                try {
                                    BannerCategoryModel bannerCategoryModel = gson.fromJson(response.toString(), BannerCategoryModel.class);
                                    mainBanner = bannerCategoryModel.getData().getMainBanner();
                                    miniBanner = bannerCategoryModel.getData().getSmallBanner();
                                    productsAdapter.setMiniBanner(miniBanner);
                                    // A null main banner leaves the header image untouched instead
                                    // of passing null to Glide.
                                    if (mainBanner != null) {
                                        Glide.with(this).load(mainBanner).into(banner_imageview);
                                    }
                                } catch (Error e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } }, error -> {
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Posts cat_id and the "flagValue" extra (default 1) to the filters endpoint. On status "200"
     * it keeps the whole ProductCategory for the filter button, takes its sort list as
     * DefaultOrder and puts a fresh adapter on the sort spinner. Error responses are ignored.
     */
    private void getDefaultOrder() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cat_id", cat_id);
            jsonObject.put("flag", getIntent().getIntExtra("flagValue",1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                getResources().getString(R.string.live_url) + "categories_new/filters" ,jsonObject,
                response -> {
                    try {
                        if (response.has("status")) {
                            if (response.getString("status").equals("200")) {
                                try {
                                    productCategories = gson.fromJson(response.toString(), ProductCategory.class);
                                    DefaultOrder = productCategories.getSort();
                                    adapter = new SpinnerAdapterDefaultOrder(this, DefaultOrder);
                                    binding.spinnerDefaultOrder.setAdapter(adapter);
                                } catch (Error e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } }, error -> {
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * The binding's root replaces the layout set in onCreate; the findViewById calls below look up
     * views in this bound hierarchy.
     */
    private void initialize_objects() {
        binding = ActivityCategoryProductBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        AnalyticsApplication application = (AnalyticsApplication) getApplicationContext();
        Intent intent = getIntent();
        cat_id = intent.getStringExtra("cat_id");
        // "flag" (default 0) is only forwarded to the filter screen; the filters request uses the
        // separate "flagValue" extra.
        flag = intent.getIntExtra("flag", 0);
        // The "cat_id" extra must be present and hold an integer string, or parseInt throws and
        // onCreate fails.
        filterModel.setCat_id(Integer.parseInt(cat_id));
        cat_name = intent.getStringExtra("cat_name");
        lab_flag = intent.getBooleanExtra("lab_flag", false);

        // Analytics errors are caught here so that a tracking failure cannot stop screen setup.
        try{
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("App Screen",cat_name);
            TeleUtils.Companion.getMixPanelInstance(this).track("Pharmacy | View Category Screen",eventProperties);
        }catch (Exception e){
            e.printStackTrace();
        }

        if (intent.hasExtra("lab_id")) {
            lab_id = intent.getStringExtra("lab_id");
        }
        rvSubCategories = (RecyclerView)findViewById(R.id.rvSubCategories);
        recyclerView = (RecyclerView) findViewById(R.id.test_rview);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        bottom_progrss = (ProgressBar) findViewById(R.id.bottom_progrss);
        swipeRefresh_product = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh_test);
        // Either branch gives a two-column grid.
        if(lab_flag)
        layoutManager = new GridLayoutManager(this, 2);
        else
            layoutManager = new GridLayoutManager(this, 2);
        category_title = findViewById(R.id.category_title);
        search_bar_txt = findViewById(R.id.search_bar_txt);
        swipeRefresh_product.setOnRefreshListener(this);
        // session and user must be set before localAnalytics, which reads login state and the user
        // id.
        session = new SessionManagement(getApplicationContext());
        user = session.getUserDetails();
        localAnalytics();
        category_title.setText(cat_name);
        search_bar_txt.setText("Search in " + cat_name);
        // Both adapters start on empty lists and are filled when getFilteredResults returns.
        recyclerViewAdapterSubCategories = new RecyclerViewAdapterSubCategories(getApplicationContext(), subCategoriesList);
        rvSubCategories.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        rvSubCategories.setAdapter(recyclerViewAdapterSubCategories);
        // miniBanner is still null here; getBanners supplies it later through setMiniBanner.
        productsAdapter = new RecyclerViewAdapterCategoryProducts(this,productList,miniBanner);
        recyclerView.setAdapter(productsAdapter);
        recyclerView.setVisibility(View.VISIBLE);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 takes the whole row, every other item takes one column
                if (productsAdapter.getItemViewType(position) != 1) {
                    return 1;
                }
                return 2;
            }
        });

        recyclerView.setLayoutManager(layoutManager);

        banner_imageview = (ImageView) findViewById(R.id.bannerImageView);

        // The bottom progress bar stays visible until the first filter response or failure hides
        // it.
        binding.bottomProgrss.setVisibility(View.VISIBLE);
        // The filter button stays disabled until a response with status 200 enables it in
        // getFilteredResults.
        binding.filterText.setEnabled(false);
        // Before opening the filter screen, this marks as checked every option in
        // productCategories whose value matches an applied filter in filterModel, so the screen
        // reopens showing the current choices. The screen returns its result to onActivityResult.
        binding.filterText.setOnClickListener(v -> {
            mixPanelTrackEvents("Filter clicked");
            Intent intentFilter = new Intent(getApplicationContext(), FilterCategoryProductActivity.class);
            intentFilter.putExtra("cat_id", cat_id);
            intentFilter.putExtra("categoryModel", productCategories);
            intentFilter.putExtra("flag",flag);
            intentFilter.putExtra("flagValue",getIntent().getIntExtra("flagValue",1));
            if(filterModel.getData().size()>0){
            // Group positions depend on how many groups the server sent. With 5 groups, index 0 is
            // therapeutic, 1 brands, 2 price and 4 discount; otherwise 0 is brands, 1 price and 3
            // discount. Example: 5 groups with an applied "brands" filter of value "X" checks each
            // option in group 1 whose value is "X".
            if(productCategories.getData().size()==5) {
                for (int i =0;i<filterModel.getData().size();i++) {
                    if(filterModel.getData().get(i).getKey().equals("therapeutic")){
                        for (CategoryFilter categoryFilter_ : productCategories.getData().get(0).getFilters()){
                            for (int j=0;j<filterModel.getData().get(i).getFilters().size();j++) {
                                if (filterModel.getData().get(i).getFilters().get(j).getValue().equals(categoryFilter_.getValue())) {
                                    categoryFilter_.setChecked(true);
                                }
                            }
                        }
                    }
                    if(filterModel.getData().get(i).getKey().equals("brands")) {

                        for (CategoryFilter categoryFilter : productCategories.getData().get(1).getFilters()) {
                            for (int j=0;j<filterModel.getData().get(i).getFilters().size();j++) {
                                if (filterModel.getData().get(i).getFilters().get(j).getValue().equals(categoryFilter.getValue())) {
                                    categoryFilter.setChecked(true);
                                }
                            }
                        }
                    }
                    // "Stock" has no option list to mark; it only makes checkStock true for the
                    // extra.
                    if(filterModel.getData().get(i).getKey().equals("Stock")){
                        checkStock = true;
                    }


                    if(filterModel.getData().get(i).getKey().equals("price")) {

                        for (CategoryFilter categoryFilter : productCategories.getData().get(2).getFilters()) {
                            for (int j=0;j<filterModel.getData().get(i).getFilters().size();j++) {
                                if (filterModel.getData().get(i).getFilters().get(j).getValue().equals(categoryFilter.getValue())) {
                                    categoryFilter.setChecked(true);
                                }
                            }
                        }
                    }if(filterModel.getData().get(i).getKey().equals("discount")) {

                        for (CategoryFilter categoryFilter : productCategories.getData().get(4).getFilters()) {
                            for (int j=0;j<filterModel.getData().get(i).getFilters().size();j++) {
                                if (filterModel.getData().get(i).getFilters().get(j).getValue().equals(categoryFilter.getValue())) {
                                    categoryFilter.setChecked(true);
                                }
                            }
                        }
                    }
                }
            }else {
                for (int i =0;i<filterModel.getData().size();i++) {
                    if (filterModel.getData().get(i).getKey().equals("brands")) {
                        for (CategoryFilter categoryFilter : productCategories.getData().get(0).getFilters()) {
                            for (int j = 0; j < filterModel.getData().get(i).getFilters().size(); j++) {
                                if (filterModel.getData().get(i).getFilters().get(j).getValue().equals(categoryFilter.getValue())) {
                                    categoryFilter.setChecked(true);
                                }
                            }
                        }
                    }
                    if (filterModel.getData().get(i).getKey().equals("Stock")) {
                        checkStock = true;
                    }
                    if (filterModel.getData().get(i).getKey().equals("price")) {

                        for (CategoryFilter categoryFilter : productCategories.getData().get(1).getFilters()) {
                            for (int j = 0; j < filterModel.getData().get(i).getFilters().size(); j++) {
                                if (filterModel.getData().get(i).getFilters().get(j).getValue().equals(categoryFilter.getValue())) {
                                    categoryFilter.setChecked(true);
                                }
                            }
                        }
                    }
                    if (filterModel.getData().get(i).getKey().equals("discount")) {

                        for (CategoryFilter categoryFilter : productCategories.getData().get(3).getFilters()) {
                            for (int j = 0; j < filterModel.getData().get(i).getFilters().size(); j++) {
                                if (filterModel.getData().get(i).getFilters().get(j).getValue().equals(categoryFilter.getValue())) {
                                    categoryFilter.setChecked(true);
                                }
                            }
                        }
                    }
                }
            }
            }else {
                checkStock =false;
            }
            intentFilter.putExtra("checkStock",checkStock);


            startActivityForResult(intentFilter, FILTER_DATA_REQUEST);
            // Reset so that the next click works out the stock state again from filterModel.
            checkStock =false;

        });
        // Returning false lets the spinner still handle the touch and open its dropdown.
        binding.spinnerDefaultOrder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // User has touched the Spinner, so the selection is user-driven
                hasUserTouchedSpinner = true;
                return false;
            }
        });
        binding.spinnerDefaultOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(hasUserTouchedSpinner) {
                    // Clears the flag, so each touch triggers at most one refetch.
                    hasUserTouchedSpinner =!hasUserTouchedSpinner;
                    try{
                        JSONObject eventProperties = new JSONObject();
                        eventProperties.put("Option Selected",DefaultOrder.get(position).getLabel());
                        TeleUtils.Companion.getMixPanelInstance(NewCategoryActivity.this).track("Pharmacy Category | Sort Click",eventProperties);
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    // A new sort replaces any earlier sort entry, keeps the other filters, and
                    // restarts at page 0. isFilteredList makes the response replace the list
                    // instead of being appended to it.
                    sortList = new ArrayList<>();
                    Sort sort = new Sort();
                    sort.setValue(DefaultOrder.get(position).getValue());
                    sortList.add(sort);
                    filterModel.setSort(sortList);
                    isFilteredList = true;
                    page = 0;
                    filterModel.setPage_no(page);
                    getFilteredResults();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        moEngageCategoryPageView();
    }

    /**
     * Sends a "Category Page View" event with the category name and id to MoEngage.
     */
    private void moEngageCategoryPageView() {

        Properties categoryPageProp = new Properties();
        categoryPageProp.addAttribute("Category Name",cat_name);
        categoryPageProp.addAttribute("Category ID",cat_id);

        MoEHelper.getInstance(getApplicationContext()).trackEvent("Category Page View",categoryPageProp);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result intent, such as after a back press from the filter screen, changes
        // nothing.
        if (data == null)
            return;
        if (requestCode == FILTER_DATA_REQUEST && resultCode == RESULT_OK) {
            // The returned model becomes the request state, so the page, sort and filters it
            // carries are what the next request sends. Only the local page counter is reset here.
            filterModel = (CategoryFilterModel) data.getSerializableExtra("filterModel");
            // If the extra is absent it defaults to true, so the result replaces the list.
            isFilteredList = data.getBooleanExtra("isFilteredList", true);
            page = 0;
            mixPanelTrackEvents("Filter applied");
            getFilteredResults();
        }
    }

    /**
     * Handles two event names; any other name sends nothing. Any exception while building or
     * sending is printed and ignored.
     */
    private void mixPanelTrackEvents(String eventName) {
        JSONObject eventProperties = new JSONObject();
        try{
            if(eventName.equals("Filter applied")){
                // Labels appear in a fixed order whatever the filter order. Example: applied keys
                // ["price", "brands"] give ["Brand", "Price Range"].
                JSONArray array = new JSONArray();
                // Streams need API 24. On older devices the event is still sent, but without
                // "Filter Attribute".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (filterModel.getData().stream().anyMatch(filterData -> filterData.getKey().equals("brands"))) {
                        array.put("Brand");
                    }
                    if (filterModel.getData().stream().anyMatch(filterData -> filterData.getKey().equals("price"))) {
                        array.put("Price Range");
                    }

                    if (filterModel.getData().stream().anyMatch(filterData -> filterData.getKey().equals("Stock"))) {
                        array.put("Stock Availability");
                    }
                    if (filterModel.getData().stream().anyMatch(filterData -> filterData.getKey().equals("discount"))) {
                        array.put("Discount");
                    }
                    if (filterModel.getData().stream().anyMatch(filterData -> filterData.getKey().equals("therapeutic"))) {
                        array.put("Sub-Category");
                    }
                    eventProperties.put("Filter Attribute",array);
                }
                TeleUtils.Companion.getMixPanelInstance(this).track("Pharmacy Category | Filter Applied",eventProperties);
            }else if(eventName.equals("Filter clicked")) {
                eventProperties.put("App Screen",cat_name);
                TeleUtils.Companion.getMixPanelInstance(this).track("Pharmacy Category | Filter Click",eventProperties);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the sort options and filter groups each time the screen returns to the front,
        // including after the filter screen. This replaces productCategories and resets the
        // spinner's adapter.
        getDefaultOrder();
    }

    /**
     * Sends filterModel to the filtered-list endpoint. What happens to the list depends on the
     * status, on whether data is empty and on isFilteredList.
     */
    private void getFilteredResults() {
        RetrofitClient retrofitClient = new RetrofitClient();
        retrofitClient.makeRequest(retrofitClient.getRetrofitInstanceForBaseUrl().getFilteredCategoryList(filterModel), new Callback<FilteredCategoryResponse>() {
            @Override
            public void onResponse(Call<FilteredCategoryResponse> call, Response<FilteredCategoryResponse> response) {
                // Hidden on every outcome, whether success, server error or failure (below).
                bottom_progrss.setVisibility(View.GONE);
                // An unsuccessful HTTP response changes nothing else on screen.
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        binding.filterText.setEnabled(true);
                        // An empty page leaves the list as it is; this is how paging stops adding
                        // rows at the end.
                        if (response.body().getData().size() > 0) {
                            if (isFilteredList) {
                                productList = response.body().getData();
                                productsAdapter.setAdapterList(response.body().getData());
                                isFilteredList = false;
                            } else {

                                // Paging path: the new rows are appended to the existing list
                                // (e.g. 10 shown plus a page of 10 gives 20), and the sub-category
                                // strip is replaced with the response's list.
                                productList.addAll(response.body().getData());
                                productsAdapter.notifyDataSetChanged();
                                subCategoriesList = response.body().getSubCategory();
                                recyclerViewAdapterSubCategories.updateList(subCategoriesList);
                            }
                        }
                    } else {
                        // An error status on a later scroll page is ignored, so rows already
                        // loaded stay. On page 0 the list is emptied and the server's message is
                        // shown, or a fallback text if the message is empty.
                        if (page > 0)
                            return;
                        productList.clear();
                        productsAdapter.setAdapterList(productList);
                        if (!response.body().getError_msg().equals(""))
                            Toast.makeText(NewCategoryActivity.this, response.body().getError_msg(), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getApplicationContext(), "No Available Product", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<FilteredCategoryResponse> call, Throwable t) {
                bottom_progrss.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the next page when a drag scrolls the last item into view. Example: 6 children
     * attached, first visible position 14 and 20 items give 6 + 14 == 20, so page_no goes up by
     * one and the next page is requested.
     */
    public void onScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a drag arms the listener, so layout passes and programmatic scrolls alone
                // do not load pages.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentItem = layoutManager.getChildCount();
                totalItem = layoutManager.getItemCount();
                scrollOutItem = layoutManager.findFirstVisibleItemPosition();
                if (isScrolling && (currentItem + scrollOutItem == totalItem)) {
                    // Disarmed before requesting, so further scroll events from the same gesture
                    // do not queue more requests.
                    isScrolling = false;
                    page++;
                    bottom_progrss.setVisibility(View.VISIBLE);
                    filterModel.setPage_no(filterModel.getPage_no() + 1);
                    getFilteredResults();
                }
            }
        });
    }

    /**
     * Loads either popular labs or one category's products, chosen by lab_flag, using older Volley
     * endpoints.
     */
    public void get_products(String cat_id) {

        progress_bar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        if(lab_flag){            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                getResources().getString(R.string.live_url) + "labtest/getpopularLabs", null, response -> {
                    try {
                        // The grid is switched to the lab adapter before the status is checked;
                        // the rows parsed below are added to labGroupDataList, which this adapter
                        // was given.
                        adapterTopTests  = new RecyclerViewAdapterTopTests(this, labGroupDataList, true);
                        recyclerView.setAdapter(adapterTopTests);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setVisibility(View.VISIBLE);
                        // Early returns after a toast leave the lab list empty.
                        if (!response.has("status") || !response.getString("status").equals("200")) {
                            Toast.makeText(NewCategoryActivity.this, "Error from server!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        JSONArray jsonArray = response.getJSONArray("popular_labs");
                        if (jsonArray.length() < 1) {
                            Toast.makeText(NewCategoryActivity.this, "No labs available", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            LabGroupData labGroupData = gson.fromJson(jsonObject.toString(), LabGroupData.class);
                            labGroupDataList.add(labGroupData);
                        }
                        adapterTopTests.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    progress_bar.setVisibility(View.GONE);


                },error -> {
                    // Any network error leaves the screen through the default back handling.
                    error.printStackTrace();
                    super.onBackPressed();
                });
            VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
        }else {

            // The page segment of the URL is fixed at 0, and the request has no body.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "categories/get_products_by_category/"+cat_id+"/"+"0", null, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress_bar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    try {

                        if (response.has("data")) {

                            JSONArray data = response.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject jsonObject = data.getJSONObject(i);
                                // getString throws if a key is missing. The loop then stops, and
                                // products already added stay in product_list.
                                String id = jsonObject.getString("id");
                                String name = jsonObject.getString("name");
                                String price = jsonObject.getString("price");
                                String discount = jsonObject.getString("discount");
                                String image = jsonObject.getString("image");
                                Product product = new Product();


                                product.setId(id);
                                product.setName(name);
                                product.setPrice(price);
                                product.setDiscount(discount);
                                product.setImage(image);
                                product_list.add(product);


                            }

                        } else {

                            // A response without "data" leaves the screen.
                            NewCategoryActivity.super.onBackPressed();
                        }


                    }
                    catch (JSONException e) {

                        e.printStackTrace();

                        progress_bar.setVisibility(View.GONE);
                    }
                }
            }
                    , new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    progress_bar.setVisibility(View.GONE);

                    VolleyLog.e("Error: ", error.getMessage());
                }
            });


            VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);


        }

    }
    /**
     * Resets the page counter, clears product_list and stops the refresh indicator at once; this
     * method sends no request.
     */
    @Override
    public void onRefresh() {

        page = 0;
        product_list.clear();
        swipeRefresh_product.setRefreshing(false);


    }



    /**
     * Builds a visit record (screen name, optional referrer from "r_url", device id, IP, user id
     * or "0" when logged out, WebView user agent) and sends it through CytariaAnalytics.
     */
    private void localAnalytics() {

        CytariaAnalytics log = new CytariaAnalytics(this);

        JSONObject data = new JSONObject();
        try {
            data.put("a_url", "Products Activity " + cat_name);
            if (getIntent().hasExtra("r_url"))
                data.put("r_url", getIntent().getStringExtra("r_url"));
            data.put("session_id", new DeviceId().getDeviceId(this));
            data.put("ip", new IpAddress().getLocalIpAddress(this));
            if (session.isLoggedIn()) {
                data.put("user_id", user.get("id"));
            } else {
                data.put("user_id", "0");
            }
            try {
                // A throwaway WebView supplies the user-agent string. This runs from onCreate on
                // the main thread, where a WebView has to be created.
                WebView wbView = new WebView(this);
                data.put("HTTP_USER_AGENT", wbView.getSettings().getUserAgentString());
            } catch (IllegalArgumentException e) {
                System.out.println(e);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        log.sendAnalatics(data);
    }


    /**
     * Goes straight to the superclass back handling.
     */
    public void onBackClick(View view) {
        super.onBackPressed();
    }


    /**
     * Opens lab search or product search depending on lab_flag, passing on the category id and
     * name.
     */
    public void searchOnClick(View view) {
        Intent intent ;

        if(lab_flag) {
            intent = new Intent(this, LabSearchActivity.class);

        }


        else {
            intent = new Intent(this, SearchActivity.class);
        }

        intent.putExtra("cat_id", cat_id);
        intent.putExtra("cat_name", cat_name);
        startActivity(intent);
    }
}
