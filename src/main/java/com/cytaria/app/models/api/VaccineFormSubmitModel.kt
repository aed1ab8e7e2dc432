/*
 * Bundles one booking's details with per-person vaccine entries; Gson writes the list under the
 * JSON key userDetails.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

data class VaccineFormSubmitModel(
    var bookingDetails: BookingDetails,
    @SerializedName("userDetails")
    var vaccineUserDetails: List<VaccineUserDetails>
)
