/*
 * Pairs one region's numeric id with its text label.
 */
package com.cytaria.app.features.dawaaiplus.billing.data

data class RegionsItem(
    val id: Int,
    val label: String
)
