/*
 * Voucher result exchanged as JSON, carrying a code, state and message that may each be null.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Voucher(
    @SerializedName("code")
    val code: String?,

    @SerializedName("state")
    val state: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("removeVoucherDialog")
    val removeVoucherDialog: Boolean? = false

) : Serializable
