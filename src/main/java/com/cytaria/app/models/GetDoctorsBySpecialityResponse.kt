package com.cytaria.app.models

import com.google.gson.annotations.SerializedName

/**
 * SerializedName decouples Kotlin names from JSON keys, so slotDates reads "available_days".
 * slotDates and cytariaPlusIcon are nullable because those keys may be absent.
 */
class GetDoctorsBySpecialityResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("data")
    val data: MutableList<DoctorsItemData>,
    @SerializedName("available_days")
    val slotDates: ArrayList<SlotDatesItem>?,
    @SerializedName("error_msg")
    val errorMsg: String,
    @SerializedName("banners")
    val bannerData: MutableList<String>,
    @SerializedName("cytariaPlusIcon")
    val cytariaPlusIcon: String?
    )
