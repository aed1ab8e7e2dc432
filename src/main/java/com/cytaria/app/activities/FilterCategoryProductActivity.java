package com.cytaria.app.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytaria.app.activities.databinding.ActivityFilterCategoryProductBinding;
import com.cytaria.app.adapters.RecyclerViewAdapterTherapeuticClass;
import com.cytaria.app.models.CategoryFilter;
import com.cytaria.app.models.CategoryFilterData;
import com.cytaria.app.models.CategoryFilterModel;
import com.cytaria.app.models.FilterData;
import com.cytaria.app.models.ProductCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters for a category's products: sub-category (therapeutic class), brand, price range, stock
 * and discount. The options come in "categoryModel" with the current choices already checked; the
 * groups are found by position as the category screen sends them (five groups: therapeutic,
 * brands, price, stock, discount; four: brands, price, stock, discount). Apply returns a
 * CategoryFilterModel for "cat_id" holding the checked options.
 */
public class FilterCategoryProductActivity extends FilterScreen implements
        RecyclerViewAdapterTherapeuticClass.TherapeuticClassCallback {

    private ActivityFilterCategoryProductBinding binding;
    private ProductCategory productCategories;

    private final List<CategoryFilter> therapeuticFilters = new ArrayList<>();
    private final List<CategoryFilter> selectedTherapeutic = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilterCategoryProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        productCategories = (ProductCategory) getIntent().getSerializableExtra("categoryModel");
        readGroups();
        setupLists();
        setupDropDowns();
        setupActions(binding.checkboxStockAvailability, binding.clearAllText, binding.btnApply);
    }

    private void readGroups() {
        if (productCategories == null || productCategories.getData() == null) {
            binding.llTherapeuticClass.setVisibility(View.GONE);
            binding.dividerTherapeutic.setVisibility(View.GONE);
            return;
        }
        List<CategoryFilterData> groups = productCategories.getData();
        int offset = 0;
        if (groups.size() == 5) {
            therapeuticFilters.addAll(filtersOf(groups.get(0)));
            offset = 1;
        } else {
            binding.llTherapeuticClass.setVisibility(View.GONE);
            binding.dividerTherapeutic.setVisibility(View.GONE);
        }
        collectChecked(therapeuticFilters, selectedTherapeutic);
        readGroups(groups, offset);
    }

    @Override
    void setupLists() {
        binding.rvTherapeuticClass.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTherapeuticClass.setAdapter(new RecyclerViewAdapterTherapeuticClass(this, therapeuticFilters, this));
        setupLists(binding.rvBrandAndManufacture, binding.rvDropDownDetails, binding.tvDropDownDetails);
    }

    /**
     * Each section's title or arrow opens and closes its list; the arrow points up while open.
     */
    private void setupDropDowns() {
        toggleOnClick(binding.rvTherapeuticClass, binding.ivDropDownTherapeutic, binding.tvDropDownTherapeutic, binding.ivDropDownTherapeutic);
        toggleOnClick(binding.rvBrandAndManufacture, binding.ivDropDownBrands, binding.tvDropDownBrands, binding.ivDropDownBrands);
        toggleOnClick(binding.rvDropDownDetails, binding.ivDropDown, binding.tvDropDownTitle, binding.ivDropDown);
        toggleOnClick(binding.tvDropDownDetails, binding.ivDropDownDiscount, binding.tvDropDownTitleDiscount, binding.ivDropDownDiscount);
    }

    @Override
    public void onTherapeuticClassCallback(CategoryFilter therapeuticFilter, String type) {
        select(therapeuticFilter, type, selectedTherapeutic);
    }

    @Override
    void clearAll() {
        for (CategoryFilter filter : therapeuticFilters) {
            filter.setChecked(false);
        }
        selectedTherapeutic.clear();
        super.clearAll();
    }

    @Override
    void applyFilters() {
        List<FilterData> data = new ArrayList<>();
        addFilterData(data, "therapeutic", selectedTherapeutic);
        addCheckedData(data, "brands");

        CategoryFilterModel filterModel = new CategoryFilterModel();
        filterModel.setCat_id(Integer.parseInt(getIntent().getStringExtra("cat_id")));
        filterModel.setSubcategory(getIntent().getIntExtra("flag", 0));
        filterModel.setPage_no(0);
        filterModel.setData(data);
        returnFilters(filterModel);
    }
}
