package com.cytaria.app.models;

/**
 * A medicine or lab category tile: id, title and image.
 */
public class Category {

    private String id;
    private String title;
    private String image_url;

    public Category(String id, String title, String image_url) {
        this.id = id;
        this.title = title;
        this.image_url = image_url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }
}
