/*
 * Fetches a public key with a blocking HTTP GET and parses the JSON body into PublicKeyResponse
 * with Gson. It returns the nested key. A non-success status, a body that parses to null, or any
 * exception leaves the result null.
 */
package com.cytaria.app.features.common

import com.google.gson.Gson

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.Request

import timber.log.Timber

class DefaultCytariaOkHttpClient @Inject constructor(
    private val client: OkHttpClient,
    private val gson: Gson
) : CytariaOkHttpClient {
    override fun getPublicKey(): String? {
        var key: String? = null
        val request = Request.Builder().url("https://api.pharmacy.example/services_3/Payment_gateway_call/get_public_key").get().build()
        try {
            // execute() blocks the calling thread, so callers must run this off the Android main
            // thread.
            client.newCall(request).execute().apply {
                if (isSuccessful) gson.fromJson(body?.string(), PublicKeyResponse::class.java)?.let {
                    key = it.publicKey.key
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }

        return key
    }
}
