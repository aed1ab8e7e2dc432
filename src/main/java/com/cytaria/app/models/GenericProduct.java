/*
 * Plain holder for a product's id, title, brand name and price, with a getter and setter for each
 * and no serialization annotations.
 */
package com.cytaria.app.models;

public class GenericProduct {

    private String p_id;

    private String p_title;

    private String brand_name;

    /**
     * The price is kept as a String, so callers must parse it before doing any arithmetic with it.
     */
    private String p_price;


    public void setP_id(String p_id){
        this.p_id = p_id;
    }
    public String getP_id(){
        return p_id;
    }

    public void setP_title(String p_title){
        this.p_title = p_title;
    }
    public String getP_title(){
        return p_title;
    }

    public void setBrand_name(String brand_name){
        this.brand_name = brand_name;
    }
    public String getBrand_name(){
        return brand_name;
    }


    public void setP_price(String p_price){
        this.p_price = p_price;
    }
    public String getP_price(){
        return p_price;
    }

}
