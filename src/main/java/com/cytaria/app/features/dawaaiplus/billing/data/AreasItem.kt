/*
 * Pairs one area's numeric id with its text label.
 */
package com.cytaria.app.features.dawaaiplus.billing.data

data class AreasItem(
    val id: Int,
    val label: String
)
