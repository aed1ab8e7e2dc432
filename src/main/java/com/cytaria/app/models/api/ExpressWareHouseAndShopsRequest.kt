/*
 * Carries optional express and shops strings, each defaulting to null so either can be omitted.
 */
package com.cytaria.app.models.api

data class ExpressWareHouseAndShopsRequest(
    val expressData: String? = null,
    val shopsData: String? = null
)
