package com.cytaria.app.models;

/**
 * A child category of a systemic class of medicines.
 */
public class MedicineBySystematicChildCategory {

    private String title;

    public String getTitle() {
        return title;
    }
}
