/*
 * Holds FullName, DOB and ExistingCondition as three required immutable strings.
 */
package com.cytaria.app.models.api

data class DummyFormData(
    val FullName: String,
    val DOB: String,
    val ExistingCondition: String
)
