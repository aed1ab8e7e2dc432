package com.cytaria.app.models;

import java.util.List;

/**
 * Reply of the A-Z medicine listing: one page of products starting with a letter.
 */
public class MedicineA_ZModel {

    private List<MedicineA_ZData> products;

    public List<MedicineA_ZData> getProducts() {
        return products;
    }
}
