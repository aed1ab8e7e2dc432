/*
 * Immutable six-string user record that Java serialization can write out and restore.
 */
package com.cytaria.app.models

import java.io.Serializable

data class UserDetail(
    val cnic: String,
    val contactNumber: String,
    val fullName: String,
    val selectedVaccineId: String,
    val selectedVaccineName: String,
    val whichDose: String
) : Serializable
