/*
 * Holds one terms entry: content, type, an indentation flag and a number, all mutable.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
data class TermsAndConditions(
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("indentation")
    var indentation: Boolean = false,
    @SerializedName("number")
    var number: String? = null
): Serializable
