/*
 * One split-order product line; Gson maps it to "p_id" and "qty".
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

data class ApiSplitOrderItem(
    @SerializedName("p_id")
    val productId: Long,
    @SerializedName("qty")
    val quantity: Int
)
