package com.cytaria.app.models;

import com.google.gson.annotations.SerializedName;

/**
 * The account an OTP login signed in to. The JSON keys are those the login replies use.
 */
public class AuthData {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String email;
    private String postcode;
    @SerializedName("app_check")
    private String appCheck;
    @SerializedName("mobile_number")
    private String mobileNumber;

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getAppCheck() {
        return appCheck;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
