package com.cytaria.app.models;

/**
 * One step of the compounding pharmacy page: an icon, a title and a description.
 */
public class CompoundedSteps {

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
