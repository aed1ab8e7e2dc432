/*
 * Holds one appointment's booking, doctor, room and timing details as a single object; every field
 * is a String, even counts, fees and ratings, so callers must parse them.
 */
package com.cytaria.app.models

import java.io.Serializable

/**
 * Serializable works here because every property is a String, which is itself serializable.
 */
data class AppointmentItem(

    val booking_id: String,
    val doctor_id: String,
    val user_id: String,
    val doctor_name: String,
    val doctor_avatar: String,
    val speciality: String,
    val speciality_id: String,
    val consultation_fee: String,
    val date: String,
    val room_id: String,
    val start_time: String,
    val end_time: String,
    val qualifications: String,
    val rating: String,
    val minute_difference: String,
    val display_date: String,
    val display_start_time: String,
    val display_end_time: String,
    val duration: String,
    val status: String
): Serializable
