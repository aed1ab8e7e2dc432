/*
 * Java-serializable product entry whose fields, price included, are all Strings, so any arithmetic
 * on p_price needs parsing first.
 */
package com.cytaria.app.models

import java.io.Serializable

data class HomeServiceProduct(
    val brand_id: String,
    val brand_name: String,
    val p_id: String,
    val p_img: String,
    val p_price: String,
    val p_features: String,
    val p_title: String
) : Serializable
