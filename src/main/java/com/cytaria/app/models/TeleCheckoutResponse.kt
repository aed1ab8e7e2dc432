/*
 * Immutable data class holding a status code, two messages, a URL string, booking id, slot and
 * payment details; it implements Serializable.
 */
package com.cytaria.app.models

import java.io.Serializable

data class TeleCheckoutResponse(
    val status: Int,
    val success_msg: String,
    val error_msg: String,
    val web_url: String,
    val booking_id: String,
    val slot_data: SlotDetailsEP,
    val payment_details: PaymentDetailsEP
): Serializable
