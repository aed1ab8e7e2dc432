/*
 * Maps a reading-status string to one of three level constants.
 */
package com.cytaria.app.features.diabetesrecords.data

import com.cytaria.app.utils.getCapitalizeEveryWord

enum class DiabetesLevel {
    HIGH,
    LOW,
    NORMAL;

    companion object {
        /**
         * Compares readingType with HIGH's and LOW's names passed through getCapitalizeEveryWord;
         * any other string, including an empty one, yields NORMAL.
         */
        fun getStatus(readingType: String): DiabetesLevel {
            return when (readingType) {
                HIGH.name.getCapitalizeEveryWord() -> HIGH
                LOW.name.getCapitalizeEveryWord() -> LOW
                else -> NORMAL
            }
        }
    }
}
