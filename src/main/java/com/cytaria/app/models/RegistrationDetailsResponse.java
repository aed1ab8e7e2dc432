/*
 * Holds a registration reply parsed by Gson: a numeric status, a detail payload under "data" and a
 * "success_msg" text, each mapped by its @SerializedName key.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationDetailsResponse {

    /**
     * Integer rather than int, so a reply without "status" leaves it null instead of 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private RegistrationDetailData data;
    @SerializedName("success_msg")
    @Expose
    private String successMsg;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public RegistrationDetailData getData() {
        return data;
    }

    public void setData(RegistrationDetailData data) {
        this.data = data;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }

}
