/*
 * Holds one reading's time, value, enabled flag, status and moment; every field defaults to null.
 */
package com.cytaria.app.features.diabetesrecords.data

import androidx.annotation.Keep

@Keep
data class Detail(
    val dateTime: String? = null,
    val diabetesReading: Double? = null,
    val isEnable: Boolean? = null,
    val status: String? = null,
    val readingMoment: String? = null
)
