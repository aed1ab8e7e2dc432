/*
 * Holds one product entry under a brand, with every field stored as a String.
 */
package com.cytaria.app.models

data class SingleHomeServiceDetails (
	val brand_id : String,
	val brand_name : String,
	val p_id : String,
	val p_img : String,
	val p_features : String,
	val p_price : String,
	val p_title : String,
	val p_uri : String
)
