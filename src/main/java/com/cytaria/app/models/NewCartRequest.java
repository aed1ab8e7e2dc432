/*
 * Carries one cart line for a request body, with Gson writing each field under its @SerializedName
 * key. quantity and the three event values are Integers, while price and the discount values are
 * Strings, so the caller must put each value in that form before setting it. Fields left unset
 * stay null, and with Gson's default settings null fields are left out of the output rather than
 * written as null.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewCartRequest {

    @SerializedName("p_id")
    @Expose
    private String pId;
    /**
     * A boxed Integer, so it may be null; assigning getQuantity() to an int throws a
     * NullPointerException while it is unset.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    /**
     * The price is a String, so a numeric value such as 99.5 has to be formatted as text before it
     * is set.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("is_medicine")
    @Expose
    private String isMedicine;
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
     * isEvent, isEventDisc and isEventCap are three separate Integers, and nothing here enforces
     * any link between them.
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
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("p_prescription")
    @Expose
    private String pPrescription;
    @SerializedName("is_lab")
    @Expose
    private String isLab;

    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsMedicine() {
        return isMedicine;
    }

    public void setIsMedicine(String isMedicine) {
        this.isMedicine = isMedicine;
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

    public String getIsLab() {
        return isLab;
    }

    public void setIsLab(String isLab) {
        this.isLab = isLab;
    }
}
