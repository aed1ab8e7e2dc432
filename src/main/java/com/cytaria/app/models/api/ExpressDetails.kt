/*
 * Holds one express entry's display and status values, where address, id, image, name and
 * isPrescriptionOptional are required and the rest may be null.
 */
package com.cytaria.app.models.api

/**
 * Because isEnable is a nullable Boolean, callers must handle null apart from true and false.
 */
data class ExpressDetails(
    val address: String,
    val id: String,
    val image: String,
    val name: String,
    val deliveryMessage: String?,
    val configuration: String?,
    val errorMessage: String?,
    val deliveryTime: String?,
    val offerMessage: String?,
    val isEnable: Boolean?,
    val closingTime: String?,
    val isPrescriptionOptional: Boolean
)
