package com.twilio.conversations.util

import io.ktor.utils.io.core.Input

/**
 * Returns an instance of [ListenableInput] with listener on reading from input [Input].
 *
 * The instance of [ListenableInput] can be used as argument in parameter `builder`
 * of the method [HttpClient.post] or [HttpClient.get] as `setBody` in order to report
 * on progress for an uploading attachment file.
 *
 * **Example.**
 * ```dtd
 * httpClient.post(url.toString()) {
 *     val formData = formData {
 *         append("Content", input.toListenableInput { count ->
 *             // report the progress
 *         })
 *     }
 *     setBody(MultiPartFormDataContent(formData))
 * }
 * ```
 *
 * @param onProgress the callback for receiving the current reading count
 *
 * @return the instance of [ListenableInput]
 */
public fun Input.toListenableInput(onProgress: (Long) -> Unit): Input {
    // Declared to return Input rather than ListenableInput, so callers only get the plain Input
    // API and progress reaches them through onProgress alone.
    return ListenableInput(this, onProgress)
}

/**
 * Splits a string of certificates into an array of individual certificates.
 *
 * This method takes a string containing one or more PEM-formatted certificates,
 * and splits it into an array where each element is a single, complete certificate.
 *
 * @param certificatesString A string containing one or more PEM-formatted certificates.
 * @return An array of strings, where each element is a complete PEM-formatted certificate.
 */
public fun splitCertificates(certificatesString: String): Array<String> =
    certificatesString.trim()
        .split("-----END CERTIFICATE-----")
        .map { it.substringAfter("-----BEGIN CERTIFICATE-----") }
        .filter { it.isNotEmpty() }
        .map { certificate ->
            "-----BEGIN CERTIFICATE-----$certificate-----END CERTIFICATE-----"
        }
        .toTypedArray()
