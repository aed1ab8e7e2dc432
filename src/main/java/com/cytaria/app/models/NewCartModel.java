/*
 * Gson model for the whole cart response: the list of cart lines, a breakdown of costs, discount
 * data, cash balances, the free-shipping threshold, a notification text and a request list. Every
 * amount is a boxed Double, so a key missing from the JSON yields null and must be checked before
 * unboxing. The class does no arithmetic of its own: totals, discounts and remaining balances are
 * kept exactly as received and never recomputed from the line items.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewCartModel {

    /**
     * Null rather than an empty list when "cart_content" is absent, so iterating callers need a
     * null check.
     */
    @SerializedName("cart_content")
    @Expose
    private List<NewCartContent> cartContent = null;
    @SerializedName("total_product_cost")
    @Expose
    private Double totalProductCost;
    /**
     * This field and shippingCostActual come from separate JSON keys, and nothing here ties one to
     * the other.
     */
    @SerializedName("shipping_cost")
    @Expose
    private Double shippingCost;
    @SerializedName("shipping_cost_actual")
    @Expose
    private Double shippingCostActual;
    /**
     * The total amount, discount and grand total are independent fields; grandTotalAmount is not
     * derived from the others in this class.
     */
    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;
    @SerializedName("discount_amount")
    @Expose
    private Double discountAmount;
    @SerializedName("grand_total_amount")
    @Expose
    private Double grandTotalAmount;
    @SerializedName("discount_data")
    @Expose
    private NewDiscountData discountData;
    /**
     * The three cash fields come from separate keys and are stored as received; nothing here
     * checks that they add up.
     */
    @SerializedName("user_cytaria_cash_available")
    @Expose
    private Double userCytariaCashAvailable;
    @SerializedName("cytaria_cash")
    @Expose
    private Double cytariaCash;
    @SerializedName("cytaria_cash_remaining")
    @Expose
    private Double cytariaCashRemaining;
    /**
     * The threshold is stored as received; comparing it with totalProductCost or any other amount
     * is left to callers.
     */
    @SerializedName("free_shipping_threshold")
    @Expose
    private Double freeShippingThreshold;

    @SerializedName("shipping_cost_discount")
    @Expose
    private Double shippingCostDiscount;

    /**
     * A String from the JSON, null when absent.
     */
    @SerializedName("premium_cart_notification")
    @Expose
    private String premiumCartNotification;

    /**
     * The JSON "request" list of NewCartRequest, null when the key is absent.
     */
    @SerializedName("request")
    @Expose
    private List<NewCartRequest> request = null;


    public List<NewCartContent> getCartContent() {
        return cartContent;
    }

    public void setCartContent(List<NewCartContent> cartContent) {
        this.cartContent = cartContent;
    }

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

    public Double getGrandTotalAmount() {
        return grandTotalAmount;
    }

    public void setGrandTotalAmount(Double grandTotalAmount) {
        this.grandTotalAmount = grandTotalAmount;
    }

    public NewDiscountData getDiscountData() {
        return discountData;
    }

    public void setDiscountData(NewDiscountData discountData) {
        this.discountData = discountData;
    }

    public Double getUserCytariaCashAvailable() {
        return userCytariaCashAvailable;
    }

    public void setUserCytariaCashAvailable(Double userCytariaCashAvailable) {
        this.userCytariaCashAvailable = userCytariaCashAvailable;
    }

    public Double getCytariaCash() {
        return cytariaCash;
    }

    public void setCytariaCash(Double cytariaCash) {
        this.cytariaCash = cytariaCash;
    }

    public Double getCytariaCashRemaining() {
        return cytariaCashRemaining;
    }

    public void setCytariaCashRemaining(Double cytariaCashRemaining) {
        this.cytariaCashRemaining = cytariaCashRemaining;
    }


    public List<NewCartRequest> getRequest() {
        return request;
    }

    public void setRequest(List<NewCartRequest> request) {
        this.request = request;
    }


    /**
     * Declared before the other fields but given its accessors here; the getter order has no
     * effect on Gson, which maps by annotation.
     */
    public Double getShippingCostActual() {
        return shippingCostActual;
    }

    public void setShippingCostActual(Double shippingCostActual) {
        this.shippingCostActual = shippingCostActual;
    }

    public Double getFreeShippingThreshold() {
        return freeShippingThreshold;
    }

    public void setFreeShippingThreshold(Double freeShippingThreshold) {
        this.freeShippingThreshold = freeShippingThreshold;
    }

    public Double getShippingCostDiscount() {
        return shippingCostDiscount;
    }

    public void setShippingCostDiscount(Double shippingCostDiscount) {
        this.shippingCostDiscount = shippingCostDiscount;
    }


    public String getPremiumCartNotification() {
        return premiumCartNotification;
    }

    public void setPremiumCartNotification(String premiumCartNotification) {
        this.premiumCartNotification = premiumCartNotification;
    }


}
