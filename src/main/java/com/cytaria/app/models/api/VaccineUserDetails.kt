/*
 * One person's vaccine entry; every field defaults to an empty string, so it can be built without
 * arguments.
 */
package com.cytaria.app.models.api

data class VaccineUserDetails(
    var cnic: String = "",
    var contactNumber: String = "",
    var fullName: String = "",
    var selectedVaccineId: String = "",
    var selectedVaccineName: String = "",
    var whichDose: String = ""
)
