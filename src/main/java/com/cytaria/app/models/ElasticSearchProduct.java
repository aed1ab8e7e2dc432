package com.cytaria.app.models;

import com.google.gson.annotations.SerializedName;

/**
 * One hit of a search: the hit's id and the product or lab test in its source. The Kotlin screens
 * read the source both as the field ElasticSearchSource and through its getter.
 */
public class ElasticSearchProduct {

    @SerializedName("_id")
    private String id;
    @SerializedName("_source")
    public ElasticSearchSource ElasticSearchSource;

    public String getId() {
        return id;
    }

    public ElasticSearchSource getElasticSearchSource() {
        return ElasticSearchSource;
    }
}
