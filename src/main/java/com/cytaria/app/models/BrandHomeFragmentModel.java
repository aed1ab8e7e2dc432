package com.cytaria.app.models;

import java.util.List;

/**
 * Reply of brands/home_categories: the labelled product rows of a brand's home page.
 */
public class BrandHomeFragmentModel {

    private List<BrandHomeList> data;

    public List<BrandHomeList> getData() {
        return data;
    }
}
