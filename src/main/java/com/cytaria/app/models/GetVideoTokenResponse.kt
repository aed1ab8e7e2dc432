/*
 * Holds two string tokens, tokenJWT and token, together in one immutable data-class value.
 */
package com.cytaria.app.models

data class GetVideoTokenResponse(
    val tokenJWT: String,
    val token: String
)
