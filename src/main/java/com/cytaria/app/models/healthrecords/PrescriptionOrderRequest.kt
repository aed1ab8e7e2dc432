/*
 * Holds a prescription order's health record id, images, type, user id and optional booking id;
 * @Parcelize generates its Parcelable code.
 */
package com.cytaria.app.models.healthrecords

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrescriptionOrderRequest(
    val bookingId: Int? = null,
    val healthRecordId: Int,
    val images: List<String>,
    val type: String,
    val userId: Int
) : Parcelable
