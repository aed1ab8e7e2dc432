/*
 * Holds latitude and longitude as strings; warehouse and type default to null.
 */
package com.cytaria.app.models.ExpressDeliveryModel.Request

data class ExpressDeliveryBannerRequest(
    var latitude: String,
    var longitude: String,

    val warehouseId: String? = null,
    val type: String? = null,


    )
