/*
 * Holds one product record as an immutable value. Kotlin generates equals, hashCode, toString,
 * copy and componentN from every constructor property, so two instances are equal only when all
 * fields match.
 */
package com.cytaria.app.models.ExpressDeliveryModel

/**
 * Every property is non-null and has no default, so callers must pass all of them. group_id is
 * typed Any and accepts any non-null value. stock_status and stockStatus are separate Int
 * properties stored independently. Price, discount and flag fields are Strings, so numeric use
 * needs parsing.
 */
data class ElasticProductData(
    val allow_strip_orders: String,
    val alsoKnownAs: String,
    val brandId: String,
    val brandName: String,
    val brand_priority: Int,
    val c_discount: String,
    val categoryId: String,
    val content: String,
    val display_name: String,
    val dukaan_buy_threshold: String,
    val dukaan_enable: String,
    val entityType: String,
    val generics: String,
    val genericsNgram: String,
    val genericsNgramWhitespace: String,
    val group_id: Any,
    val id: String,
    val img_link_lg: String,
    val img_link_md: String,
    val img_link_sml: String,
    val isMedicine: String,
    val is_allowed_discount: String,
    val is_discontinued: Int,
    val is_prescription_required: String,
    val p_buy_limit: String,
    val p_stock_status: String,
    val pack_size: String,
    val price: String,
    val priority: Int,
    val product_priority: Int,
    val qty_depend: String,
    val r_discount: String,
    val redirect: String,
    val stock_status: Int,
    val stripPerPack: String,
    val stripSize: String,
    val title: String,
    val titleNgram: String,
    val titleNgramWhitespace: String,
    val type: String,
    val uri: String,
    val stockStatus: Int
)
