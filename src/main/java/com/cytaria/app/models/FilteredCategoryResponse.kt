/*
 * Maps a filtered category response; the hyphenated sub-category key needs SerializedName because
 * it is not a legal Kotlin identifier.
 */
package com.cytaria.app.models

import com.google.gson.annotations.SerializedName

data class FilteredCategoryResponse(
    var data: List<CategoryFilteredItem>,
    @SerializedName("sub-category")
    var subCategory: List<SubCategoryData>,
    var status: Int,
    var error_msg:String

)
