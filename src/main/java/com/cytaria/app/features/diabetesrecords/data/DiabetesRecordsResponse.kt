/*
 * Groups chart points, current reading, hemoglobin details, weekly report and daily average; each
 * may be null.
 */
package com.cytaria.app.features.diabetesrecords.data

data class DiabetesRecordsResponse(
    val chartData: List<ChartData>? = null,
    val currentReading: CurrentReading? = null,
    val hemoglobinDetails: List<HemoglobinDetail>? = null,
    val weeklyReport: WeeklyReport? = null,
    val dailyAverageReading: Double? = null
)
