package com.cytaria.app.models;

import com.google.gson.annotations.SerializedName;

/**
 * A lab test group in a lab category; its lowest price is shown as "from".
 */
public class LabCategoryData {

    @SerializedName("group_id")
    private String groupId;
    @SerializedName("group_name")
    private String groupName;
    private String lowestPrice;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }
}
