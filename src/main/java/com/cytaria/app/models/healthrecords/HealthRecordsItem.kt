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

    // Derived from the icon value when read, so a record Gson fills after construction gets it too
    val recordType: HealthRecordType get() = when {
        cytariaPlusIcon == null -> HealthRecordType.ASAAN_ORDER
        // Only a non-blank icon means CYTARIA_PLUS; null or a blank value gives ASAAN_ORDER.
        cytariaPlusIcon.isNotBlank() -> HealthRecordType.CYTARIA_PLUS
        else -> HealthRecordType.ASAAN_ORDER
    }
}
