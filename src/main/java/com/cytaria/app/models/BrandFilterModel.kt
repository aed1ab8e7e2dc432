/*
 * Mutable, Serializable brand filter request holding search text, page number, filter entries and
 * sort choices.
 */
package com.cytaria.app.models

import java.io.Serializable

class BrandFilterModel : Serializable{
    var search : String = ""
    var brand_id : String = ""
    var page_no : Int = 0
    var data : List<FilterData> = ArrayList<FilterData>()
    var sort : List<Sort> = ArrayList<Sort>()
}
