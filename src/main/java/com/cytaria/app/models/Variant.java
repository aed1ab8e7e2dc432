/*
 * Plain holder for three strings, filled either through the three-argument constructor or through
 * the no-argument one followed by the setters.
 */
package com.cytaria.app.models;

public class Variant {

    /**
     * Price and quantity are kept as strings, so callers parse them before any arithmetic.
     */
    String varient, price_added, qty;

    public Variant() {
    }

    public Variant(String varient, String price_added, String qty) {
        this.varient = varient;
        this.price_added = price_added;
        this.qty = qty;
    }

    public String getVarient() {
        return varient;
    }

    public void setVarient(String varient) {
        this.varient = varient;
    }

    public String getPrice_added() {
        return price_added;
    }

    public void setPrice_added(String price_added) {
        this.price_added = price_added;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
