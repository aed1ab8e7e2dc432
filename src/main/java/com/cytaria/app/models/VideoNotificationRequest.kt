/*
 * Immutable trio of user ID, user type and booking ID, all plain strings.
 */
package com.cytaria.app.models

data class VideoNotificationRequest (
    val userID: String,
    val userType: String,
    val bookingID: String
)
