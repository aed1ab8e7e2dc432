/*
 * Gson model of the key response; the JSON "data" object maps to publicKey.
 */
package com.cytaria.app.features.common

import com.google.gson.annotations.SerializedName

data class PublicKeyResponse(
    @SerializedName("data")
    val publicKey: PublicKey,
    val message: String,
    val status: String
)
