/*
 * Pairs a slot's timing text with the is_slot_enable flag.
 */
package com.cytaria.app.models

data class VaccineSlotData(
    val is_slot_enable: Boolean,
    val timing: String
)
