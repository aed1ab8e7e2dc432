package com.cytaria.app.models.api

/**
 * A saved address from Address/get_all_addresses. addressType is the name of an AddressType
 * (STANDARD, EXPRESS...); any field may be missing.
 */
data class ApiAddress(
    val id: Long? = null,
    val label: String? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val addressType: String? = null
)
