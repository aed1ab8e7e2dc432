/*
 * Split-order reply with partial and standard delivery order lists, checkbox texts, a status and a
 * nullable "error_msg" message.
 */
package com.cytaria.app.models.api

import com.google.gson.annotations.SerializedName

data class ApiSplitOrderResponse(
    var partialDeliveries:List<SplitOrderOrder>,
  val standardDelivery:List<SplitOrderOrder>,
  val deliveryOptions:Boolean,
  val checkBoxText:String,
    @SerializedName("checkBoxSubtext")
  val checkBoxSubtext:String,
  val status: Long,
    @SerializedName("error_msg")
  val errorMessage: String?
)
