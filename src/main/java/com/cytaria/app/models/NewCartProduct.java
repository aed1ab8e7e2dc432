/*
 * Holds one cart product as Gson reads or writes it, with each field mapped to a snake_case JSON
 * key through @SerializedName. Nearly every value, prices and flags included, is kept as a String,
 * so any arithmetic or comparison has to parse it first. The three Object fields take whatever
 * JSON type arrives. The getters and setters only read and write their fields, with no checks,
 * defaults or conversion, so a key missing from the JSON leaves its field null and the matching
 * getter returns null.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewCartProduct {

    @SerializedName("p_id")
    @Expose
    private String pId;
    @SerializedName("is_premium")
    @Expose
    private String isPremium;
    @SerializedName("p_title")
    @Expose
    private String pTitle;
    @SerializedName("p_sku")
    @Expose
    private String pSku;
    @SerializedName("p_cat_id")
    @Expose
    private String pCatId;
    @SerializedName("p_brand_id")
    @Expose
    private String pBrandId;
    /**
     * The price is text, for example "1250.50". Turning it into a number with Double.parseDouble
     * throws a NumberFormatException on an empty or non-numeric string, and a NullPointerException
     * when the key was absent and the field is null.
     */
    @SerializedName("p_price")
    @Expose
    private String pPrice;
    /**
     * Stored apart from pPrice; nothing here relates the two values or checks which one is lower.
     */
    @SerializedName("p_sale_price")
    @Expose
    private String pSalePrice;
    @SerializedName("p_status")
    @Expose
    private String pStatus;
    @SerializedName("p_added")
    @Expose
    private String pAdded;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value. A string stays a
     * String, a number becomes a Double (42 arrives as 42.0), a nested object becomes a map and an
     * array becomes a list. Code reading this field must check the type before casting.
     */
    @SerializedName("merchant_id")
    @Expose
    private Object merchantId;
    @SerializedName("auto_inventory")
    @Expose
    private String autoInventory;
    /**
     * discountAmount, discount and discountedUnitPrice are stored independently, and this class
     * derives none of them from pPrice, so they agree with each other only if the JSON sent
     * agreeing values.
     */
    @SerializedName("discount_amount")
    @Expose
    private String discountAmount;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("discounted_unit_price")
    @Expose
    private String discountedUnitPrice;
    @SerializedName("p_emi")
    @Expose
    private String pEmi;
    @SerializedName("is_finance")
    @Expose
    private String isFinance;
    @SerializedName("strip_per_pack")
    @Expose
    private String stripPerPack;
    @SerializedName("is_third_party")
    @Expose
    private String isThirdParty;
    @SerializedName("p_stock_status")
    @Expose
    private String pStockStatus;
    /**
     * The buy limit is text, so comparing it with a quantity needs parsing first: a plain
     * compareTo ranks "10" below "9".
     */
    @SerializedName("p_buy_limit")
    @Expose
    private String pBuyLimit;
    @SerializedName("qty_depend")
    @Expose
    private String qtyDepend;
    /**
     * Also typed Object, and read under the same type rules as merchantId.
     */
    @SerializedName("p_user_decline")
    @Expose
    private Object pUserDecline;
    @SerializedName("p_prescription")
    @Expose
    private String pPrescription;
    /**
     * Typed Object like merchantId; a JSON null or a missing key leaves it null.
     */
    @SerializedName("p_ziauddin")
    @Expose
    private Object pZiauddin;
    @SerializedName("p_uri")
    @Expose
    private String pUri;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("has_shipping")
    @Expose
    private String hasShipping;
    @SerializedName("is_lab")
    @Expose
    private String isLab;
    @SerializedName("p_design")
    @Expose
    private String pDesign;
    @SerializedName("p_specific_discount")
    @Expose
    private String pSpecificDiscount;
    @SerializedName("is_bank_discount")
    @Expose
    private String isBankDiscount;
    @SerializedName("is_medicine")
    @Expose
    private String isMedicine;
    @SerializedName("disable_discount")
    @Expose
    private String disableDiscount;
    @SerializedName("brand_name")
    @Expose
    private String brandName;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    /**
     * maxQuantity is kept separate from pBuyLimit, and nothing here decides which limit applies
     * when both are present.
     */
    @SerializedName("max_quantity")
    @Expose
    private String maxQuantity;

    /**
     * Each accessor below only returns or assigns its field. None of them copies, trims or
     * validates, and the setters accept null.
     */
    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public String getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }

    public String getPTitle() {
        return pTitle;
    }

    public void setPTitle(String pTitle) {
        this.pTitle = pTitle;
    }

    public String getPSku() {
        return pSku;
    }

    public void setPSku(String pSku) {
        this.pSku = pSku;
    }

    public String getPCatId() {
        return pCatId;
    }

    public void setPCatId(String pCatId) {
        this.pCatId = pCatId;
    }

    public String getPBrandId() {
        return pBrandId;
    }

    public void setPBrandId(String pBrandId) {
        this.pBrandId = pBrandId;
    }

    public String getPPrice() {
        return pPrice;
    }

    public void setPPrice(String pPrice) {
        this.pPrice = pPrice;
    }

    public String getPSalePrice() {
        return pSalePrice;
    }

    public void setPSalePrice(String pSalePrice) {
        this.pSalePrice = pSalePrice;
    }

    public String getPStatus() {
        return pStatus;
    }

    public void setPStatus(String pStatus) {
        this.pStatus = pStatus;
    }

    public String getPAdded() {
        return pAdded;
    }

    public void setPAdded(String pAdded) {
        this.pAdded = pAdded;
    }

    public Object getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
    }

    public String getAutoInventory() {
        return autoInventory;
    }

    public void setAutoInventory(String autoInventory) {
        this.autoInventory = autoInventory;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountedUnitPrice() {
        return discountedUnitPrice;
    }

    public void setDiscountedUnitPrice(String discountedUnitPrice) {
        this.discountedUnitPrice = discountedUnitPrice;
    }

    public String getPEmi() {
        return pEmi;
    }

    public void setPEmi(String pEmi) {
        this.pEmi = pEmi;
    }

    public String getStripPerPack() {
        return stripPerPack;
    }

    public void setStripPerPack(String stripPerPack) {
        this.stripPerPack = stripPerPack;
    }

    public String getIsThirdParty() {
        return isThirdParty;
    }

    public void setIsThirdParty(String isThirdParty) {
        this.isThirdParty = isThirdParty;
    }

    public String getPStockStatus() {
        return pStockStatus;
    }

    public void setPStockStatus(String pStockStatus) {
        this.pStockStatus = pStockStatus;
    }

    public String getPBuyLimit() {
        return pBuyLimit;
    }

    public void setPBuyLimit(String pBuyLimit) {
        this.pBuyLimit = pBuyLimit;
    }

    /**
     * Returns the raw Object that Gson stored, so the caller needs an instanceof check before
     * casting it.
     */
    public Object getPUserDecline() {
        return pUserDecline;
    }

    public void setPUserDecline(Object pUserDecline) {
        this.pUserDecline = pUserDecline;
    }

    public String getIsFinance() {
        return isFinance;
    }

    public void setIsFinance(String isFinance) {
        this.isFinance = isFinance;
    }

    public String getQtyDepend() {
        return qtyDepend;
    }

    public void setQtyDepend(String qtyDepend) {
        this.qtyDepend = qtyDepend;
    }

    public String getPPrescription() {
        return pPrescription;
    }

    public void setPPrescription(String pPrescription) {
        this.pPrescription = pPrescription;
    }

    public Object getPZiauddin() {
        return pZiauddin;
    }

    public void setPZiauddin(Object pZiauddin) {
        this.pZiauddin = pZiauddin;
    }

    public String getPUri() {
        return pUri;
    }

    public void setPUri(String pUri) {
        this.pUri = pUri;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHasShipping() {
        return hasShipping;
    }

    public void setHasShipping(String hasShipping) {
        this.hasShipping = hasShipping;
    }

    public String getIsLab() {
        return isLab;
    }

    public void setIsLab(String isLab) {
        this.isLab = isLab;
    }

    public String getPDesign() {
        return pDesign;
    }

    public void setPDesign(String pDesign) {
        this.pDesign = pDesign;
    }

    public String getPSpecificDiscount() {
        return pSpecificDiscount;
    }

    public void setPSpecificDiscount(String pSpecificDiscount) {
        this.pSpecificDiscount = pSpecificDiscount;
    }

    public String getIsBankDiscount() {
        return isBankDiscount;
    }

    public void setIsBankDiscount(String isBankDiscount) {
        this.isBankDiscount = isBankDiscount;
    }

    public String getIsMedicine() {
        return isMedicine;
    }

    public void setIsMedicine(String isMedicine) {
        this.isMedicine = isMedicine;
    }

    public String getDisableDiscount() {
        return disableDiscount;
    }

    public void setDisableDiscount(String disableDiscount) {
        this.disableDiscount = disableDiscount;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(String maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

}
