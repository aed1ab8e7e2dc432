/*
 * Holds one payment result as eleven string fields; being Serializable, the whole object can be
 * written and restored with Java serialization.
 */
package com.cytaria.app.models

import java.io.Serializable

/**
 * Expiry and transaction times stay raw strings, so any parsing or comparison happens wherever
 * they are read.
 */
data class PaymentDetailsEP(  val optional1: String,
                              val optional2: String,
                              val orderId: String,
                              val paymentToken: String,
                              val paymentTokenExpiryDateTime: String,
                              val responseCode: String,
                              val responseDesc: String,
                              val shopifyRedirectURL: String,
                              val storeId: String,
                              val transactionDateTime: String,
                              val transactionId: String) : Serializable
