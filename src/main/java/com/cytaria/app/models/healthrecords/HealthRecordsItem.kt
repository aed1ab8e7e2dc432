package com.cytaria.app.models.healthrecords

import java.io.Serializable

/**
 * Serializable, so every property type, including the List, must serialize for the item to pass
 * through.
 */
data class HealthRecordsItem(
    val booking_id: String? = null,
    val date: String? = null,
    val cytariaPlusIcon: String? = null,
    val doctor_name: String? = null,
    val document_type: String? = null,
    val document_url: List<String>? = null,
    val id: String? = null,
    val patient_name: String? = null
): Serializable {

    // Derived once at construction from the icon value
    val recordType: HealthRecordType = when {
        cytariaPlusIcon == null -> HealthRecordType.ASAAN_ORDER
        // Only a non-null blank icon means CYTARIA_PLUS; null or any non-blank value gives
        // ASAAN_ORDER.
        cytariaPlusIcon.isBlank() -> HealthRecordType.CYTARIA_PLUS
        else -> HealthRecordType.ASAAN_ORDER
    }
}
