/*
 * Holds one product entry whose flags and amounts are all strings, and derives two booleans from
 * them.
 */
package com.cytaria.app.models.api

import java.io.Serializable

data class Result(
    val brandName: String,
    val buyingLimit: String,
    val content: String,
    val discount: Any,
    val id: String,
    val image: String,
    val isMedicine: String,
    val isStripAllowed: String,
    val packSize: String,
    val price: String,
    val stockStatus: String,
    val stripPerPack: String,
    val title: String
) : Serializable {
    /**
     * True only for exactly "1"; "0" or any other text gives false.
     */
    val isPrescriptionRequired: Boolean
        get() = isMedicine == "1"
    /**
     * Case-sensitive, so "yes" reads as out of stock.
     */
    val isStockAvailable: Boolean
        get() = stockStatus == "Yes"
}
