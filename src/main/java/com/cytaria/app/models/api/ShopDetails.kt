/*
 * Carries one shop's details; only address, id, name and isPrescriptionOptional are non-nullable.
 */
package com.cytaria.app.models.api

data class ShopDetails(val address: String, val id: String, val image: String?, val name: String, val deliveryMessage: String?, val configuration: String?, val errorMessage: String?, val deliveryTime: String?, val offerMessage: String?, val isEnable: Boolean?, val closingTime: String?, val isPrescriptionOptional: Boolean)
