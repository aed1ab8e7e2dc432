/*
 * Pairs a slot ID with its start time text, Serializable.
 */
package com.cytaria.app.models

import java.io.Serializable

data class DoctorAvailableSlotsItem(
    val id: String,
    val start_time: String
) : Serializable
