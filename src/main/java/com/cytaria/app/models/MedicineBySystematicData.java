package com.cytaria.app.models;

import java.util.List;

/**
 * A systemic class of medicines with its child categories.
 */
public class MedicineBySystematicData {

    private String title;
    private List<MedicineBySystematicChildCategory> childCat;

    public String getTitle() {
        return title;
    }

    public List<MedicineBySystematicChildCategory> getChildCat() {
        return childCat;
    }
}
