/*
 * A plain mutable bean for one cart line item. It holds the product's identity and text, its
 * pricing, the quantity, a purchase limit and several boolean flags. Each value has a
 * getter/setter pair that passes it through with no validation and no derived values. Some
 * number-like values (unit price, buy limit, strips per pack, allow-strip) are kept as strings,
 * while quantity, price and the discounts are primitives, so callers convert between the two forms
 * themselves.
 */
package com.cytaria.app.models;

public class Cart {


    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly and bypass the setters.
     */
    String name,id,allowStrip;

    public String getStripPerPack() {
        return stripPerPack;
    }

    public void setStripPerPack(String stripPerPack) {
        this.stripPerPack = stripPerPack;
    }

    String desc;
    String stripPerPack;
    String unit_price;
    String image_url;
    String prescription_flag,is_premium;
    String product_type;
    /**
     * Until a setter runs, the primitive fields hold 0, 0.0f or false and every String field holds
     * null.
     */
    int quantity;
    /**
     * price is a float while discount and category_discount are doubles, so arithmetic that mixes
     * them widens to double.
     */
    float price;
    String p_buy_limit,brand_name;
    boolean is_medicine,is_lab,isExpress;
    double discount,category_discount;


    public double getCategory_discount() {
        return category_discount;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getIs_premium() {
        return is_premium;
    }

    public void setIs_premium(String is_premium) {
        this.is_premium = is_premium;
    }

    public boolean isIs_lab() {
        return is_lab;
    }

    public void setIs_lab(boolean is_lab) {
        this.is_lab = is_lab;
    }

    /**
     * The boolean accessors follow the field names, so the is_... fields get isIs_... methods,
     * while isExpress keeps its bare name and pairs with setIsExpress.
     */
    public boolean isExpress() {
        return isExpress;
    }

    public void setIsExpress(boolean isExpress) {
        this.isExpress = isExpress;
    }

    public void setCategory_discount(double category_discount) {
        this.category_discount = category_discount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAllowStrip() {
        return allowStrip;
    }

    public void setAllowStrip(String allowStrip) {
        this.allowStrip = allowStrip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getPrescription_flag() {
        return prescription_flag;
    }

    public void setPrescription_flag(String prescription_flag) {
        this.prescription_flag = prescription_flag;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * No range check is made, so zero or negative quantities are stored as given.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getP_buy_limit() {
        return p_buy_limit;
    }

    public void setP_buy_limit(String p_buy_limit) {
        this.p_buy_limit = p_buy_limit;
    }

    public boolean isIs_medicine() {
        return is_medicine;
    }

    public void setIs_medicine(boolean is_medicine) {
        this.is_medicine = is_medicine;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }
}
