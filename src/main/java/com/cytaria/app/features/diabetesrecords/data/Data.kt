package com.cytaria.app.features.diabetesrecords.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A data class representing response data for diabetes records .
 * @property full_result A list of full result objects.
 * @constructor Creates a new instance of the [Data] class.
 */

@Keep
@Parcelize
data class Data(
    val full_result: List<FullResult>? = null,
):Parcelable
