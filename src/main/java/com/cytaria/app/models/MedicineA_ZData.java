package com.cytaria.app.models;

import com.google.gson.annotations.SerializedName;

/**
 * A medicine in the A-Z listing; isPremium is "1" for a premium product.
 */
public class MedicineA_ZData {

    private String id;
    private String name;
    private String price;
    private String discount;
    private String image;
    @SerializedName("is_premium")
    private String isPremium;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getImage() {
        return image;
    }

    public String getIsPremium() {
        return isPremium;
    }
}
