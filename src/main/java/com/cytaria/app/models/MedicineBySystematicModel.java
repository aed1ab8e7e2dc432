/*
 * Gson model whose only content is the list of MedicineBySystematicData read from the JSON key
 * "data"; the list is null when the key is absent.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicineBySystematicModel {

    @SerializedName("data")
    @Expose
    private List<MedicineBySystematicData> data = null;

    public List<MedicineBySystematicData> getData() {
        return data;
    }

    public void setData(List<MedicineBySystematicData> data) {
        this.data = data;
    }

}
