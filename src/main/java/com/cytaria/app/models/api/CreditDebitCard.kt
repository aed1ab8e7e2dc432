/*
 * Holds a card's holder, number, expiry and type as required immutable strings.
 */
package com.cytaria.app.models.api

data class CreditDebitCard(
    val holderName: String,
    val cardNumber: String,
    val expireDate: String,
    val cardType: String
)
