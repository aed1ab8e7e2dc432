package com.cytaria.app.models;

import java.io.Serializable;

/**
 * One option of a filter group (a brand, a price range, a discount...). The screens tick and read
 * isChecked directly; the value is what a chosen filter sends back.
 */
public class CategoryFilter implements Serializable {

    private String label;
    private String value;
    public boolean isChecked;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
