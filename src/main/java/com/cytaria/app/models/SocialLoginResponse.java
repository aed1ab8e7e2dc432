/*
 * Gson model of a social login reply: a numeric status, the user payload under "user_data" and a
 * "success_msg" text.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLoginResponse {

    /**
     * Integer rather than int, so a reply without "status" leaves it null instead of 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("user_data")
    @Expose
    private SocialLoginData userData;
    @SerializedName("success_msg")
    @Expose
    private String successMsg;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public SocialLoginData getUserData() {
        return userData;
    }

    public void setUserData(SocialLoginData userData) {
        this.userData = userData;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }

}
