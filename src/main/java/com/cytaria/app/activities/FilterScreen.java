package com.cytaria.app.activities;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.adapters.RecyclerViewAdapterBrandAndManufacture;
import com.cytaria.app.adapters.RecyclerViewAdapterDiscount;
import com.cytaria.app.adapters.RecyclerViewAdapterPriceRange;
import com.cytaria.app.models.CategoryFilter;
import com.cytaria.app.models.CategoryFilterData;
import com.cytaria.app.models.FilterData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What the brand store's and the category's filter screens share: the brand (or category), price,
 * stock and discount groups with the current choices already checked, their lists, the sections
 * that open and close, a tick or untick from a list, clear all, and the result that apply returns.
 */
abstract class FilterScreen extends AppCompatActivity implements
        RecyclerViewAdapterBrandAndManufacture.BrandAndManufacturerCallback,
        RecyclerViewAdapterPriceRange.PriceRangeFilterCallback,
        RecyclerViewAdapterDiscount.DiscountFilterCallback {

    final List<CategoryFilter> brandFilters = new ArrayList<>();
    final List<CategoryFilter> priceFilters = new ArrayList<>();
    final List<CategoryFilter> stockFilters = new ArrayList<>();
    final List<CategoryFilter> discountFilters = new ArrayList<>();

    final List<CategoryFilter> selectedBrands = new ArrayList<>();
    final List<CategoryFilter> selectedPrices = new ArrayList<>();
    final List<CategoryFilter> selectedDiscounts = new ArrayList<>();

    private CheckBox stock;

    /** Builds the screen's lists again, as they are after clear all. */
    abstract void setupLists();

    /** Returns the checked options to the screen that opened the filters. */
    abstract void applyFilters();

    /** The stock box as the opening screen left it; clear all and apply below it. */
    void setupActions(CheckBox stockAvailability, View clearAll, View apply) {
        stock = stockAvailability;
        stock.setChecked(getIntent().getBooleanExtra("checkStock", false));
        clearAll.setOnClickListener(v -> clearAll());
        apply.setOnClickListener(v -> applyFilters());
    }

    /** The brand, price, stock and discount groups, from the position of the first of them. */
    void readGroups(List<CategoryFilterData> groups, int offset) {
        if (groups.size() > offset) brandFilters.addAll(filtersOf(groups.get(offset)));
        if (groups.size() > offset + 1) priceFilters.addAll(filtersOf(groups.get(offset + 1)));
        if (groups.size() > offset + 2) stockFilters.addAll(filtersOf(groups.get(offset + 2)));
        if (groups.size() > offset + 3) discountFilters.addAll(filtersOf(groups.get(offset + 3)));

        collectChecked(brandFilters, selectedBrands);
        collectChecked(priceFilters, selectedPrices);
        collectChecked(discountFilters, selectedDiscounts);
    }

    static List<CategoryFilter> filtersOf(CategoryFilterData group) {
        return group.getFilters() == null ? Collections.emptyList() : group.getFilters();
    }

    static void collectChecked(List<CategoryFilter> filters, List<CategoryFilter> selected) {
        for (CategoryFilter filter : filters) {
            if (filter.isChecked) {
                selected.add(filter);
            }
        }
    }

    void setupLists(RecyclerView brands, RecyclerView prices, RecyclerView discounts) {
        brands.setLayoutManager(new LinearLayoutManager(this));
        brands.setAdapter(new RecyclerViewAdapterBrandAndManufacture(this, brandFilters, this));
        prices.setLayoutManager(new LinearLayoutManager(this));
        prices.setAdapter(new RecyclerViewAdapterPriceRange(this, priceFilters, this));
        discounts.setLayoutManager(new LinearLayoutManager(this));
        discounts.setAdapter(new RecyclerViewAdapterDiscount(this, discountFilters, this));
    }

    /**
     * Each target opens and closes the section's list; the arrow points up while open.
     */
    static void toggleOnClick(RecyclerView list, View arrow, View... targets) {
        View.OnClickListener toggle = v -> {
            boolean open = list.getVisibility() != View.VISIBLE;
            list.setVisibility(open ? View.VISIBLE : View.GONE);
            arrow.setRotation(open ? 180f : 0f);
        };
        for (View target : targets) {
            target.setOnClickListener(toggle);
        }
    }

    static void select(CategoryFilter filter, String action, List<CategoryFilter> selected) {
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
        select(categoryFilter, action, selectedBrands);
    }

    @Override
    public void onPriceRangeSelected(CategoryFilter selectedPriceRange, String add) {
        select(selectedPriceRange, add, selectedPrices);
    }

    @Override
    public void onDiscountFilterSelected(CategoryFilter filter, String type) {
        select(filter, type, selectedDiscounts);
    }

    /** Unchecks every option, unticks the stock box and builds the lists again. */
    void clearAll() {
        for (List<CategoryFilter> group : Arrays.asList(brandFilters, priceFilters, discountFilters)) {
            for (CategoryFilter filter : group) {
                filter.setChecked(false);
            }
        }
        selectedBrands.clear();
        selectedPrices.clear();
        selectedDiscounts.clear();
        stock.setChecked(false);
        setupLists();
    }

    /** The checked brands (under the screen's key), prices, stock (when its box is ticked) and discounts. */
    void addCheckedData(List<FilterData> data, String brandKey) {
        addFilterData(data, brandKey, selectedBrands);
        addFilterData(data, "price", selectedPrices);
        if (stock.isChecked()) {
            addFilterData(data, "Stock", stockFilters);
        }
        addFilterData(data, "discount", selectedDiscounts);
    }

    /** Adds a group of the applied filters under its key; an empty group is left out, except the stock one. */
    static void addFilterData(List<FilterData> data, String key, List<CategoryFilter> filters) {
        if (filters.isEmpty() && !"Stock".equals(key)) {
            return;
        }
        FilterData filterData = new FilterData();
        filterData.setKey(key);
        filterData.setFilters(new ArrayList<>(filters));
        data.add(filterData);
    }

    void returnFilters(Serializable filterModel) {
        Intent result = new Intent();
        result.putExtra("filterModel", filterModel);
        result.putExtra("isFilteredList", true);
        setResult(RESULT_OK, result);
        finish();
    }
}
