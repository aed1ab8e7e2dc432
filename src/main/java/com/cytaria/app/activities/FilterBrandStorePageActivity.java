package com.cytaria.app.activities;

import android.os.Bundle;

import com.cytaria.app.activities.databinding.ActivityFilterBrandStorePageBinding;
import com.cytaria.app.models.BrandFilterModel;
import com.cytaria.app.models.FilterData;
import com.cytaria.app.models.ProductCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters for a brand store's products: category, price range, stock and discount. The options
 * come in "categoryModel" with the current choices already checked, in the order the brand store
 * sends them (categories, price, stock, discount). Apply returns a BrandFilterModel for
 * "brand_id" holding the checked options.
 */
public class FilterBrandStorePageActivity extends FilterScreen {

    private ActivityFilterBrandStorePageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilterBrandStorePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ProductCategory productCategories = (ProductCategory) getIntent().getSerializableExtra("categoryModel");
        if (productCategories != null && productCategories.getData() != null) {
            readGroups(productCategories.getData(), 0);
        }
        setupLists();
        setupDropDowns();
        setupActions(binding.checkboxStockAvailability, binding.clearAllText, binding.btnApply);
    }

    @Override
    void setupLists() {
        setupLists(binding.rvBrandAndManufacture, binding.rvDropDownDetails, binding.tvDropDownDetails);
    }

    /**
     * Each section's title or arrow opens and closes its list; the arrow points up while open.
     */
    private void setupDropDowns() {
        toggleOnClick(binding.rvBrandAndManufacture, binding.ivDropDownBrands, binding.tvDropDownBrands, binding.ivDropDownBrands);
        toggleOnClick(binding.rvDropDownDetails, binding.ivDropDown, binding.tvDropDownTitle, binding.ivDropDown);
        toggleOnClick(binding.tvDropDownDetails, binding.ivDropDownDiscount, binding.tvDropDownTitleDiscount, binding.ivDropDownDiscount);
    }

    @Override
    void applyFilters() {
        List<FilterData> data = new ArrayList<>();
        addCheckedData(data, "categories");

        BrandFilterModel filterModel = new BrandFilterModel();
        filterModel.setBrand_id(getIntent().getStringExtra("brand_id"));
        filterModel.setPage_no(0);
        filterModel.setData(data);
        returnFilters(filterModel);
    }
}
