package com.cytaria.app.models;

import com.google.gson.annotations.SerializedName;

/**
 * The account a sign-up created.
 */
public class RegistrationDetailData {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String email;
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

    public String getAppCheck() {
        return appCheck;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
