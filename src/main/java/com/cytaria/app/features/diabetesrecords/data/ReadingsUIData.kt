/*
 * Parcelable reading with its level, moment and time; isEnabled defaults to true and day to an
 * empty string.
 */
package com.cytaria.app.features.diabetesrecords.data

import android.os.Parcelable
import com.cytaria.app.utils.getDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReadingsUIData(
    val dateTime: String,
    val reading: String,
    val type: DiabetesLevel,
    val moment: String,
    val isEnabled: Boolean = true,
    val day: String = ""
) : Parcelable {
    /**
     * Computes the text on every call by passing the raw dateTime through getDate.
     */
    fun getFormattedDate(): String {
        return dateTime.getDate()
    }
}
