/*
 * Holds the reply body of cancelSubscription, whose success field is typed as a String.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.data

data class UnSubscribeResponse(
    val success: String
)
