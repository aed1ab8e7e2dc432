/*
 * Holds one order's detail payload as Gson reads it through the SerializedName keys. Only
 * isFirstTimePurchase is non-null, so a missing key leaves it false.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Writing an instance out with Java serialization also needs the nested details, deliveries,
 * summary and MoEngage types to be serializable.
 */
data class ApiOrderDetailResponse (

        @SerializedName("details") val details : ApiOrderDetails?,
        @SerializedName("deliveries") val deliveries : ArrayList<ApiOrderDelivery>?,
        @SerializedName("summary") val summary : Summary?,
        @SerializedName("recreate") val recreate : Boolean?,
        @SerializedName("moengage_data") val moEngageData: MoEngageData?,
        @SerializedName("status") val status : Int?,
        @SerializedName("isFirstTimePurchase") val isFirstTimePurchase : Boolean,
        @SerializedName("error_msg") val errorMessage : String?) : Serializable
