/*
 * Holds an order reference and error text, parcelable for Bundles.
 */
package com.cytaria.app.features.healthrecords.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrescriptionOrderResponse(
    val reference: String,
    val error: String
): Parcelable
