/*
 * Parcelable order payload holding the billing address id, personal fields and the product and
 * user ids. It nests ClientDetails and PaymentData, which are both Parcelable as well.
 */
package com.cytaria.app.features.dawaaiplus.payments.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmOrderRequest(
    val billingAddressId: Int,
    val clientDetails: ClientDetails,
    val dateOfBirth: String,
    val existingConditions: List<String>,
    val fullName: String,
    val gender: String,
    val paymentData: PaymentData,
    val subscriptionProductId: Int,
    val userId: Int
) : Parcelable
