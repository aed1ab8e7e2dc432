/*
 * Stored card-token record; brand and issuer are typed as Any.
 */
package com.cytaria.app.features.dawaaiplus.payments.data

data class Token(
    val brand: Any,
    val expiry: String,
    val id: String,
    val issuer: Any,
    val number: String,
    val status: String,
    val userId: Int
)
