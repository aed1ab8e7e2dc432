/*
 * Groups an address's name, text and label with the numeric user, region, city and area ids.
 */
package com.cytaria.app.features.dawaaiplus.billing.data

data class AddBillingAddressRequest(
    val fullName: String,
    val address: String,
    val label: String,
    val userId: Int,
    val regionId: Int,
    val cityId: Int,
    val areaId: Int,
)
