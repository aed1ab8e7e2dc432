/*
 * Groups a note and a type string with the list of HomeServiceProduct entries that belong under
 * them.
 */
package com.cytaria.app.models

data class HomeServiceItemData(
    val note: String,
    val products: List<HomeServiceProduct>,
    val type: String
)
