/*
 * Parcelable holder for a device id, type and version, nested inside ConfirmOrderRequest.
 */
package com.cytaria.app.features.dawaaiplus.payments.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientDetails(
    val deviceId: String,
    val type: String,
    val version: String
) : Parcelable
