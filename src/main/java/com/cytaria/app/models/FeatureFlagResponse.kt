/*
 * Wraps the flags object and an integer status from one response.
 */
package com.cytaria.app.models

data class FeatureFlagResponse(
    val flags: FlagData,
    val status: Int
)
