/*
 * Groups items under a heading and title; Gson reads subtitle from the JSON key subTitle.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

data class SplitOrderOrder(val heading: String, val title: String, @SerializedName("subTitle") val subtitle: String, val items: List<SplitOrderItem>, val icon: String?, val cost: Int)
