/*
 * Chart day's readings, rendered as a status summary and a day-month label.
 */
package com.cytaria.app.features.diabetesrecords.data

import com.cytaria.app.utils.getDayAndMonth

import timber.log.Timber

data class ChartData(
    val date: String? = null,
    val day: String? = null,
    val details: List<Detail>? = null,
    val recentReading: Double? = null,
) {
    fun getStatus(): String {
        val sb = StringBuilder()
        details?.forEach {
            // Example: details with readings 110.0 and 0.0 give "status: 110.0 mg/dl\nmoment\n\nNo
            // reading available"; a null list gives only the phrase.
            if (it.diabetesReading != 0.0) {
                sb.append("${it.status}: ${it.diabetesReading} mg/dl\n${it.readingMoment}")
                sb.append("\n\n")
            } else {
                sb.append("No reading available")
            }
        } ?: sb.append("No reading available")
        return sb.toString()
    }

    fun getFormattedDate(): String {
        return try {
            // Any exception from the date helper is logged and turns into an empty string.
            date.getDayAndMonth()
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }
}
