/*
 * Pairs label text with a colour int; it is parcelable for Bundles and marked immutable for
 * Compose.
 */
package com.cytaria.app.features.diabetesrecords.data

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Immutable
data class DiabetesTypeUIData(val text: String, val textColor: Int) :
    Parcelable
