/*
 * Holds two banner strings that Gson fills from the main_banner and small_banner keys.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerCategoryData {
    /**
     * The Expose marks take effect only when Gson is built to exclude unannotated fields;
     * otherwise every field is mapped anyway.
     */
    @SerializedName("main_banner")
    @Expose
    private String mainBanner;
    @SerializedName("small_banner")
    @Expose
    private String smallBanner;

    public String getMainBanner() {
        return mainBanner;
    }

    public void setMainBanner(String mainBanner) {
        this.mainBanner = mainBanner;
    }


    public String getSmallBanner() {
        return smallBanner;
    }

    public void setSmallBanner(String smallBanner) {
        this.smallBanner = smallBanner;
    }

}
