package com.cytaria.app.models;

/**
 * A category in the "view all categories" list.
 */
public class ViewAllCategoriesData {

    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
