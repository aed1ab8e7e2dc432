/*
 * Holds four media strings for a brand store banner (main, video, side and bottom), each filled by
 * Gson from the snake_case key in its SerializedName.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandStoreBanner {
    /**
     * No field has a default, so any key missing from the JSON leaves its getter returning null;
     * the accessors do no checks or conversion.
     */
    @SerializedName("main_banner")
    @Expose
    private String mainBanner;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("side_banner")
    @Expose
    private String sideBanner;
    @SerializedName("bottom_banner")
    @Expose
    private String bottomBanner;

    public String getMainBanner() {
        return mainBanner;
    }

    public void setMainBanner(String mainBanner) {
        this.mainBanner = mainBanner;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getSideBanner() {
        return sideBanner;
    }

    public void setSideBanner(String sideBanner) {
        this.sideBanner = sideBanner;
    }

    public String getBottomBanner() {
        return bottomBanner;
    }

    public void setBottomBanner(String bottomBanner) {
        this.bottomBanner = bottomBanner;
    }

}
