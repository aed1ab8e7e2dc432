/*
 * Mutable, Serializable category filter request; both ids and the page number default to 0.
 */
package com.cytaria.app.models

import java.io.Serializable

class CategoryFilterModel :Serializable{
    var cat_id : Int = 0
    var page_no : Int = 0
    var subcategory : Int = 0
    var data : List<FilterData> = ArrayList<FilterData>()
    var sort : List<Sort> = ArrayList<Sort>()
}
