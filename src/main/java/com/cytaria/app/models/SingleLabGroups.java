/*
 * Gson model for one product inside a lab group. Server values are kept as strings except
 * is_city_allowed, which is an int, and isChecked has no JSON annotations and starts false.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleLabGroups {
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("p_id")
    @Expose
    private String pId;
    @SerializedName("p_title")
    @Expose
    private String pTitle;
    @SerializedName("p_uri")
    @Expose
    private String pUri;
    /**
     * Flags such as is_lab and is_medicine stay strings, so checks must compare text rather than
     * booleans.
     */
    @SerializedName("is_lab")
    @Expose
    private String isLab;
    @SerializedName("p_brand_id")
    @Expose
    private String pBrandId;
    @SerializedName("brand_name")
    @Expose
    private String brandName;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("is_medicine")
    @Expose
    private String isMedicine;
    @SerializedName("p_added")
    @Expose
    private String pAdded;
    /**
     * Price and discount stay strings as sent; any arithmetic must parse them first.
     */
    @SerializedName("p_price")
    @Expose
    private String pPrice;
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * The JSON key "additional_detail" lands in a field and accessors named additionalDescription.
     */
    @SerializedName("additional_detail")
    @Expose
    private String additionalDescription;
    /**
     * A primitive int, so a reply without this key leaves 0 rather than null.
     */
    @SerializedName("is_city_allowed")
    @Expose
    private int isCityAllowed;

    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getIsCityAllowed() {
        return isCityAllowed;
    }

    public void setIsCityAllowed(int isCityAllowed) {
        this.isCityAllowed = isCityAllowed;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getpTitle() {
        return pTitle;
    }

    public void setpTitle(String pTitle) {
        this.pTitle = pTitle;
    }

    public String getpUri() {
        return pUri;
    }

    public void setpUri(String pUri) {
        this.pUri = pUri;
    }

    public String getIsLab() {
        return isLab;
    }

    public void setIsLab(String isLab) {
        this.isLab = isLab;
    }

    public String getpBrandId() {
        return pBrandId;
    }

    public void setpBrandId(String pBrandId) {
        this.pBrandId = pBrandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsMedicine() {
        return isMedicine;
    }

    public void setIsMedicine(String isMedicine) {
        this.isMedicine = isMedicine;
    }

    public String getpAdded() {
        return pAdded;
    }

    public void setpAdded(String pAdded) {
        this.pAdded = pAdded;
    }

    public String getpPrice() {
        return pPrice;
    }

    public void setpPrice(String pPrice) {
        this.pPrice = pPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAdditionalDescription() {
        return additionalDescription;
    }

    public void setAdditionalDescription(String additionalDescription) {
        this.additionalDescription = additionalDescription;
    }
}
