/*
 * A Gson binding for the source fields of one search hit. It covers stock, premium, discount,
 * prescription and pack data, an image link, id, title, price, uri, type, content, aliases, group,
 * redirect, category, entity type and brand. Every value is a String, so numeric and flag fields
 * such as price, c_discount and is_prescription_required must be parsed by callers. Keys missing
 * from a given hit leave their fields null.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElasticSearchSource {

    /**
     * Unlike every other field this one is public, so it can be read or written directly as well
     * as through getpStockStatus.
     */
    @SerializedName("p_stock_status")
    @Expose
    public String pStockStatus;

    @SerializedName("is_premium")
    @Expose
    private String isPremium;

    @SerializedName("c_discount")
    @Expose
    private String cDiscount;

    /**
     * The Java names here often differ from the JSON keys (prescriptionrequired for
     * is_prescription_required, productImage for img_link_sml). The annotations alone decide which
     * key fills each field.
     */
    @SerializedName("is_prescription_required")
    @Expose
    private String prescriptionrequired;

    @SerializedName("pack_size")
    @Expose
    private String packSize;

    @SerializedName("img_link_sml")
    @Expose
    private String productImage;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("uri")
    @Expose
    private String uri;
    /**
     * The JSON keys mix camelCase (stripPerPack, alsoKnownAs, categoryId, entityType, brandName)
     * with snake_case. Each annotation must match the server's spelling exactly, or the field
     * silently stays null.
     */
    @SerializedName("stripPerPack")
    @Expose
    private String stripPerPack;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("alsoKnownAs")
    @Expose
    private String alsoKnownAs;
    @SerializedName("group_id")
    @Expose
    private String groupId;

    @SerializedName("redirect")
    @Expose
    private String redirect;

    @SerializedName("categoryId")
    @Expose
    private String categoryId;

    @SerializedName("entityType")
    @Expose
    private String entityType;

    @SerializedName("brandName")
    @Expose
    private String brandName;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The accessor names keep the field's lowercase prefix letter, as getpStockStatus and
     * getcDiscount, rather than capitalising it.
     */
    public String getpStockStatus() {
        return pStockStatus;
    }

    public void setpStockStatus(String pStockStatus) {
        this.pStockStatus = pStockStatus;
    }

    public String getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }

    public String getcDiscount() {
        return cDiscount;
    }

    public void setcDiscount(String cDiscount) {
        this.cDiscount = cDiscount;
    }

    public String getPrescriptionrequired() {
        return prescriptionrequired;
    }

    public void setPrescriptionrequired(String prescriptionrequired) {
        this.prescriptionrequired = prescriptionrequired;
    }

    public String getPackSize() {
        return packSize;
    }

    public void setPackSize(String packSize) {
        this.packSize = packSize;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getStripPerPack() {
        return stripPerPack;
    }

    public void setStripPerPack(String stripPerPack) {
        this.stripPerPack = stripPerPack;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAlsoKnownAs() {
        return alsoKnownAs;
    }

    public void setAlsoKnownAs(String alsoKnownAs) {
        this.alsoKnownAs = alsoKnownAs;
    }

    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
