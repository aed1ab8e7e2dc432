/*
 * Pricing result with a required summary and status, plus an error message and voucher that are
 * both nullable.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

data class ApiPricingResponse(
    @SerializedName("summary")
    val summary: ApiPricingSummary,
    @SerializedName("status")
    val status: Long,
    @SerializedName("error_msg")
    val errorMessage: String?,
    @SerializedName("voucher")
    val voucher: Voucher?
)
