package com.cytaria.app.models

import java.io.Serializable

/**
 * A saved address from GetAllAddressResponse. Serializable, as the edit screens receive it as an
 * Intent extra. errorMessage is not sent by the server: the address list sets it to show why an
 * address can't take the order.
 */
data class AddressItem(
    val id: String?,
    val address_id: String?,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val phone_mobile: String?,
    val address1: String?,
    val address2: String?,
    val address_label: String?,
    val area: String?,
    val area_id: String?,
    val city: String?,
    val city_id: String?,
    val city_name: String?,
    val region: String?,
    val region_id: String?,
    val latitude: Double,
    val longitude: Double,
    val is_primary: String?,
    val is_premium: Int,
    val cart_fast: Boolean,
    var errorMessage: String? = null
) : Serializable
