package com.cytaria.app.models;

/**
 * A pharmacy category tile: its id opens the category's products.
 */
public class AllCategoriesData {

    private Integer id;
    private String title;
    private String image;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
