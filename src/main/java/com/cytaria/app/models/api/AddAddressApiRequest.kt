package com.cytaria.app.models.api

/**
 * Body of Address/add_new_address and Address/update_address. addressId is -1 for a new address;
 * isPrimary is 1 or 0.
 */
data class AddAddressApiRequest(
    val userId: Int?,
    val firstName: String,
    val lastName: String,
    val address: String,
    val contactNumber: String,
    val addressLabel: String,
    val latitude: Double?,
    val longitude: Double?,
    val isPrimary: Int,
    val areaId: String?,
    val addressId: Long
)
