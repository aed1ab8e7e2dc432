/*
 * Gson model for one entry of a lab group's similar products list. It shares key names with
 * SingleLabGroups, such as p_id, p_title and p_price, but carries fewer of them, with no brand
 * name, image or discount.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleLabSimilarProducts {
    @SerializedName("p_id")
    @Expose
    private String pId;
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("p_title")
    @Expose
    private String pTitle;
    @SerializedName("is_lab")
    @Expose
    private String isLab;
    /**
     * is_lab and is_medicine arrive as text flags and are not converted.
     */
    @SerializedName("is_medicine")
    @Expose
    private String isMedicine;
    @SerializedName("p_uri")
    @Expose
    private String pUri;
    @SerializedName("p_brand_id")
    @Expose
    private String pBrandId;
    /**
     * Every field, the price included, is a string and is null when its key is absent from the
     * reply.
     */
    @SerializedName("p_price")
    @Expose
    private String pPrice;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getpTitle() {
        return pTitle;
    }

    public void setpTitle(String pTitle) {
        this.pTitle = pTitle;
    }

    public String getIsLab() {
        return isLab;
    }

    public void setIsLab(String isLab) {
        this.isLab = isLab;
    }

    public String getIsMedicine() {
        return isMedicine;
    }

    public void setIsMedicine(String isMedicine) {
        this.isMedicine = isMedicine;
    }

    public String getpUri() {
        return pUri;
    }

    public void setpUri(String pUri) {
        this.pUri = pUri;
    }

    public String getpBrandId() {
        return pBrandId;
    }

    public void setpBrandId(String pBrandId) {
        this.pBrandId = pBrandId;
    }

    public String getpPrice() {
        return pPrice;
    }

    public void setpPrice(String pPrice) {
        this.pPrice = pPrice;
    }
}
