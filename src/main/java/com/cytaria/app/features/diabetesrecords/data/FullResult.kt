package com.cytaria.app.features.diabetesrecords.data

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A data class representing a record of a diabetes .
 * @property dateTime The date and time of the record.
 * @property moment The moment of the record.
 * @property id The ID of the record.
 * @property reading The reading for the record.
 * @property color The color of the record.
 * @constructor Creates a new instance of the [FullResult] class.
 */

@Keep
@SuppressLint("ParcelCreator")
@Parcelize
data class FullResult(
    @SerializedName("date_time")
    val dateTime: String? = null,
    val moment: String? = null,
    val id: String? = null,
    val reading: String? = null,
    val color: Int? = null
) : Parcelable
