package com.milezo.sdk.places;

/**
 * One search result, as the search service returns it: its name, its address, and its position
 * with x the longitude and y the latitude.
 */
public final class Place {

    public String name;

    public String address;

    /** Longitude. */
    public double x;

    /** Latitude. */
    public double y;

    @Override
    public String toString() {
        return "Place{" + name + ", " + address + ", " + x + ", " + y + "}";
    }
}
