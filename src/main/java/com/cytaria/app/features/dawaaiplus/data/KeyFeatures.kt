/*
 * Gson model that pairs a feature heading with its list of feature strings.
 */
package com.cytaria.app.features.dawaaiplus.data

import com.google.gson.annotations.Expose
import java.io.Serializable

data class KeyFeatures(
    @Expose
    val features: List<String>,
    @Expose
    val title: String
) : Serializable
