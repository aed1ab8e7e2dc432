/*
 * Describes one voucher: its code, description and terms, each optional.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VoucherDetails(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("termsAndConditions")
    var termsAndConditions: ArrayList<TermsAndConditions> = arrayListOf()
) : Serializable
