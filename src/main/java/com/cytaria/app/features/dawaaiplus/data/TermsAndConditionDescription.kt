/*
 * Serializable holder of terms text, split into bullet points and paragraphs.
 */
package com.cytaria.app.features.dawaaiplus.data

import java.io.Serializable

data class TermsAndConditionDescription(
    val bulletpoints: List<String>,
    val para: List<String>
) : Serializable
