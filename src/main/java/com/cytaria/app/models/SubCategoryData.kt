/*
 * Holds a subcategory's id, title and image; var properties allow updates in place.
 */
package com.cytaria.app.models

data class SubCategoryData (
    var id: Int,
    var title: String,
    var image: String
)
