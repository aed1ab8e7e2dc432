/*
 * Carries a status code, an account-exists flag and an AuthData payload, which Gson fills from the
 * keys named in each SerializedName.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("is_account_exist")
    @Expose
    private Boolean isAccountExist;
    @SerializedName("data")
    @Expose
    private AuthData data = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the boxed value, which stays null when the key is absent, so unboxing it straight
     * into a boolean would throw.
     */
    public Boolean getIsAccountExist() {
        return isAccountExist;
    }

    public void setIsAccountExist(Boolean isAccountExist) {
        this.isAccountExist = isAccountExist;
    }

    public AuthData getData() {
        return data;
    }

    public void setData(AuthData data) {
        this.data = data;
    }

}
