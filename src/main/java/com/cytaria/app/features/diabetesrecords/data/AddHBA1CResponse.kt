/*
 * Parcelable result of adding an HBA1C reading, holding an optional message.
 */
package com.cytaria.app.features.diabetesrecords.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddHBA1CResponse(
    val message: String? = null
) : Parcelable
