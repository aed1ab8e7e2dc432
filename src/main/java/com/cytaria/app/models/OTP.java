/*
 * Wraps a list of OTPData read from the JSON key "country_code"; the field starts as null and
 * stays null when that key is absent.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OTP {

    @SerializedName("country_code")
    @Expose
    private List<OTPData> OTPData = null;

    public List<OTPData> getOTPData() {
        return OTPData;
    }

    public void setCountryCode(List<OTPData> OTPData) {
        this.OTPData = OTPData;
    }
}
