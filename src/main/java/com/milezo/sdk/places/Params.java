package com.milezo.sdk.places;

import android.util.Log;

/**
 * Parameter class, define all the parameters you require to search a query and obtain
 * the place search results.
 */

public final class Params {

    /**
     * Set search query,
     * part of parameters, ex: petrol pump ,
     */
    public final String query;

    /**
     * Set search location while default is null.
     * part of parameters, Ex: {28.5350084805298, 77.2494277954102}.
     */
    public LngLat location;

    /**
     * Both values are stored as given; a null query or location is only logged here, and a null
     * query is rejected later when the request is made.
     */
    private Params(String value, LngLat latLng) {

        if (value == null) {
            Log.i("PlacesSdk", "Params: query is null, please add some query before making request for search results");
            query = null;
        } else {
            query = value;
        }

        if (latLng == null) {
            Log.i("PlacesSdk", "Params: location is null, add location with the Params if you want more precise/nearer results");
            location = null;
        } else {
            this.location = latLng;
        }
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Starts a builder seeded with the query and location of an existing instance, so one field
     * can be changed and the rest kept.
     */
    public static Builder builder(Params params){
        return new Builder(params);
    }

    public static class Builder {
        private String query;
        private LngLat location;

        Builder(){}

        Builder(Params params){
            this.query = params.query;
            this.location = params.location;
        }

        public Builder query(String query){
            this.query = query;
            return this;
        }

        public Builder location(LngLat location){
            this.location = location;
            return this;
        }

        public Params build(){
            return new Params(query, location);
        }
    }
}
