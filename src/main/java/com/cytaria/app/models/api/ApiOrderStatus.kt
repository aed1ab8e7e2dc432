/*
 * Label and colour for showing an order's state, both optional strings taken straight from JSON.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiOrderStatus (
        @SerializedName("label") val label : String?,
        @SerializedName("color") val color : String?
) : Serializable
