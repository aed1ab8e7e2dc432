/*
 * Gson model of one product entry, keeping the numeric price beside a preformatted display string
 * and a nested description.
 */
package com.cytaria.app.features.dawaaiplus.data

import com.google.gson.annotations.Expose
import java.io.Serializable

data class Product(
    @Expose
    val description: Description,
    @Expose
    val displayPrice: String,
    @Expose
    val id: Int,
    @Expose
    val price: Double,
    @Expose
    val title: String
) : Serializable
