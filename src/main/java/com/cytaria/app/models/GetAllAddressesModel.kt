/*
 * Bundles a user id with product and quantity pairs from FastCheckList.
 */
package com.cytaria.app.models

import java.io.Serializable

data class GetAllAddressesModel(
    val user_id: String,
    val products: List<FastCheckList>
) : Serializable
