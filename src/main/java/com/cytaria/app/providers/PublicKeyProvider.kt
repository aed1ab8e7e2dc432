/*
 * Declares a single source for a public key as a string.
 */
package com.cytaria.app.providers

interface PublicKeyProvider {

    fun getPublicKey() : String
}
