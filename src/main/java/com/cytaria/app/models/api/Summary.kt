/*
 * Holds order totals plus a list of pricing lines; it is Serializable so it can be passed whole.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field except pricing is nullable, and totalPayable is kept as a string, not a number.
 */
data class Summary(
    @SerializedName("totalItems")
    val totalItems: Int?,
    @SerializedName("totalDeliveries")
    val totalDeliveries: Int?,
    @SerializedName("paymentMethod")
    val paymentMethod: String?,
    @SerializedName("totalPayable")
    val totalPayable: String?,
    @SerializedName("pricing")
    val pricing: List<ApiOrderSummaryItem>
): Serializable
