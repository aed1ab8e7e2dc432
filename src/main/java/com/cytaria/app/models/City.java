package com.cytaria.app.models;

/**
 * A place in a spinner: a province, a city or an area (or a payment method), by id and name.
 */
public class City {

    private String id;
    private String name;

    public City(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
