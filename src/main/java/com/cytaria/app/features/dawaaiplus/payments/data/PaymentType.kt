package com.cytaria.app.features.dawaaiplus.payments.data

/**
 * Chosen per checkout; PaymentMethodUIData defaults to PAYMENT_WITH_TOKEN for saved cards.
 */
enum class PaymentType {
    ONE_TIME_PAYMENT, // user can make the payment with new Card
    PAYMENT_AND_TOKENIZATION, // user can make the payment with new Card and store token
    PAYMENT_WITH_TOKEN, // user can make the payment with existing Cards using Token
}
