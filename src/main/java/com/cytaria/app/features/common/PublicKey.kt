package com.cytaria.app.features.common

/**
 * The payment gateway's public key, the "data" object of [PublicKeyResponse].
 */
data class PublicKey(
    val key: String,
)
