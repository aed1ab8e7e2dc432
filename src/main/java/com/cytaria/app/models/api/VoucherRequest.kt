/*
 * Request body pairing payment items with the user id, client details and assigned warehouse id.
 */
package com.cytaria.app.models.api

import java.io.Serializable

data class VoucherRequest(
    val items: List<ApiPaymentItem>,
    val userId: Long,
    val clientDetails: ApiPaymentClientDetails,
    val assignedWarehouseId: Int
) : Serializable
