/*
 * Parcelable result in which both fields may be null. Only redirectURL can be omitted, and it then
 * defaults to null.
 */
package com.cytaria.app.features.dawaaiplus.payments.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmOrderResponse(
    val redirectURL: String? = null,
    val subscriptionId: Long?
) : Parcelable
