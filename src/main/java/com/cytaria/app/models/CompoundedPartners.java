package com.cytaria.app.models;

/**
 * A partner pharmacy on the compounding page: its logo, name and description.
 */
public class CompoundedPartners {

    private String icon;
    private String title;
    private String description;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
