/*
 * Models one response that holds a status code, a category id and name, premium text fields and a
 * list of PersonalCareData items, all filled by Gson from the matching keys. status, categoryId,
 * premiumService and codDisc are boxed Integers. Each of them is null when its key is missing, so
 * callers must check before unboxing.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalCareModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("premium_service")
    @Expose
    private Integer premiumService;
    @SerializedName("prime_title")
    @Expose
    private String primeTitle;
    @SerializedName("prime_content")
    @Expose
    private String primeContent;
    /**
     * Initialised to null rather than to an empty list. A response without "data" makes getData
     * return null, and looping over that throws; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<PersonalCareData> data = null;

    /**
     * cod_disc is read as an integer, so a decimal value in the JSON, such as 2.5, makes Gson fail
     * while parsing the whole response.
     */
    @SerializedName("cod_disc")
    @Expose
    private Integer codDisc;

    public List<PersonalCareData> getData() {
        return data;
    }

    public void setData(List<PersonalCareData> data) {
        this.data = data;
    }

    public Integer getCodDisc() {
        return codDisc;
    }

    public void setCodDisc(Integer codDisc) {
        this.codDisc = codDisc;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getPremiumService() {
        return premiumService;
    }

    public void setPremiumService(Integer premiumService) {
        this.premiumService = premiumService;
    }

    public String getPrimeTitle() {
        return primeTitle;
    }

    public void setPrimeTitle(String primeTitle) {
        this.primeTitle = primeTitle;
    }

    public String getPrimeContent() {
        return primeContent;
    }

    public void setPrimeContent(String primeContent) {
        this.primeContent = primeContent;
    }

}
