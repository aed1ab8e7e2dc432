package com.cytaria.app.models;

/**
 * A brand tile: its id and title open the brand's store page.
 */
public class Brand {

    private String id;
    private String title;
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
