/*
 * Exposes the public key held by CytariaOkHttpClient, turning a null key into an empty string.
 */
package com.cytaria.app.providers

import com.cytaria.app.features.common.CytariaOkHttpClient

import javax.inject.Inject

class DefaultPublicKeyProvider @Inject constructor(
    private val client: CytariaOkHttpClient
) : PublicKeyProvider {

    override fun getPublicKey(): String {
        return client.getPublicKey().orEmpty()
    }

}
