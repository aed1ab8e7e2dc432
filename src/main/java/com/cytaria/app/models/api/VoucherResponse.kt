/*
 * Response wrapper holding a nullable status and the list of voucher details.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VoucherResponse(
    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("voucherDetails")
    var voucherDetails: ArrayList<VoucherDetails> = arrayListOf()
) : Serializable
