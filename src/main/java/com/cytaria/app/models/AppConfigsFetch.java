package com.cytaria.app.models;

/**
 * App settings from configuration/getAll. isGlobalLocationActive switches the city selector and the
 * address position checks on; it may be missing.
 */
public class AppConfigsFetch {

    private Boolean isGlobalLocationActive;

    public Boolean isGlobalLocationActive() {
        return isGlobalLocationActive;
    }
}
