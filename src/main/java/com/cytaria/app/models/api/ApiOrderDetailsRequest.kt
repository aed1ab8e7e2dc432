/*
 * Request body that asks for one order's details by user id and order reference.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

data class ApiOrderDetailsRequest(
        @SerializedName("userId") val userId: Long,
        @SerializedName("reference") val reference: String
)
