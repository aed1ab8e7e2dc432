/*
 * Holds the client type, version and device id; it is Serializable so Java serialization can pass
 * it along.
 */
package com.cytaria.app.models.api

import java.io.Serializable

data class ApiPaymentClientDetails(
    val type: String,
    val version: String,
    val deviceId: String
) : Serializable
