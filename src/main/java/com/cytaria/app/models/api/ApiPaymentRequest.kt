/*
 * Groups the basket, voucher, payment data, user, address, prescription, delivery and client
 * details for one payment call.
 */
package com.cytaria.app.models.api

data class ApiPaymentRequest(
    val items: List<ApiPaymentItem>,
    val discountVoucher: String,
    val cytariaCash: Boolean,
    val paymentData: ApiPaymentPaymentData,
    val userId: Long,
    val userAddressId: Long,
    val prescriptionId: String,
    val deliveryOption: String,
    val clientDetails: ApiPaymentClientDetails,
    val assignedWarehouseId: String? = null,
    val isExpress: Boolean? = false,
    val validatePaymentMethod: Boolean? = false
)
