package com.cytaria.app.adapters

import com.cytaria.app.models.healthrecords.HealthRecordsItem

/**
 * Receiver for a tap on one health record row.
 */
interface HealthRecordClickCallback {
    fun onHealthRecordCLicked(item: HealthRecordsItem)
}
