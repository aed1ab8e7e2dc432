package com.cytaria.app.models;

/**
 * The upload record of a prescription; its reference is shown on the thank-you screen.
 */
public class UserDataPrescription {

    private String prescriptionReference;

    public String getPrescriptionReference() {
        return prescriptionReference;
    }
}
