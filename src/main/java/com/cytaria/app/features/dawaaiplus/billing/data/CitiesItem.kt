/*
 * Pairs one city's numeric id with its text label.
 */
package com.cytaria.app.features.dawaaiplus.billing.data

data class CitiesItem(
    val id: Int,
    val label: String
)
