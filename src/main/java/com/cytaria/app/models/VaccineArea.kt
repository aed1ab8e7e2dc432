package com.cytaria.app.models

import java.io.Serializable

/**
 * An area the vaccination service covers, as listed in VaccineHomeResponse.areas; Serializable like
 * the rest of that response.
 */
data class VaccineArea(
    val id: String,
    val name: String
) : Serializable
