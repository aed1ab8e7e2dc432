/*
 * Describes a delivery point; city (nullable) and address default to Karachi, coordinates to fixed
 * immutable values.
 */
package com.cytaria.app.models.api

data class DeliveryLocation(
	var id: String = "",
	var city: String? = "Karachi",
	var address: String = "Karachi",
	val latitude: Double = 24.8607,
	val longitude: Double = 67.0011,
)
