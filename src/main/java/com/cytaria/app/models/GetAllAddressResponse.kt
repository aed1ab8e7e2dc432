/*
 * Holds an AddressItem list, a status and an is_premium_enable integer.
 */
package com.cytaria.app.models

data class GetAllAddressResponse(
    val data: List<AddressItem>,
    val status: Int,
    val is_premium_enable: Int
)
