/*
 * Carries query text, a type and product IDs, all nullable and reassignable.
 */
package com.cytaria.app.models

import java.util.ArrayList

data class CytariaPlusSearchRequest(
    var query:String?,
    var type:String?,
    var productIds: ArrayList<Int>?)
