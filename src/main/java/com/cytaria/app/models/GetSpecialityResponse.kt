/*
 * Status plus a mutable SpecialityItemData list, bound to JSON keys by SerializedName and marked
 * java.io.Serializable.
 */
package com.cytaria.app.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetSpecialityResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("data")
    val data: MutableList<SpecialityItemData>
):Serializable
