/*
 * Holds one coupon's title, code, amount, minimum amount, type, start, expiry and remaining count,
 * all as strings with plain getters and setters.
 */
package com.cytaria.app.models;

public class Coupon {

    /**
     * The amounts, dates and remaining count are strings, so any numeric comparison must parse
     * them first. Comparing them as text orders "100" before "20".
     */
    String coupon_title,coupon_code,coupon_amount,coupon_min_amount,coupon_type,coupon_start,coupon_expire,coupon_remaining;


    public String getCoupon_title() {
        return coupon_title;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    /**
     * No validation is done, so an empty or non-numeric amount is stored unchanged and only fails
     * when someone parses it.
     */
    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getCoupon_min_amount() {
        return coupon_min_amount;
    }

    public void setCoupon_min_amount(String coupon_min_amount) {
        this.coupon_min_amount = coupon_min_amount;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_start() {
        return coupon_start;
    }

    public void setCoupon_start(String coupon_start) {
        this.coupon_start = coupon_start;
    }

    public String getCoupon_expire() {
        return coupon_expire;
    }

    public void setCoupon_expire(String coupon_expire) {
        this.coupon_expire = coupon_expire;
    }

    public String getCoupon_remaining() {
        return coupon_remaining;
    }

    public void setCoupon_remaining(String coupon_remaining) {
        this.coupon_remaining = coupon_remaining;
    }
}
