package com.cytaria.app.models

import java.io.Serializable

/**
 * One choice in a vaccine dose list: the id is sent with the booking and the name is shown in the
 * spinner. Serializable because the dose lists travel inside VaccineHomeResponse.
 */
data class DropDownOption(
    val id: String,
    val name: String
) : Serializable
