package com.cytaria.app.models;

/**
 * A product in a row of a brand's home page; the price is shown as sent.
 */
public class BrandHomeFragmentProducts {

    private String id;
    private String name;
    private String price;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
