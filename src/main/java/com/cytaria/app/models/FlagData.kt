/*
 * Holds two integer flags, PCI and Easypaisa, nested in FeatureFlagResponse.
 */
package com.cytaria.app.models

data class FlagData(
    val PCI: Int,
    val Easypaisa: Int
)
