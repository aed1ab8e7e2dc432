/*
 * Pairs integer booking, user and doctor IDs with patient and doctor names, serializable.
 */
package com.cytaria.app.models

import java.io.Serializable

data class BookingData(
    val bookingID: Int,
    val userID: Int,
    val doctorID: Int,
    val patientName: String,
    val doctorName: String
) : Serializable
