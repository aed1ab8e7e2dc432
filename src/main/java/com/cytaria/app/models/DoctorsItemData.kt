/*
 * Describes one doctor as Gson fills it from JSON, with each annotation naming the JSON key of its
 * property; the key slots fills slotDates.
 */
package com.cytaria.app.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A plain class, so it gets no generated equals or copy; Java serialization of it also needs every
 * DoctorAvailableSlotsItem in slotDates to be Serializable.
 */
class DoctorsItemData(
    @SerializedName("id") val id: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("speciality") val speciality: String,
    @SerializedName("speciality_id") val specialityId: String,
    @SerializedName("image") val image: String,
    @SerializedName("queue_status") val queue_status: String,
    @SerializedName("service_type") val service_type: String,
    @SerializedName("fees") val fees: String,
    @SerializedName("rating") val rating: String,
    @SerializedName("qualifications") val qualifications: String,
    @SerializedName("cytariaPlusIcon") val cytariaPlusIcon: String?,
    @SerializedName("available_days") val availableDays: List<String>?,
    @SerializedName("next_available") val nextAvailable: String?,
    @SerializedName("total_reviews") val totalReviews: String?,
    @SerializedName("slots") val slotDates: ArrayList<DoctorAvailableSlotsItem>?,


) : Serializable
