package com.cytaria.app.models

/**
 * Reply to the legacy add and update address calls: status 200 on success and a message to show.
 */
data class AddAddressResponse(
    val status: Int,
    val message: String?
)
