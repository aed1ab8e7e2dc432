/*
 * Wraps a list of RetroArea entries in a single data field with plain accessors.
 */
package com.cytaria.app.models;

import java.util.List;

public class AreaData {
    List<RetroArea> data;

    public List<RetroArea> getData() {
        return data;
    }

    public void setData(List<RetroArea> data) {
        this.data = data;
    }
}
