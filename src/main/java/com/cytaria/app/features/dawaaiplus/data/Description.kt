/*
 * Gson model of a product's plan description, nesting feature and terms objects; only URL is
 * declared nullable, with a null default.
 */
package com.cytaria.app.features.dawaaiplus.data

import com.google.gson.annotations.Expose
import java.io.Serializable

data class Description(
    @Expose
    val details: String,
    @Expose
    val existingConditions: List<String>,
    @Expose
    val keyFeatures: KeyFeatures,
    @Expose
    val numberOfUsers: Int,
    @Expose
    val planType: String,
    @Expose
    val priceDuration: String,
    @Expose
    val termsAndConditions: TermsAndConditions,
    @Expose
    val URL: String? = null
) : Serializable
