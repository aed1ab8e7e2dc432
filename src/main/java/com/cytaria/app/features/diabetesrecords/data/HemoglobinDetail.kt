package com.cytaria.app.features.diabetesrecords.data

import com.cytaria.app.utils.default

data class HemoglobinDetail(
    val date: String? = null,
    val month: String? = null,
    val reading: String? = null,
    val status: String? = null
) {
    // Maps the reading to a progress value for its range
    val progress: Float
        get() = when {
            // Readings below 2.0 match no range and fall to the else value 15f, as do readings
            // that do not parse as numbers, unless default() maps them into a band.
            2.0 <= reading?.toFloatOrNull().default() && reading?.toFloatOrNull().default() <= 3.0 -> 15f
            3.0 < reading?.toFloatOrNull().default() && reading?.toFloatOrNull().default() <= 6.0 -> 30f
            6.0 < reading?.toFloatOrNull().default() && reading?.toFloatOrNull().default() <= 8.0 -> 50f
            // The upper bound is Double.MAX_VALUE, so every parsed reading above 8.0 gives
            // 90f.
            8.0 < reading?.toFloatOrNull().default() && reading?.toFloatOrNull().default() <= Double.MAX_VALUE -> 90f

            else -> 15f
        }
}
