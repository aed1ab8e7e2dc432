/*
 * A Gson binding for a checkout pricing response. @SerializedName maps each field from its
 * snake_case JSON key, and @Expose marks it for Gson instances configured to honor that
 * annotation. The amounts are boxed Double, so a key missing from the JSON leaves its field null
 * rather than 0.0. The accessors only pass values through; nothing here sums, checks or reconciles
 * the totals against each other.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckDiscountOnCardResponse {

    /**
     * The product cost, shipping, total and grand total arrive as separate server values; no code
     * here derives one from the others.
     */
    @SerializedName("total_product_cost")
    @Expose
    private Double totalProductCost;
    @SerializedName("shipping_cost")
    @Expose
    private Double shippingCost;
    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;
    @SerializedName("discount_amount")
    @Expose
    private Double discountAmount;
    /**
     * Only the annotation links this field to the cytaria_cash key, so a field rename keeps the
     * JSON mapping as long as the annotation string stays the same.
     */
    @SerializedName("cytaria_cash")
    @Expose
    private Double cytariaCash;
    @SerializedName("grand_total_amount")
    @Expose
    private Double grandTotalAmount;
    @SerializedName("default_discount_amount")
    @Expose
    private Double defaultDiscountAmount;
    @SerializedName("catalog_discount_amount")
    @Expose
    private Double catalogDiscountAmount;
    /**
     * The default, card, jazzcash, mbl, catalog and bank discounts are kept as independent fields
     * with no rule combining them.
     */
    @SerializedName("default_discount_amount_cc")
    @Expose
    private Double defaultDiscountAmountCc;
    @SerializedName("default_jazzcash_discount_amount")
    @Expose
    private Double defaultJazzcashDiscountAmount;
    @SerializedName("mbl_discount")
    @Expose
    private Double mblDiscount;
    /**
     * couponCode is null when the response has no coupon_code key.
     */
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;
    @SerializedName("bank_discount")
    @Expose
    private Double bankDiscount;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("bank_full_name")
    @Expose
    private String bankFullName;
    /**
     * show_notification is read as a String, not a boolean, so callers compare its text to decide
     * whether to show anything.
     */
    @SerializedName("show_notification")
    @Expose
    private String showNotification;
    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds: a String, a Double, a
     * Boolean, a LinkedTreeMap for a JSON object or an ArrayList for an array.
     */
    @SerializedName("voucher_notification")
    @Expose
    private Object voucherNotification;


    /**
     * All Double getters can return null. For example, assigning getShippingCost() to a primitive
     * double when shipping_cost was absent throws NullPointerException on unboxing.
     */
    public Double getTotalProductCost() {
        return totalProductCost;
    }

    public void setTotalProductCost(Double totalProductCost) {
        this.totalProductCost = totalProductCost;
    }

    public Double getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(Double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Double getCytariaCash() {
        return cytariaCash;
    }

    public void setCytariaCash(Double cytariaCash) {
        this.cytariaCash = cytariaCash;
    }

    public Double getGrandTotalAmount() {
        return grandTotalAmount;
    }

    public void setGrandTotalAmount(Double grandTotalAmount) {
        this.grandTotalAmount = grandTotalAmount;
    }

    public Double getDefaultDiscountAmount() {
        return defaultDiscountAmount;
    }

    public void setDefaultDiscountAmount(Double defaultDiscountAmount) {
        this.defaultDiscountAmount = defaultDiscountAmount;
    }

    public Double getCatalogDiscountAmount() {
        return catalogDiscountAmount;
    }

    public void setCatalogDiscountAmount(Double catalogDiscountAmount) {
        this.catalogDiscountAmount = catalogDiscountAmount;
    }

    public Double getDefaultDiscountAmountCc() {
        return defaultDiscountAmountCc;
    }

    public void setDefaultDiscountAmountCc(Double defaultDiscountAmountCc) {
        this.defaultDiscountAmountCc = defaultDiscountAmountCc;
    }

    public Double getDefaultJazzcashDiscountAmount() {
        return defaultJazzcashDiscountAmount;
    }

    public void setDefaultJazzcashDiscountAmount(Double defaultJazzcashDiscountAmount) {
        this.defaultJazzcashDiscountAmount = defaultJazzcashDiscountAmount;
    }

    public Double getMblDiscount() {
        return mblDiscount;
    }

    public void setMblDiscount(Double mblDiscount) {
        this.mblDiscount = mblDiscount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Double getBankDiscount() {
        return bankDiscount;
    }

    public void setBankDiscount(Double bankDiscount) {
        this.bankDiscount = bankDiscount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankFullName() {
        return bankFullName;
    }

    public void setBankFullName(String bankFullName) {
        this.bankFullName = bankFullName;
    }

    public String getShowNotification() {
        return showNotification;
    }

    public void setShowNotification(String showNotification) {
        this.showNotification = showNotification;
    }

    /**
     * Callers must check the runtime type with instanceof before casting, because the shape
     * depends on the JSON received.
     */
    public Object getVoucherNotification() {
        return voucherNotification;
    }

    public void setVoucherNotification(Object voucherNotification) {
        this.voucherNotification = voucherNotification;
    }
}
