package com.cytaria.app.models;

import com.google.gson.annotations.SerializedName;

/**
 * A popular lab test group; its lowest price is shown as "from".
 */
public class LabGroupData {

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
