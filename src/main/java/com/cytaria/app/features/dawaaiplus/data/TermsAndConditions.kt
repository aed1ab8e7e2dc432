/*
 * Serializable pairing of a terms title with its bullet and paragraph description.
 */
package com.cytaria.app.features.dawaaiplus.data

import java.io.Serializable

data class TermsAndConditions(
    val description: TermsAndConditionDescription,
    val title: String
) : Serializable
