package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.databinding.ActivityBrandBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterProduct;
import com.cytaria.app.models.BrandFilterModel;
import com.cytaria.app.models.CategoryFilteredItem;
import com.cytaria.app.models.ExceptionHandler;
import com.cytaria.app.models.FilteredCategoryResponse;
import com.cytaria.app.models.Product;
import com.cytaria.app.network.RetrofitClient;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A brand's products ("brandId", titled "brandTitle"), a page at a time as the list is scrolled to
 * its end; pulling down reloads from the first page.
 */
public class BrandActivity extends AppCompatActivity {

    private ActivityBrandBinding binding;
    private final List<Product> productList = new ArrayList<>();
    private RecyclerViewAdapterProduct adapter;
    private final BrandFilterModel filterModel = new BrandFilterModel();
    private final Gson gson = new Gson();
    private int page = 0;
    private boolean isLoading = false, isLastPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        binding = ActivityBrandBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String brandTitle = getIntent().getStringExtra("brandTitle");
        binding.brandTitle.setText(brandTitle);
        binding.searchBarTxt.setText("Search in " + brandTitle);
        binding.searchBarTxt.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));

        filterModel.setBrand_id(getIntent().getStringExtra("brandId"));

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerViewBrands.setLayoutManager(layoutManager);
        adapter = new RecyclerViewAdapterProduct(this, productList, false);
        binding.recyclerViewBrands.setAdapter(adapter);
        binding.recyclerViewBrands.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && !isLoading && !isLastPage
                        && layoutManager.findLastVisibleItemPosition() >= productList.size() - 1) {
                    page++;
                    binding.bottomProgrss.setVisibility(View.VISIBLE);
                    getProducts();
                }
            }
        });
        binding.swipeRefreshTest.setOnRefreshListener(() -> {
            binding.swipeRefreshTest.setRefreshing(false);
            page = 0;
            isLastPage = false;
            productList.clear();
            adapter.notifyDataSetChanged();
            binding.progressBar.setVisibility(View.VISIBLE);
            getProducts();
        });

        binding.progressBar.setVisibility(View.VISIBLE);
        getProducts();
    }

    public void onBackClick(View view) {
        super.onBackPressed();
    }

    private void getProducts() {
        isLoading = true;
        filterModel.setPage_no(page);
        RetrofitClient retrofitClient = new RetrofitClient();
        Call<FilteredCategoryResponse> call = retrofitClient.getRetrofitInstanceForBaseUrl().getFilteredBrandStoreList(filterModel);
        retrofitClient.makeRequest(call, new Callback<FilteredCategoryResponse>() {
            @Override
            public void onResponse(Call<FilteredCategoryResponse> call, Response<FilteredCategoryResponse> response) {
                isLoading = false;
                binding.progressBar.setVisibility(View.GONE);
                binding.bottomProgrss.setVisibility(View.GONE);
                FilteredCategoryResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getStatus() == 200 && body.getData() != null && !body.getData().isEmpty()) {
                    // The filtered items carry the product fields under the same names.
                    for (CategoryFilteredItem item : body.getData()) {
                        productList.add(gson.fromJson(gson.toJson(item), Product.class));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A page past the end comes back without products.
                    isLastPage = true;
                    if (page == 0) {
                        Toast.makeText(BrandActivity.this, "No Products Available", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<FilteredCategoryResponse> call, Throwable t) {
                isLoading = false;
                binding.progressBar.setVisibility(View.GONE);
                binding.bottomProgrss.setVisibility(View.GONE);
                // The page that failed is asked for again on the next scroll to the end.
                if (page > 0) {
                    page--;
                }
                Toast.makeText(BrandActivity.this, getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
