/*
 * Describes one lab category entry: id, name, parent flag, status, link, view count and image URL,
 * all read by Gson as strings.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopularLabCategory {

    @SerializedName("cat_id")
    @Expose
    private String catId;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    /**
     * isParent and catStatus are flags kept as text rather than booleans. A check has to compare
     * the exact string that was sent, and equals should be called on the literal so a null field
     * does not throw.
     */
    @SerializedName("is_parent")
    @Expose
    private String isParent;
    @SerializedName("cat_status")
    @Expose
    private String catStatus;
    @SerializedName("link_url")
    @Expose
    private String linkUrl;
    /**
     * catViews is a count held as text. Sorting entries by it needs Integer.parseInt, because
     * string order puts "100" before "99".
     */
    @SerializedName("cat_views")
    @Expose
    private String catViews;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getIsParent() {
        return isParent;
    }

    public void setIsParent(String isParent) {
        this.isParent = isParent;
    }

    public String getCatStatus() {
        return catStatus;
    }

    public void setCatStatus(String catStatus) {
        this.catStatus = catStatus;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getCatViews() {
        return catViews;
    }

    public void setCatViews(String catViews) {
        this.catViews = catViews;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
