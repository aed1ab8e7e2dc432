package com.cytaria.app.models;

/**
 * A lab test as the lab listings show it: test and lab name, price, discount in percent and image.
 */
public class LabProduct {

    private String p_id;
    private String p_title;
    private String p_price;
    private String discount;
    private String lab_name;
    private String file_name;

    public String getP_id() {
        return p_id;
    }

    public String getP_title() {
        return p_title;
    }

    public String getP_price() {
        return p_price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getLab_name() {
        return lab_name;
    }

    public String getFile_name() {
        return file_name;
    }
}
