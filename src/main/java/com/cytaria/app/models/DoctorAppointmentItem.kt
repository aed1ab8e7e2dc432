/*
 * Holds one appointment's patient fields and its times, with every value kept as a String.
 */
package com.cytaria.app.models

/**
 * Raw date and time fields sit beside display_ copies, and minute_difference must be parsed before
 * any arithmetic.
 */
data class DoctorAppointmentItem(
    val booking_id: String,
    val patient_name: String,
    val patient_age: String,
    val patient_id: String,
    val patient_gender: String,
    val date: String,
    val start_time: String,
    val end_time: String,
    val display_date: String,
    val display_start_time: String,
    val display_end_time: String,
    val minute_difference: String
)
