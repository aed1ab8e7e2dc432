/*
 * Holds one labelled row of an order summary as Gson reads it. Every field is a nullable var, so
 * rows can be edited after parsing.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiOrderSummaryItem (
        @SerializedName("label") var label: String?,
        @SerializedName("componentType") var componentType: String?,
        @SerializedName("value") var value: String?,
        @SerializedName("info") var info: String?
): Serializable
