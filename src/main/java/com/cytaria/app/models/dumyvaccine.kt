/*
 * Wraps a Datadummy payload with an integer status; error defaults to null when omitted.
 */
package com.cytaria.app.models

data class dumyvaccine(
        val `data`: Datadummy,
        val status: Int,
        val error: String? = null
)
