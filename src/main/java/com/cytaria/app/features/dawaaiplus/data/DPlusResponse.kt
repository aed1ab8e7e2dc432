/*
 * Top-level Gson response that pairs a status flag with subscription and user data.
 */
package com.cytaria.app.features.dawaaiplus.data

import com.google.gson.annotations.Expose
import java.io.Serializable

data class DPlusResponse(

    @Expose
    val status: Boolean,
    @Expose
    val subscription: Subscription,
    @Expose
    val user: User
) : Serializable
