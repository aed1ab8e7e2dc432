/*
 * Carries the same six strings as UserDetail but is not marked Serializable.
 */
package com.cytaria.app.models

data class UserDetail1(
    val cnic: String,
    val contactNumber: String,
    val fullName: String,
    val selectedVaccineId: String,
    val selectedVaccineName: String,
    val whichDose: String
)
