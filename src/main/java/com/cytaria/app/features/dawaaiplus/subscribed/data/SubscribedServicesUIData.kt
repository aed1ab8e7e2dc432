/*
 * Builds a parcelable tile for one subscribed service. When no id is passed, each instance gets a
 * fresh random UUID, so two tiles with otherwise equal fields compare unequal.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.UUID

@Parcelize
data class SubscribedServicesUIData(
    val title: String,
    val backgroundColor: Int,
    val drawable: Int,
    val serviceType: ServiceType,
    val id: String = UUID.randomUUID().toString()
) : Parcelable
