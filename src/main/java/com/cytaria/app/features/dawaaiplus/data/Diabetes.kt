/*
 * Gson model holding one optional flag read from the JSON key isEnable.
 */
package com.cytaria.app.features.dawaaiplus.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Diabetes(
    @Expose
    @SerializedName("isEnable")
    val isEnable: Boolean? = null
) : Serializable
