/*
 * One reading with its time, value, moment and status, plus a display-date formatter.
 */
package com.cytaria.app.features.diabetesrecords.data

import com.cytaria.app.utils.default

import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

data class CurrentReading(
    val dateTime: String? = null,
    val reading: Double? = null,
    val readingMoment: String? = null,
    val status: String? = null,
) {
    fun getFormattedDate(): String {
        return try {
            // Input must match yyyy-MM-dd HH:mm:ss; output is day, short month, two-digit year and
            // 12-hour time with an AM/PM marker. Parse failures are logged and give an empty
            // string.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val parsedDate = simpleDateFormat.parse(dateTime.default())
            val outputFormat = SimpleDateFormat("dd MMM yy hh:mm a")
            parsedDate?.let { outputFormat.format(it) }.default()
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }
}
