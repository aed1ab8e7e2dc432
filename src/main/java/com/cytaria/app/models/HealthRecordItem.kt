/*
 * Immutable, Java-serializable record of one document entry; document_url holds a list of strings,
 * so one entry can carry several.
 */
package com.cytaria.app.models

import java.io.Serializable

data class HealthRecordItem(
    val id: String,
    val doctor_name: String,
    val document_type: String,
    val document_url: List<String>,
    val date: String,
    val patient_name: String
) : Serializable
