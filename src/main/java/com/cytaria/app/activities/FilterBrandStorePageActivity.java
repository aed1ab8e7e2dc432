package com.cytaria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.activities.databinding.ActivityFilterBrandStorePageBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterBrandAndManufacture;
import com.cytaria.app.adapters.RecyclerViewAdapterDiscount;
import com.cytaria.app.adapters.RecyclerViewAdapterPriceRange;
import com.cytaria.app.models.BrandFilterModel;
import com.cytaria.app.models.CategoryFilter;
import com.cytaria.app.models.CategoryFilterData;
import com.cytaria.app.models.FilterData;
import com.cytaria.app.models.ProductCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Filters for a brand store's products: category, price range, stock and discount. The options
 * come in "categoryModel" with the current choices already checked, in the order the brand store
 * sends them (categories, price, stock, discount). Apply returns a BrandFilterModel for
 * "brand_id" holding the checked options.
 */
public class FilterBrandStorePageActivity extends AppCompatActivity implements
        RecyclerViewAdapterBrandAndManufacture.BrandAndManufacturerCallback,
        RecyclerViewAdapterPriceRange.PriceRangeFilterCallback,
        RecyclerViewAdapterDiscount.DiscountFilterCallback {

    private ActivityFilterBrandStorePageBinding binding;

    private final List<CategoryFilter> categoryFilters = new ArrayList<>();
    private final List<CategoryFilter> priceFilters = new ArrayList<>();
    private final List<CategoryFilter> stockFilters = new ArrayList<>();
    private final List<CategoryFilter> discountFilters = new ArrayList<>();

    private final List<CategoryFilter> selectedCategories = new ArrayList<>();
    private final List<CategoryFilter> selectedPrices = new ArrayList<>();
    private final List<CategoryFilter> selectedDiscounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilterBrandStorePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        readGroups((ProductCategory) getIntent().getSerializableExtra("categoryModel"));
        setupLists();
        setupDropDowns();

        binding.checkboxStockAvailability.setChecked(getIntent().getBooleanExtra("checkStock", false));
        binding.clearAllText.setOnClickListener(v -> clearAll());
        binding.btnApply.setOnClickListener(v -> applyFilters());
    }

    private void readGroups(ProductCategory productCategories) {
        if (productCategories == null || productCategories.getData() == null) {
            return;
        }
        List<CategoryFilterData> groups = productCategories.getData();
        if (groups.size() > 0) categoryFilters.addAll(filtersOf(groups.get(0)));
        if (groups.size() > 1) priceFilters.addAll(filtersOf(groups.get(1)));
        if (groups.size() > 2) stockFilters.addAll(filtersOf(groups.get(2)));
        if (groups.size() > 3) discountFilters.addAll(filtersOf(groups.get(3)));

        collectChecked(categoryFilters, selectedCategories);
        collectChecked(priceFilters, selectedPrices);
        collectChecked(discountFilters, selectedDiscounts);
    }

    private static List<CategoryFilter> filtersOf(CategoryFilterData group) {
        return group.getFilters() == null ? Collections.emptyList() : group.getFilters();
    }

    private static void collectChecked(List<CategoryFilter> filters, List<CategoryFilter> selected) {
        for (CategoryFilter filter : filters) {
            if (filter.isChecked) {
                selected.add(filter);
            }
        }
    }

    private void setupLists() {
        binding.rvBrandAndManufacture.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBrandAndManufacture.setAdapter(new RecyclerViewAdapterBrandAndManufacture(this, categoryFilters, this));
        binding.rvDropDownDetails.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDropDownDetails.setAdapter(new RecyclerViewAdapterPriceRange(this, priceFilters, this));
        binding.tvDropDownDetails.setLayoutManager(new LinearLayoutManager(this));
        binding.tvDropDownDetails.setAdapter(new RecyclerViewAdapterDiscount(this, discountFilters, this));
    }

    /**
     * Each section's title or arrow opens and closes its list; the arrow points up while open.
     */
    private void setupDropDowns() {
        toggleOnClick(binding.rvBrandAndManufacture, binding.ivDropDownBrands, binding.tvDropDownBrands, binding.ivDropDownBrands);
        toggleOnClick(binding.rvDropDownDetails, binding.ivDropDown, binding.tvDropDownTitle, binding.ivDropDown);
        toggleOnClick(binding.tvDropDownDetails, binding.ivDropDownDiscount, binding.tvDropDownTitleDiscount, binding.ivDropDownDiscount);
    }

    private void toggleOnClick(RecyclerView list, View arrow, View... targets) {
        View.OnClickListener toggle = v -> {
            boolean open = list.getVisibility() != View.VISIBLE;
            list.setVisibility(open ? View.VISIBLE : View.GONE);
            arrow.setRotation(open ? 180f : 0f);
        };
        for (View target : targets) {
            target.setOnClickListener(toggle);
        }
    }

    private static void select(CategoryFilter filter, String action, List<CategoryFilter> selected) {
        if ("add".equals(action)) {
            filter.setChecked(true);
            if (!selected.contains(filter)) {
                selected.add(filter);
            }
        } else {
            filter.setChecked(false);
            selected.remove(filter);
        }
    }

    @Override
    public void onBrandAndManufacturerSelected(CategoryFilter categoryFilter, String action) {
        select(categoryFilter, action, selectedCategories);
    }

    @Override
    public void onPriceRangeSelected(CategoryFilter selectedPriceRange, String add) {
        select(selectedPriceRange, add, selectedPrices);
    }

    @Override
    public void onDiscountFilterSelected(CategoryFilter filter, String type) {
        select(filter, type, selectedDiscounts);
    }

    private void clearAll() {
        for (List<CategoryFilter> group : Arrays.asList(categoryFilters, priceFilters, discountFilters)) {
            for (CategoryFilter filter : group) {
                filter.setChecked(false);
            }
        }
        selectedCategories.clear();
        selectedPrices.clear();
        selectedDiscounts.clear();
        binding.checkboxStockAvailability.setChecked(false);
        setupLists();
    }

    private void applyFilters() {
        List<FilterData> data = new ArrayList<>();
        addFilterData(data, "categories", selectedCategories);
        addFilterData(data, "price", selectedPrices);
        if (binding.checkboxStockAvailability.isChecked()) {
            addFilterData(data, "Stock", stockFilters);
        }
        addFilterData(data, "discount", selectedDiscounts);

        BrandFilterModel filterModel = new BrandFilterModel();
        filterModel.setBrand_id(getIntent().getStringExtra("brand_id"));
        filterModel.setPage_no(0);
        filterModel.setData(data);

        Intent result = new Intent();
        result.putExtra("filterModel", filterModel);
        result.putExtra("isFilteredList", true);
        setResult(RESULT_OK, result);
        finish();
    }

    private static void addFilterData(List<FilterData> data, String key, List<CategoryFilter> filters) {
        if (filters.isEmpty() && !"Stock".equals(key)) {
            return;
        }
        FilterData filterData = new FilterData();
        filterData.setKey(key);
        filterData.setFilters(new ArrayList<>(filters));
        data.add(filterData);
    }
}
