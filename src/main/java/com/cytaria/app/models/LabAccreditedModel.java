package com.cytaria.app.models;

import java.util.List;

/**
 * Reply of labtest/get_accredited_labs: the labs the app works with.
 */
public class LabAccreditedModel {

    private List<LabAccreditedData> data;

    public List<LabAccreditedData> getData() {
        return data;
    }
}
