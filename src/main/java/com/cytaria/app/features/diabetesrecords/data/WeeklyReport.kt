/*
 * Nullable high, low and normal counts; @Keep stops code shrinking from removing or renaming them.
 */
package com.cytaria.app.features.diabetesrecords.data

import androidx.annotation.Keep

@Keep
data class WeeklyReport(
    val high: Int? = null,
    val low: Int? = null,
    val normal: Int? = null
)
