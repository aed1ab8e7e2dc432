/*
 * Parcelable holder of a nullable data payload and integer status, both null by default.
 */
package com.cytaria.app.features.diabetesrecords.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReadingsResponse(
    val data: Data? = null,
    val status: Int? = null
) : Parcelable
