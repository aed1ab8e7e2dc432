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
            // Readings between bands (for example 3.5 or 8.5) match no range and fall to the else
            // value 15f, as do readings that do not parse as numbers, unless default() maps them
            // into a band.
            2.0 <= reading?.toFloatOrNull().default() && reading?.toFloatOrNull().default() <= 3.0 -> 15f
            4.0 <= reading?.toFloatOrNull().default() && reading?.toFloatOrNull().default() <= 6.0 -> 30f
            7.0 <= reading?.toFloatOrNull().default() && reading?.toFloatOrNull().default() <= 8.0 -> 50f
            // The upper bound is Double.MAX_VALUE, so every parsed reading of 9.0 or more gives
            // 90f.
            9.0 <= reading?.toFloatOrNull().default() && reading?.toFloatOrNull().default() <= Double.MAX_VALUE -> 90f

            else -> 15f
        }
}
