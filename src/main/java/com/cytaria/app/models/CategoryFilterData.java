package com.cytaria.app.models;

import java.io.Serializable;
import java.util.List;

/**
 * One filter group of the filters response: its key (the key a chosen filter is sent back under,
 * such as "brands" or "price") and its options.
 */
public class CategoryFilterData implements Serializable {

    private String key;
    private List<CategoryFilter> filters = null;

    public String getKey() {
        return key;
    }

    public List<CategoryFilter> getFilters() {
        return filters;
    }
}
