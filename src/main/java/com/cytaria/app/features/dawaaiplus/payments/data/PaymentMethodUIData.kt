/*
 * Parcelable saved-card data; both getters cut the masked card number at its x characters.
 */
package com.cytaria.app.features.dawaaiplus.payments.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodUIData(
    val token: String,
    val cardNumber: String,
    val expiry: String,
    val cardTitle: String,

    // payment operation
    val operation: PaymentType = PaymentType.PAYMENT_WITH_TOKEN
) : Parcelable {

    fun get6DigitsCard(): String {
        return cardNumber.split("x").first()
    }

    fun getFormattedCardWithLastFourDigits(): String {
        return cardNumber.split("x").last()
    }
}
