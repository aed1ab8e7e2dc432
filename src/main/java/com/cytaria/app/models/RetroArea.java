/*
 * Plain holder for one area record: its ids, area text, wh_id and is_premium, all kept as strings
 * with getters and setters.
 */
package com.cytaria.app.models;

public class RetroArea {
    private String a_id,a_city_id,wh_id,area,is_premium;

    /**
     * Takes the city id before the area id, unlike the field order; swapping the first two
     * arguments silently swaps the two ids.
     */
    public RetroArea(String a_city_id, String a_id, String area, String wh_id,String is_premium) {
        this.a_id = a_id;
        this.a_city_id = a_city_id;
        this.area = area;
        this.wh_id = wh_id;
        this.is_premium = is_premium;
    }

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public String getA_city_id() {
        return a_city_id;
    }

    public void setA_city_id(String a_city_id) {
        this.a_city_id = a_city_id;
    }

    public String getWh_id() {
        return wh_id;
    }

    public void setWh_id(String wh_id) {
        this.wh_id = wh_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getIs_premium() {
        return is_premium;
    }

    public void setIs_premium(String is_premium) {
        this.is_premium = is_premium;
    }
}
