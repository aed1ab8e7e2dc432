/*
 * Shows a brand's products as a paged two-column grid that the user can sort, filter and extend by
 * scrolling. All requests share one BrandFilterModel holding the brand id, sort, filters, search
 * text and page number. Spinner choices, results from FilterBrandStorePageActivity and
 * scroll-to-end events all change that model and call getFilteredResults, which posts it through
 * Retrofit. The isFilteredList flag decides whether a response replaces the grid (a new sort or
 * filter at page 0) or is appended (the next page). A separate Volley call to "brands/filters"
 * loads the spinner's sort options and the filter groups that the filter screen receives.
 */
package com.cytaria.app.fragments;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaria.app.R;
import com.cytaria.app.activities.BrandStorePageActivity;
import com.cytaria.app.activities.FailActivity;
import com.cytaria.app.activities.FilterBrandStorePageActivity;
import com.cytaria.app.activities.databinding.FragmentBrandStoreProductBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterCategoryProducts;
import com.cytaria.app.adapters.RecyclerViewAdapterProduct;
import com.cytaria.app.adapters.SpinnerAdapterDefaultOrder;
import com.cytaria.app.models.BrandFilterModel;
import com.cytaria.app.models.CategoryFilter;
import com.cytaria.app.models.CategoryFilteredItem;
import com.cytaria.app.models.CategorySort;
import com.cytaria.app.models.CheckNetworkState;
import com.cytaria.app.models.FilteredCategoryResponse;
import com.cytaria.app.models.Product;
import com.cytaria.app.models.ProductCategory;
import com.cytaria.app.models.Sort;
import com.cytaria.app.models.VolleySingleton;
import com.cytaria.app.network.RetrofitClient;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandStoreProductFragment extends Fragment {

    private RecyclerView recyclerView;
    RecyclerViewAdapterProduct recyclerViewAdapterProduct;
    FragmentBrandStoreProductBinding binding;
    private TextView brandTitle_view;
    private String brandTitle, cat_id, brandId;
    private Boolean lab_flag;
    private String lab_id;
    private String cat_name;
    private Gson gson = new Gson();
    private List<Product> product_list = new ArrayList<>();
    private CheckNetworkState checkNetworkState = new CheckNetworkState();
    private SwipeRefreshLayout swipeRefresh_product;
    private ProgressBar bottom_progrss,progress_bar;
    private List<CategorySort> DefaultOrder = new ArrayList<>();
    /**
     * Page count kept beside filterModel's page_no; the scroll listener raises both and onFailure
     * lowers both, so they stay in step.
     */
    private int page = 0;
    private String miniBanner;
    /**
     * Request code that onActivityResult matches to recognise the filter screen's reply.
     */
    private static final int FILTER_DATA_REQUEST = 21;
    private BrandFilterModel filterModel = new BrandFilterModel();
    /**
     * Filter groups and sort options from "brands/filters"; null until getDefaultOrder's response
     * arrives.
     */
    ProductCategory productCategories;
    private List<Sort> sortList = new ArrayList<>();
    boolean checkStock = false;
    /**
     * When true, the next successful non-empty response replaces productList instead of appending
     * to it; each response path except a non-successful HTTP reply resets it to false.
     */
    private boolean isFilteredList = false;
    private List<CategoryFilteredItem> productList = new ArrayList<>();
    GridLayoutManager layoutManager;
    private int currentItem;
    private int totalItem;
    private int scrollOutItem;
    /**
     * Absorbs the selection event the spinner fires when its adapter is first set, so that event
     * does not trigger a fetch.
     */
    private boolean isSpinnerInitialized = false;
    /**
     * Set when the user starts dragging and cleared once a page load starts, so one drag loads at
     * most one page.
     */
    private Boolean isScrolling = false;
    private List<CategoryFilteredItem> categoryProductsList = new ArrayList<>();
    RecyclerViewAdapterCategoryProducts productsAdapter;
    /**
     * While true, scrolling to the end does not fetch more pages, so search results stay a single
     * page.
     */
    private boolean isSearchedResult = false;
    private SpinnerAdapterDefaultOrder adapter;


    public BrandStoreProductFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBrandStoreProductBinding.inflate(inflater);
        // The listener only reads layoutManager when a scroll happens, so registering it before
        // initializeObjects creates the layout manager is fine.
        onScroll();
        filterModel.setPage_no(0);
        // Before the filter screen opens, the options the user applied earlier are marked checked
        // in productCategories so the screen shows them ticked. This needs productCategories to be
        // loaded already.
        binding.FilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), FilterBrandStorePageActivity.class);
                intent.putExtra("brand_id",brandId);
                intent.putExtra("categoryModel", productCategories);
                if (filterModel.getData().size() > 0) {
                    for (int k = 0; k < filterModel.getData().size(); k++) {
                        // Matching is by group key and fixed position: "categories" maps to group
                        // 0, "price" to group 1 and "discount" to group 3. An option is ticked
                        // when its value equals any applied filter value in that group.
                        if (filterModel.getData().get(k).getKey().equals("categories")) {
                            for (CategoryFilter categoryItem : productCategories.getData().get(0).getFilters()) {
                                for (int l = 0; l < filterModel.getData().get(k).getFilters().size(); l++) {
                                    if (filterModel.getData().get(k).getFilters().get(l).getValue().equals(categoryItem.getValue()))
                                        categoryItem.setChecked(true);
                                }
                            }
                        }

                        // Stock has no option list to tick; it only sets the flag that goes to the
                        // filter screen as an extra.
                        if (filterModel.getData().get(k).getKey().equals("Stock")) {
                            checkStock = true;
                        }

                        if (filterModel.getData().get(k).getKey().equals("price")) {
                            for (CategoryFilter priceItem : productCategories.getData().get(1).getFilters()) {
                                for (int l = 0; l < filterModel.getData().get(k).getFilters().size(); l++) {
                                    if (filterModel.getData().get(k).getFilters().get(l).getValue().equals(priceItem.getValue())) {
                                        priceItem.setChecked(true);
                                    }
                                }
                            }
                        }

                        if (filterModel.getData().get(k).getKey().equals("discount")) {
                            for (CategoryFilter discountItem : productCategories.getData().get(3).getFilters()) {
                                for (int l = 0; l < filterModel.getData().get(k).getFilters().size(); l++) {
                                    if (filterModel.getData().get(k).getFilters().get(l).getValue().equals(discountItem.getValue()))
                                        discountItem.setChecked(true);
                                }
                            }
                        }
                    }
                } else {
                    checkStock = false;
                }

                intent.putExtra("checkStock", checkStock);
                startActivityForResult(intent,FILTER_DATA_REQUEST);

                // Cleared once it has been sent, so the next opening works out the stock state
                // again from filterModel.
                checkStock = false;

            }
        });
        binding.spinnerDefaultOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (isSpinnerInitialized) {
                    // Ignored while isFilteredList is still true, that is while an earlier
                    // replacing request has not yet reset it.
                    if (!isFilteredList) {

                        // A fresh list holds only the chosen sort. isFilteredList makes the
                        // response replace the grid, and the page counters return to 0 so the new
                        // order starts from the first page.
                        sortList = new ArrayList<>();
                        filterModel.setSort(sortList);
                        isFilteredList = true;
                        page = 0;
                        filterModel.setPage_no(page);

                        Sort sort = new Sort();

                        // The spinner position indexes DefaultOrder directly, which holds because
                        // the spinner adapter was built from that same list.
                        sort.setValue(DefaultOrder.get(i).getValue());

                        sortList.add(sort);
                        isSearchedResult = false;
                        getFilteredResults("");
                    }
                } else
                    isSpinnerInitialized = true;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // initializeObjects must run before getDefaultOrder because it sets brandId, which
        // getDefaultOrder puts in its request body.
        initializeObjects();
        getDefaultOrder();
        if (!checkNetworkState.isNetworkAvailable(getContext())) {
            startActivity(new Intent(getContext(), FailActivity.class));
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent, for example after backing out of the filter screen, leaves the current
        // filters and grid unchanged.
        if (data == null)
            return;

        if (requestCode == FILTER_DATA_REQUEST && resultCode == RESULT_OK) {
            // The filter screen's model replaces the whole shared filterModel, including its sort,
            // brand and page fields. isFilteredList defaults to true, so the next response
            // replaces the grid.
            filterModel = (BrandFilterModel) data.getSerializableExtra("filterModel");
            isFilteredList = data.getBooleanExtra("isFilteredList", true);
            isSearchedResult = false;
            page = 0;
            getFilteredResults("");
        }

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Posts filterModel and merges the result into productList. An empty search keeps the current
     * page, while a non-empty one restarts at page 0 and marks the results as a search. While the
     * call runs, the window ignores touches, and both callbacks clear the flag when the activity
     * still exists.
     */
    public void getFilteredResults(String search) {

        filterModel.setSearch(search);

        // Block touches while the request is running
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // A non-empty search resets paging and empties the list at once, so results from an
        // earlier query cannot mix with the new ones.
        if (search != null) {
            if (!search.equals("")) {
                filterModel.setPage_no(0);
                page = 0;
                productList.clear();
                isSearchedResult = true;
            }

        }

        RetrofitClient retrofitClient = new RetrofitClient();
        Call<FilteredCategoryResponse> call = retrofitClient.getRetrofitInstanceForBaseUrl().getFilteredBrandStoreList(filterModel);
        retrofitClient.makeRequest(call, new Callback<FilteredCategoryResponse>() {
            @Override
            public void onResponse(Call<FilteredCategoryResponse> call, Response<FilteredCategoryResponse> response) {


                binding.bottomProgrss.setVisibility(View.GONE);

                if (getActivity() != null) {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData().size() > 0) {
                            // Replace path for a new sort or filter; isFilteredList is cleared so
                            // later pages append.
                            if (isFilteredList) {
                                productList = response.body().getData();
                                isFilteredList = false;
                                productsAdapter.updateList(productList);

                            } else {
                                if (search != null) {
                                    if (!search.equals("")) {
                                        productList.clear();
                                    }

                                }

                                // For search results the list is emptied before adding, so each
                                // response shows only that query's matches.
                                if (isSearchedResult) {
                                    productList.clear();
                                }

                                // Append path for the next page: with 20 items shown and 20 more
                                // returned, the adapter then holds 40.
                                productList.addAll(response.body().getData());
                                productsAdapter.updateList(productList);
                            }
                        } else {
                            // An empty data list on a 200 status adds nothing; the grid keeps what
                            // it has and only the flag is reset.
                            isFilteredList = false;
                        }

                    } else {
                        isFilteredList = false;
                        // A non-200 status while loading page 1 or later (such as past the last
                        // page) returns here, so items already loaded stay visible. Only at page 0
                        // is the grid emptied and a message shown.
                        if (page > 0) return;
                        productList.clear();
                        productsAdapter.setAdapterList(productList);

                        if (getActivity() == null) return;
                        // The server's error_msg is shown when it has text, and otherwise a
                        // generic "No Products Available" notice.
                        if (!response.body().getError_msg().equals("")) {
                            Toast.makeText(getActivity().getApplicationContext(), response.body().getError_msg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "No Products Available", Toast.LENGTH_SHORT).show();
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<FilteredCategoryResponse> call, Throwable t) {

                binding.bottomProgrss.setVisibility(View.GONE);
                if (getActivity() != null) {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
                Log.i("asdsad", "abc");
                isFilteredList = false;
                // The page counters were raised before this request, so they are lowered again so
                // the next scroll asks for the same page. At page 0 there is nothing to undo.
                if (page > 0) {
                    page--;
                    filterModel.setPage_no(filterModel.getPage_no() - 1);
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Could not load products, please try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void onScroll() {
        binding.recyclerViewBrands.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The last item is visible when the visible child count plus the first visible
                // position equals the item count. For example, 6 children from position 14 in a
                // 20-item list gives 6 + 14 = 20, so the next page is requested.
                currentItem = layoutManager.getChildCount();
                totalItem = layoutManager.getItemCount();
                scrollOutItem = layoutManager.findFirstVisibleItemPosition();
                // Load the next page once the end of the list is reached
                if (isScrolling && (currentItem + scrollOutItem == totalItem)) {
                    isScrolling = false;
                    page++;
                    binding.bottomProgrss.setVisibility(View.VISIBLE);
                    // Both counters go up before the request; onFailure lowers them again if it
                    // fails.
                    filterModel.setPage_no(filterModel.getPage_no() + 1);
                    if (!isSearchedResult)
                        getFilteredResults("");

                }
            }
        });
    }

    /**
     * Fetches the brand's filter and sort definitions with a Volley POST of {"brand_id": id} to
     * "brands/filters". On status "200", the whole response is parsed into productCategories and
     * its sort list fills the spinner.
     */
    private void getDefaultOrder() {
        JSONObject data = new JSONObject();
        try {
            data.put("brand_id", brandId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getResources().getString(R.string.live_url) + "brands/filters", data,
                response -> {
                    if (response.has("status")) {
                        try {
                            // getString also turns a numeric status into text, so both 200 and
                            // "200" pass this check.
                            if (response.getString("status").equals("200")) {
                                try {
                                    productCategories = gson.fromJson(response.toString(), ProductCategory.class);
                                    DefaultOrder = productCategories.getSort();
                                    adapter = new SpinnerAdapterDefaultOrder(getActivity(), DefaultOrder );
                                    // Setting the adapter makes the spinner fire its first
                                    // selection, which isSpinnerInitialized absorbs.
                                    binding.spinnerDefaultOrder.setAdapter(adapter);
                                } catch (java.lang.Error e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                error -> {
                });
        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }


    private void initializeObjects() {
        // The brand id comes from the host activity, so the host must be BrandStorePageActivity.
        brandId = ((BrandStorePageActivity)getActivity()).brandId;
        filterModel.setBrand_id(brandId);
        lab_flag = false;
        layoutManager = new GridLayoutManager(getContext(), 2);
        // The adapter is given productList itself, and later changes reach it through updateList
        // or setAdapterList.
        productsAdapter = new RecyclerViewAdapterCategoryProducts(getContext(), productList, miniBanner);
        binding.recyclerViewBrands.setLayoutManager(layoutManager);
        binding.recyclerViewBrands.setAdapter(productsAdapter);
        filterModel.setBrand_id(brandId);
        // The first load uses sort value 0 at page 0. isFilteredList is false at this point, so
        // the response appends to the still-empty list.
        Sort sort = new Sort();
        sort.setValue(0);

        sortList.add(sort);
        isSearchedResult = false;
        getFilteredResults("");

    }


}
