package com.cytaria.app.models;

/**
 * An accredited lab: its name and logo.
 */
public class LabAccreditedData {

    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
