package com.cytaria.app.models;

import java.io.Serializable;

/**
 * One sort option from the filters response: the label is shown and the value goes back in Sort.
 */
public class CategorySort implements Serializable {

    private String label;
    private int value;

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
