/*
 * Holds a booking's personal details, chosen area and chosen time slot, all as plain strings.
 */
package com.cytaria.app.models

data class BookingDetails1(
    val address: String,
    val areaId: String,
    val areaName: String,
    val cnic: String,
    val contactNumber: String,
    val fullName: String,
    val selectedSlotDate: String,
    val selectedSlotTime: String,
    val userId: String
)
