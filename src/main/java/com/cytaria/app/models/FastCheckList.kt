/*
 * Pairs a product id with its quantity, both kept as strings.
 */
package com.cytaria.app.models

import java.io.Serializable

data class FastCheckList(
val product_id: String,
val quantity: String

) : Serializable
