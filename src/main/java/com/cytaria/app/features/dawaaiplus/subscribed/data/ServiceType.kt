/*
 * Lists the kinds of subscribed service that a service tile can carry.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.data

enum class ServiceType {
    DOCTOR_CONSULTATION,
    FREE_MEDICINES,
    LAB_TESTS,
    LIVE_CHAT
}
