/*
 * Holds one product from a filtered listing; every field is a mutable non-null String except
 * is_premium, an Int.
 */
package com.cytaria.app.models

/**
 * As a data class, equality and hashCode compare all seventeen properties.
 */
data class CategoryFilteredItem(
    var brand_id: String,
    var brand_name: String,
    var discount: String,
    var id: String,
    var image: String,
    var is_lab: String,
    var is_premium: Int,
    var name: String,
    var p_status: String,
    var p_stock_status: String,
    var p_type: String,
    var price: String,
    var sales: String,
    var p_id: String,
    var p_title: String,
    var product_image: String,
    var p_price: String


)
