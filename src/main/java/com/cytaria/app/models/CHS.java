package com.cytaria.app.models;

import java.util.List;

/**
 * A health screening (CHS) lab package. price and minQty come as text; the charged and the
 * complimentary tests are listed by name.
 */
public class CHS {

    private String id;
    private String title;
    private String brand;
    private String price;
    private String minQty;
    private String imageApp;
    private List<String> chargedTests;
    private List<String> complimentaryTests;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBrand() {
        return brand;
    }

    public String getPrice() {
        return price;
    }

    public String getMinQty() {
        return minQty;
    }

    public String getImageApp() {
        return imageApp;
    }

    public List<String> getChargedTests() {
        return chargedTests;
    }

    public List<String> getComplimentaryTests() {
        return complimentaryTests;
    }
}
