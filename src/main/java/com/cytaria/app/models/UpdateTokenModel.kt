/*
 * Pairs a token with a user id, both as non-null strings.
 */
package com.cytaria.app.models

data class UpdateTokenModel(
    val token : String,
    val user_id : String
)
