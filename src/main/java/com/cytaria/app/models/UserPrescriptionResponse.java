/*
 * Gson model wrapping the list under "prescriptions_data"; it stays null when that key is absent,
 * so callers check before iterating.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPrescriptionResponse {

    @SerializedName("prescriptions_data")
    private List<PrescriptionResponseData> prescriptionsData = null;

    public List<PrescriptionResponseData> getPrescriptionsData() {
        return prescriptionsData;
    }

    public void setPrescriptionsData(List<PrescriptionResponseData> prescriptionsData) {
        this.prescriptionsData = prescriptionsData;
    }

}
