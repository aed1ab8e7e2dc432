/*
 * Collects a booking's address, area, contact, name, user and chosen slot fields, all as strings,
 * serializable as one object.
 */
package com.cytaria.app.models

import java.io.Serializable

data class BookingDetails(
    val address: String,
    val areaId: String,
    val areaName: String,
    val contactNumber: String,
    val selectedSlotTime: String,
    val fullName: String,
    val selectedSlotDate: String,
    val userId: String,
    val cnic: String
) : Serializable
