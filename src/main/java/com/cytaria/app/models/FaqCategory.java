/*
 * Gson model for one FAQ group: a heading plus the list of FaqsQuestion entries read from the JSON
 * keys "heading" and "content".
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqCategory {


    @SerializedName("heading")
    @Expose
    private String heading;

    public List<FaqsQuestion> getContent() {
        return content;
    }

    public void setContent(List<FaqsQuestion> content) {
        this.content = content;
    }

    /**
     * Starts as null and stays null when the JSON has no "content" key, so callers must check it
     * before iterating.
     */
    @SerializedName("content")
    @Expose
    private List<FaqsQuestion> content = null;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

}
