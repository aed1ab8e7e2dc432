package com.cytaria.app.models

/**
 * Body of chs/payment: the CHS order with the card token and the payment operation
 * (PAYMENT_WITH_TOKEN for a saved card).
 */
class CHSPaymentModel {
    var order: CHSOrderData = CHSOrderData()
    var operation: String? = null
    var token: String? = null
}
