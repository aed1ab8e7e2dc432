/*
 * Four immutable strings, compared by value through data class equality.
 */
package com.cytaria.app.models

data class VaccineData(
    val vaccineType: String,
    val fullName: String,
    val cnicNumber: String,
    val contactNumber: String
)
