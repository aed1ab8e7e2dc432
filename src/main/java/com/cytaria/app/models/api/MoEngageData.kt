/*
 * Holds cart and order figures that Gson fills from JSON by the keys in each SerializedName, and
 * is Serializable so a whole instance can be written out and read back.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a key missing from the JSON leaves null; the keys productNames and
 * brandNames fill productName and brandName.
 */
data class MoEngageData(
    @SerializedName("totalItems") val totalItems: String?,
    @SerializedName("cartAmount") val cartAmount: Double?,
    @SerializedName("purchaseAmount") val purchaseAmount: Double?,
    @SerializedName("totalDiscountAmount") val totalDiscountAmount: Double?,
    @SerializedName("productID") val productID: ArrayList<String>?,
    @SerializedName("productNames") val productName: ArrayList<String>?,
    @SerializedName("brandIds") val brandIds: ArrayList<String>?,
    @SerializedName("brandNames") val brandName: ArrayList<String>?,
    @SerializedName("categoryNames") val categoryNames: ArrayList<String>?,
    @SerializedName("promoCode") val promoCode: String?,
    @SerializedName("promoCodeAppliedAmount") val promoCodeAppliedAmount: Float?,
    @SerializedName("orderCity") val orderCity: String?,
    @SerializedName("orderReference") val orderReference: String?,
) : Serializable
