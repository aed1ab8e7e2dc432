/*
 * Gson model for one lab group reply: id, name, lowest price and feature text as strings, plus
 * lists of tabs, products and similar products. The lists start as null and stay null when their
 * key is missing, so callers must check before iterating.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SingleLabGroupData {
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("group_name")
    @Expose
    private String groupName;
    /**
     * Kept as the string sent; no numeric parsing happens here.
     */
    @SerializedName("lower_price")
    @Expose
    private String lowerPrice;
    @SerializedName("tabs")
    @Expose
    private List<SingleLabGroupsTab> tabs = null;
    /**
     * Filled from the "products" key; the field and its accessors are spelled produts, and each
     * element is a SingleLabGroups.
     */
    @SerializedName("products")
    @Expose
    private List<SingleLabGroups> produts = null;
    @SerializedName("lab_similar_products")
    @Expose
    private List<SingleLabSimilarProducts> labSimilarProducts = null;
    /**
     * Read from "p_features" and kept as raw text.
     */
    @SerializedName("p_features")
    @Expose
    private String pFeatures;

    public String getpFeatures() {
        return pFeatures;
    }

    public void setpFeatures(String pFeatures) {
        this.pFeatures = pFeatures;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getLowerPrice() {
        return lowerPrice;
    }

    public void setLowerPrice(String lowerPrice) {
        this.lowerPrice = lowerPrice;
    }

    public List<SingleLabGroupsTab> getTabs() {
        return tabs;
    }

    public void setTabs(List<SingleLabGroupsTab> tabs) {
        this.tabs = tabs;
    }

    public List<SingleLabGroups> getProduts() {
        return produts;
    }

    public void setProduts(List<SingleLabGroups> produts) {
        this.produts = produts;
    }

    public List<SingleLabSimilarProducts> getLabSimilarProducts() {
        return labSimilarProducts;
    }

    public void setLabSimilarProducts(List<SingleLabSimilarProducts> labSimilarProducts) {
        this.labSimilarProducts = labSimilarProducts;
    }

}
