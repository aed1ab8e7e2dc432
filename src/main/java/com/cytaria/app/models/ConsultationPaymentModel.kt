package com.cytaria.app.models

/**
 * The card part of a consultation payment: the token of the card and the payment operation
 * (PAYMENT_WITH_TOKEN for a saved card).
 */
class ConsultationPaymentModel {
    var operation: String? = null
    var token: String? = null
}
