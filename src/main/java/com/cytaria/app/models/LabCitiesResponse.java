package com.cytaria.app.models;

import java.util.List;

/**
 * Reply of labtest/get_all_cities and labtest/get_popular_cities.
 */
public class LabCitiesResponse {

    private List<LabCitesData> data;

    public List<LabCitesData> getData() {
        return data;
    }
}
