package com.cytaria.app.models;

/**
 * Reply of categories_new/post_banner: the category's main and small banners.
 */
public class BannerCategoryModel {

    private BannerCategoryData data;

    public BannerCategoryData getData() {
        return data;
    }
}
