package com.cytaria.app.models.api

/**
 * Groups one booking with every person booked under it, so a single submission can cover several
 * people.
 */
data class VaccineFormSubmitModel(
    var bookingDetails: BookingDetails,
    var userDetails: List<VaccineUserDetails>
)
