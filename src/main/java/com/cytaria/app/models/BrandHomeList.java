/*
 * Groups a labelled list of BrandHomeFragmentProducts with a side image string, each field filled
 * by Gson from the key in its SerializedName.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandHomeList {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("side_image")
    @Expose
    private String sideImage;
    /**
     * Starts null and stays null if the products key is missing, so callers must check it before
     * iterating.
     */
    @SerializedName("products")
    @Expose
    private List<BrandHomeFragmentProducts> products = null;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSideImage() {
        return sideImage;
    }

    public void setSideImage(String sideImage) {
        this.sideImage = sideImage;
    }

    public List<BrandHomeFragmentProducts> getProducts() {
        return products;
    }

    public void setProducts(List<BrandHomeFragmentProducts> products) {
        this.products = products;
    }

}
