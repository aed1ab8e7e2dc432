package com.cytaria.app.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts card details with the payment gateway's RSA public key, so only the gateway can read
 * them. The key is the Base64 X.509 text the backend hands out, with or without PEM lines.
 */
class RSAEncryption {

    var publicKeyString: String? = null

    /** The Base64 RSA (PKCS#1 v1.5) cipher text of [data]. */
    fun encrypt(data: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey())
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    private fun publicKey(): PublicKey {
        val base64 = publicKeyString.orEmpty()
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("\\s".toRegex(), "")
        val spec = X509EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT))
        return KeyFactory.getInstance("RSA").generatePublic(spec)
    }
}
