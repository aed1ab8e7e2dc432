/*
 * Gson model for a cart line's "options" object: an attribute group name, three discount values
 * held as strings, three integer flags, an image string and a nested NewCartProduct. Each field
 * maps to its JSON key through @SerializedName, and any missing key leaves its field null. The
 * class only holds values and applies no discount or flag logic itself.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewCartOptions {

    @SerializedName("attr_group_name")
    @Expose
    private String attrGroupName;
    /**
     * All three discount values are strings and must be parsed before use in any calculation.
     */
    @SerializedName("cod_discount")
    @Expose
    private String codDiscount;
    @SerializedName("minor_discount")
    @Expose
    private String minorDiscount;
    @SerializedName("lab_discount")
    @Expose
    private String labDiscount;
    /**
     * The three flags are boxed Integers; comparing one with an int literal unboxes it and throws
     * NullPointerException when the key was missing.
     */
    @SerializedName("is_event")
    @Expose
    private Integer isEvent;
    @SerializedName("is_event_disc")
    @Expose
    private Integer isEventDisc;
    @SerializedName("is_event_cap")
    @Expose
    private Integer isEventCap;
    /**
     * Kept as the raw string from the JSON.
     */
    @SerializedName("product_image")
    @Expose
    private String productImage;

    /**
     * A nested object from the JSON; this field is null when the key is absent.
     */
    @SerializedName("product")
    @Expose
    private NewCartProduct product;

    public NewCartProduct getProduct() {
        return product;
    }

    public void setProduct(NewCartProduct product) {
        this.product = product;
    }

    public String getAttrGroupName() {
        return attrGroupName;
    }

    public void setAttrGroupName(String attrGroupName) {
        this.attrGroupName = attrGroupName;
    }

    public String getCodDiscount() {
        return codDiscount;
    }

    public void setCodDiscount(String codDiscount) {
        this.codDiscount = codDiscount;
    }

    public String getMinorDiscount() {
        return minorDiscount;
    }

    public void setMinorDiscount(String minorDiscount) {
        this.minorDiscount = minorDiscount;
    }

    public String getLabDiscount() {
        return labDiscount;
    }

    public void setLabDiscount(String labDiscount) {
        this.labDiscount = labDiscount;
    }

    public Integer getIsEvent() {
        return isEvent;
    }

    public void setIsEvent(Integer isEvent) {
        this.isEvent = isEvent;
    }

    public Integer getIsEventDisc() {
        return isEventDisc;
    }

    public void setIsEventDisc(Integer isEventDisc) {
        this.isEventDisc = isEventDisc;
    }

    public Integer getIsEventCap() {
        return isEventCap;
    }

    public void setIsEventCap(Integer isEventCap) {
        this.isEventCap = isEventCap;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

}
