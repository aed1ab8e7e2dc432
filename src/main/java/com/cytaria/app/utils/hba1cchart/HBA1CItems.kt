package com.cytaria.app.utils.hba1cchart

/**
 * One month's bar of the HbA1c chart: the month, where the reading falls on the bar (0-100), the
 * reading as shown ("6.5%") and its band ("Normal", "High" ...).
 */
data class HBA1CItems(
    val yAxisLabel: String,
    val progress: Float,
    val progressLabel: String,
    val status: String
)
