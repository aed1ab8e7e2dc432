package com.cytaria.app.features.diabetesrecords.data

/**
 * A data class representing a request to get patient records.
 * @property userId The ID of the patient for whom records are to be retrieved.
 * @constructor Creates a new instance of the [DiabetesRecordRequest] class.
 */
data class DiabetesRecordRequest (
    val userId: Int
)
