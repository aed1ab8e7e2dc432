package com.cytaria.app.models;

/**
 * Body of the legacy address/add_new_address call. The ids of province, city and area are sent as
 * province, city and area; is_primary is 1 for the primary address, else 0.
 */
public class AddAddressModel {

    private String user_id;
    private String first_name;
    private String last_name;
    private String phone_mobile;
    private String mobile_number;
    private String address_name;
    private String address_label;
    private String area;
    private String city;
    private String province;
    private int is_primary;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getPhone_mobile() {
        return phone_mobile;
    }

    public void setPhone_mobile(String phone_mobile) {
        this.phone_mobile = phone_mobile;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getAddress_name() {
        return address_name;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public String getAddress_label() {
        return address_label;
    }

    public void setAddress_label(String address_label) {
        this.address_label = address_label;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int is_primary() {
        return is_primary;
    }

    public void set_primary(int is_primary) {
        this.is_primary = is_primary;
    }
}
