/*
 * Serializable pairing of a required plan type with optional plan data, null by default.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.data

import java.io.Serializable

data class PlanDetailsUIData(
    val planUIData: DPlusUIData? = null,
    val planType: PlanType
) : Serializable
