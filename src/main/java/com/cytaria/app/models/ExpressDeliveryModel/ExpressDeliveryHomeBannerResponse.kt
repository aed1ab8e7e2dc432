/*
 * Carries the express home banner payload, with each field bound to its JSON key through Gson's
 * SerializedName.
 */
package com.cytaria.app.models.ExpressDeliveryModel

import com.google.gson.annotations.SerializedName

/**
 * Only expressMessage is nullable; the other fields default to false, an empty list or an empty
 * string.
 */
data class ExpressDeliveryHomeBannerResponse(
    @SerializedName("isExpressEligible")
    var isExpressEligible: Boolean = false,
   @SerializedName("expressBanner")
    var expressBanner: ArrayList<String> = ArrayList(),
   @SerializedName("expressTile")
    var expressTile: String = "",
    @SerializedName("expressMessage")
    var expressMessage :String?=null,

    )
