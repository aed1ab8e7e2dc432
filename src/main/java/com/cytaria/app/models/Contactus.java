package com.cytaria.app.models;

import java.util.List;

/**
 * Reply of contact_us/contactus: the subjects a support ticket can be filed under.
 */
public class Contactus {

    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
