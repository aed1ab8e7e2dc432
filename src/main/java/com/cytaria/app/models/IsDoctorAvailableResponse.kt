/*
 * Wraps the single Int field available in an immutable data class with generated equals and copy.
 */
package com.cytaria.app.models

data class IsDoctorAvailableResponse(
    val available: Int
)
