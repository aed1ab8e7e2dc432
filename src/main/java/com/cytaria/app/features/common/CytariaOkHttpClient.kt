package com.cytaria.app.features.common

/**
 * Network source for the payment public key, kept behind an interface for injection.
 */
interface CytariaOkHttpClient {
    /**
     * Fetches the public key from the server, or null if it could not be obtained.
     */
    fun getPublicKey(): String?
}
