/*
 * Serializable set of heading, message and subheading texts for display.
 */
package com.cytaria.app.models

import java.io.Serializable

data class TextDetails(val heading: String, val messageHeading: String, val messageText: String, val subHeading: String): Serializable
