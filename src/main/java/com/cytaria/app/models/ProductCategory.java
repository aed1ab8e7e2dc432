/*
 * Wraps a category listing response: a status code, a message, the CategoryFilterData list and the
 * CategorySort options, all read by Gson. Because it is Serializable, Java serialization can store
 * or pass it whole, but only when the list elements are serializable too.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductCategory implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("success_msg")
    @Expose
    private String successMsg;
    /**
     * Both lists start as null and stay null when their key is missing, so callers need a null
     * check before iterating over them.
     */
    @SerializedName("data")
    @Expose
    private List<CategoryFilterData> data = null;

    @SerializedName("sort")
    @Expose
    private List<CategorySort> sort = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }

    public List<CategoryFilterData> getData() {
        return data;
    }

    public void setData(List<CategoryFilterData> data) {
        this.data = data;
    }

    public List<CategorySort> getSort() {
        return sort;
    }

    public void setSort(List<CategorySort> sort) {
        this.sort = sort;
    }

}
