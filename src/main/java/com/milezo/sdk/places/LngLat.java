package com.milezo.sdk.places;

/**
 * A point given longitude first, as the places service takes it, e.g. {@code new LngLat(67.0, 24.86)}.
 */
public final class LngLat {

    public final double longitude;

    public final double latitude;

    public LngLat(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public String toString() {
        return "LngLat{" + longitude + ", " + latitude + "}";
    }
}
