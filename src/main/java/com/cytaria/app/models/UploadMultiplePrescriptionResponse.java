/*
 * Gson model for a reply holding a status string and two lists, one of user entries and one of
 * image entries, each read from the JSON key in its SerializedName annotation.
 */
package com.cytaria.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadMultiplePrescriptionResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("user_data")
    private List<UserDataPrescription> userData = null;
    @SerializedName("images_data")
    private List<ImageDataPrescription> imagesData = null;

    @SerializedName("status")
    public String getStatus() {
        return status;
    }

    @SerializedName("status")
    public void setStatus(String status) {
        this.status = status;
    }

    public List<UserDataPrescription> getUserData() {
        return userData;
    }

    public void setUserData(List<UserDataPrescription> userData) {
        this.userData = userData;
    }

    public List<ImageDataPrescription> getImagesData() {
        return imagesData;
    }

    public void setImagesData(List<ImageDataPrescription> imagesData) {
        this.imagesData = imagesData;
    }

}
