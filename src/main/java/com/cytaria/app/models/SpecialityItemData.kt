/*
 * Maps one speciality from JSON through explicit Gson names, so renaming Kotlin properties keeps
 * parsing intact.
 */
package com.cytaria.app.models

import com.google.gson.annotations.SerializedName

class SpecialityItemData (
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("service_type") val serviceType: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("symptoms") val symptoms: String?
)
