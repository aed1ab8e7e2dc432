/*
 * One ordered product and its quantity, which Gson writes and reads under the short keys p_id and
 * qty.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApiPaymentItem(
    @SerializedName("p_id")
    val productId: Long,
    @SerializedName("qty")
    val quantity: Int
) : Serializable
