/*
 * Groups a required list of ExpressDetails under a required type string.
 */
package com.cytaria.app.models.api

data class Express(
    val data: List<ExpressDetails>,
    val type: String
)
