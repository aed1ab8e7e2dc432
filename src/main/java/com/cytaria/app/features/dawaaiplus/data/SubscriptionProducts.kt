/*
 * Reads the JSON keys diabetes and productIds through SerializedName; both are nullable with null
 * defaults, and productIds is held as an ArrayList.
 */
package com.cytaria.app.features.dawaaiplus.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscriptionProducts(
    @SerializedName("diabetes")
    val diabetes: Diabetes? = null,
    @SerializedName("productIds")
    val productIds: ArrayList<Int>? = null
) : Serializable
