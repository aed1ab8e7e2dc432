package com.cytaria.app.models;

/**
 * A city lab tests can be taken in.
 */
public class LabCitesData {

    private String city;

    public String getCity() {
        return city;
    }
}
