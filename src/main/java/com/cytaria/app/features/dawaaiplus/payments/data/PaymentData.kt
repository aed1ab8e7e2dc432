/*
 * Parcelable payment fields, all required and non-null, carried inside ConfirmOrderRequest as
 * paymentData.
 */
package com.cytaria.app.features.dawaaiplus.payments.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentData(
    val ccNum: Int,
    val method: String,
    val operation: String,
    val sessionId: String,
    val token: String
) : Parcelable
