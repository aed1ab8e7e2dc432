package com.cytaria.app.models;

/**
 * A pharmacy product in a listing. price is the price before the discount (in percent) and
 * p_sale_price the price after it; is_lab is "No" or empty for a product, else it opens a lab test.
 */
public class Product {

    private String id;
    private String name;
    private String price;
    private String discount;
    private String p_sale_price;
    private String image;
    private String unit;
    private String type;
    private String product_type;
    private String is_lab;
    private String is_premium;
    private boolean flag;

    public Product() {
    }

    /**
     * A similar product of the product page. The flag it passes is kept but nothing reads it.
     */
    public Product(String id, String name, String price, String discount, String p_sale_price,
                   String image, String unit, boolean flag) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.discount = discount;
        this.p_sale_price = p_sale_price;
        this.image = image;
        this.unit = unit;
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getP_sale_price() {
        return p_sale_price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUnit() {
        return unit;
    }

    public String getType() {
        return type;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getIs_lab() {
        return is_lab;
    }

    public String getIs_premium() {
        return is_premium;
    }
}
