/*
 * Holds the header of one order as Gson reads it from JSON, and any field may be null.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only prescriptionRequired is a var, so it alone can change after parsing.
 */
data class ApiOrderDetails (
        @SerializedName("reference") val reference: String?,
        @SerializedName("orderDate") val orderDate: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("prescriptionRequired") var prescriptionRequired: Boolean?
): Serializable
