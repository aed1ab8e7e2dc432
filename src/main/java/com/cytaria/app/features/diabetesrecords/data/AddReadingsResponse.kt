/*
 * Parcelable result of adding a reading, with an optional numeric status and message.
 */
package com.cytaria.app.features.diabetesrecords.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddReadingsResponse(
    val status: Int? = null,
    val message: String? = null
) : Parcelable
