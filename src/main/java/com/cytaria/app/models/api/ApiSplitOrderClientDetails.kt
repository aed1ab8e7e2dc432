/*
 * Client details of type, version and device id, all required non-null strings.
 */
package com.cytaria.app.models.api

data class ApiSplitOrderClientDetails (

        val type: String,
        val version: String,
        val deviceId: String

        )
