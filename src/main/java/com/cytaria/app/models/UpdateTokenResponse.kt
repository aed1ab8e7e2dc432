/*
 * Holds a single non-null response string, with no status or error field.
 */
package com.cytaria.app.models

data class UpdateTokenResponse(
    val response : String
)
