/*
 * Holds one doctor time slot as three strings: status, id and slot.
 */
package com.cytaria.app.models

data class DoctorSlotItem(
    val status: String,
    val id: String,
    val slot: String
)
