/*
 * Gson model for one cart line: product id, quantity, unit price, name, prescription value, pack
 * limits, options, row id and subtotal. The types are mixed: quantity is an Integer and subtotal a
 * Float, while price and both limits are Strings that callers must parse before any comparison or
 * arithmetic. Every field is a reference type, so any key missing from the JSON leaves its field
 * null.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewCartContent {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed Integer, so unboxing a missing quantity throws NullPointerException.
     */
    @SerializedName("qty")
    @Expose
    private Integer qty;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as the raw string from the JSON; this class does not interpret it.
     */
    @SerializedName("p_prescription")
    @Expose
    private String pPrescription;
    /**
     * Both limits are strings, so checking them against qty means parsing them first.
     */
    @SerializedName("max_strip")
    @Expose
    private String maxStrip;
    @SerializedName("max_pack")
    @Expose
    private String maxPack;
    @SerializedName("options")
    @Expose
    private NewCartOptions options;
    /**
     * Stored separately from id; the class does not relate the two values.
     */
    @SerializedName("rowid")
    @Expose
    private String rowid;
    /**
     * A Float, while the totals in NewCartModel are Doubles, so mixing them widens to double.
     */
    @SerializedName("subtotal")
    @Expose
    private Float subtotal;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPPrescription() {
        return pPrescription;
    }

    public void setPPrescription(String pPrescription) {
        this.pPrescription = pPrescription;
    }

    public String getMaxStrip() {
        return maxStrip;
    }

    public void setMaxStrip(String maxStrip) {
        this.maxStrip = maxStrip;
    }

    public String getMaxPack() {
        return maxPack;
    }

    public void setMaxPack(String maxPack) {
        this.maxPack = maxPack;
    }

    public NewCartOptions getOptions() {
        return options;
    }

    public void setOptions(NewCartOptions options) {
        this.options = options;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public Float getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Float subtotal) {
        this.subtotal = subtotal;
    }

}
