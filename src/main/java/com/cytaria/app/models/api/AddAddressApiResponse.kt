package com.cytaria.app.models.api

/**
 * Reply to saving an address: a status (200 on success) and a message for the user.
 */
data class AddAddressApiResponse(
    val status: Int? = null,
    val message: String? = null
)
