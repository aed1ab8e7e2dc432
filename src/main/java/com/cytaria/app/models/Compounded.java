/*
 * A Gson binding for a content block made of a title, a list of banner strings, a list of
 * CompoundedSteps and a list of CompoundedPartners, each mapped from the JSON key of the same
 * name.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Compounded {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The list fields start as null and stay null when their key is missing from the JSON, so
     * callers must check them before iterating.
     */
    @SerializedName("banners")
    @Expose
    private List<String> banners = null;
    @SerializedName("steps")
    @Expose
    private List<CompoundedSteps> steps = null;
    @SerializedName("partners")
    @Expose
    private List<CompoundedPartners> partners = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public List<CompoundedSteps> getSteps() {
        return steps;
    }

    public void setSteps(List<CompoundedSteps> steps) {
        this.steps = steps;
    }

    public List<CompoundedPartners> getPartners() {
        return partners;
    }

    public void setPartners(List<CompoundedPartners> partners) {
        this.partners = partners;
    }

}
