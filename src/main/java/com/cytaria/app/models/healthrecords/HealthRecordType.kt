/*
 * Names the two health record kinds, each with a string identifier; HealthRecordsItem derives its
 * kind from its icon.
 */
package com.cytaria.app.models.healthrecords

enum class HealthRecordType(val identifier: String) {
    ASAAN_ORDER("AsaanOrder"),
    CYTARIA_PLUS("CytariaPlus")
}
