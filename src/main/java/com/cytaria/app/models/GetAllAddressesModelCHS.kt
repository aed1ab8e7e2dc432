/*
 * Holds a single user_id string; the property keeps its snake_case name.
 */
package com.cytaria.app.models

data class GetAllAddressesModelCHS(
    val user_id: String
)
