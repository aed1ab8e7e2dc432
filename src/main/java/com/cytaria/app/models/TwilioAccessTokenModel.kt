/*
 * Carries user and booking ids; userType and platform default to "patient" and "android".
 */
package com.cytaria.app.models

data class TwilioAccessTokenModel(
    val userID: Int,
    val bookingID: Int,
    val userType: String? = "patient",
    val platform: String? = "android"
)
