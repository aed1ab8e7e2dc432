/*
 * Maps a pricing summary response through Gson. The "Total" line and the other pricing lines are
 * both derived from pricing and recomputed on each call rather than stored.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiPricingSummary(

    @SerializedName("remaining_cytaria_cash")
    val remainingCytariaCash: Double,

    @SerializedName("total_payable")
    val totalPayable: Double?,

    @SerializedName("notification")
    val showNotification: String?,

    @SerializedName("pricing")
    val pricing: List<ApiOrderSummaryItem>


): Serializable {

    /**
     * Scans every pricing line and keeps the last one labelled exactly "Total", returning its
     * value as text, or an empty string if no line matches.
     */
    fun getTotal(): String {
        var value = ""

        for (item in pricing) {
            if (item.label == "Total") value = item.value.toString()
        }

        return value
    }

    // method to filter out Total & return the rest of items only
    val pricingItems: ArrayList<ApiOrderSummaryItem>
        get() {
            val result: ArrayList<ApiOrderSummaryItem> = ArrayList()
            for (item in pricing) {
                // Kept lines are rebuilt as new items from their four fields, so the returned list
                // holds fresh objects in the original order.
                if (item.label != "Total") result.add(
                    ApiOrderSummaryItem(
                        item.label,
                        item.componentType,
                        item.value,
                        item.info
                    )
                )
            }
            return result
        }

}
