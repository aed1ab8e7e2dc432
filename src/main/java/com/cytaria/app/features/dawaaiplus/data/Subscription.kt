/*
 * Gson model of subscription state: the products, a status flag, usage data and a nullable
 * packages object.
 */
package com.cytaria.app.features.dawaaiplus.data

import com.google.gson.annotations.Expose
import java.io.Serializable

data class Subscription(
    @Expose
    val products: List<Product>,
    @Expose
    val status: Boolean,
    @Expose
    val usage: Usage,
    @Expose
    val packages: SubscriptionProducts?
) : Serializable
