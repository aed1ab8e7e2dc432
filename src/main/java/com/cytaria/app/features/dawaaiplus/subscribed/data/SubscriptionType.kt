/*
 * Pairs each subscription kind with a display identifier string; only one kind exists.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.data

enum class SubscriptionType(val identifier: String) {
    CYTARIA_PLUS("Cytaria Plus")
}
