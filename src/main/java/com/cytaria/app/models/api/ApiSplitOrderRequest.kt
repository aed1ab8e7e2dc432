/*
 * Groups a split-order request's items, payment and delivery choices and user ids; unannotated
 * fields keep their property names as keys.
 */
package com.cytaria.app.models.api

data class ApiSplitOrderRequest(
  val items: List<ApiSplitOrderItem>,
  val discountedVoucher: String,
  val cytariaCash: Boolean,
  val paymentData: ApiSplitOrderPaymentData,
  val userId: Long,
  val userAddressId: Long,
  val prescriptionId: Long,
  val deliveryOption: String,
  val clientDetails: ApiSplitOrderClientDetails
)
