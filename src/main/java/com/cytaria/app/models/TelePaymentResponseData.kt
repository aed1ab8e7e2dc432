/*
 * Holds a payment breakdown: totals, cash used and remaining, plus voucher and bank discount
 * details.
 */
package com.cytaria.app.models

data class TelePaymentResponseData(
    val total_amount: Double,
    val cytaria_cash_used: Double,
    val cytaria_cash_remaining: Double,
    val grand_total: Double,
    val total_discount_amount: Double,
    val voucher_code: String,
    val voucher_notification: String,
    val voucher_discount_amount: Double,
    val bank_code: String,
    val bank_full_name: String,
    val bank_notification: String,
    val bank_discount_amount: Double,
    val bank_discount_percent: String
)
