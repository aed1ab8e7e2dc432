package com.cytaria.app.models;

import java.io.Serializable;

/**
 * The sort order sent with a category or brand product request; its value is one of the
 * CategorySort values the filters endpoint lists.
 */
public class Sort implements Serializable {

    private int value;

    public void setValue(int value) {
        this.value = value;
    }
}
