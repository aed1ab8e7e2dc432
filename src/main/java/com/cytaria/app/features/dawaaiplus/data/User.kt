/*
 * Serializable user profile; id is an Int and every other field is a String.
 */
package com.cytaria.app.features.dawaaiplus.data

import java.io.Serializable

data class User(
    val contact: String,
    val dateOfBirth: String,
    val email: String,
    val gender: String,
    val id: Int,
    val name: String
) : Serializable
