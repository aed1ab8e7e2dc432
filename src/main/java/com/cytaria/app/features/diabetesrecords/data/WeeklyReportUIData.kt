/*
 * Parcelable set of four Int values and a type string, all required, with no defaults.
 */
package com.cytaria.app.features.diabetesrecords.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeeklyReportUIData(
    val background: Int,
    val emoji: Int,
    val count: Int,
    val countBackground: Int,
    val type: String
) : Parcelable
