/*
 * Holds the single user_hash string that this request carries.
 */
package com.cytaria.app.features.diabetesrecords.data

data class GetReadingRequest(
    val user_hash: String
)
