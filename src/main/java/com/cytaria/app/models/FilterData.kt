/*
 * Carries a filter key and its optional CategoryFilter list, both mutable.
 */
package com.cytaria.app.models

import java.io.Serializable

class FilterData:  Serializable {
    var key: String = ""
    var filters: List<CategoryFilter>? = null
}
