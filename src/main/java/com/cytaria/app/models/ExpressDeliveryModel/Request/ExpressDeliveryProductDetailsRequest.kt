/*
 * Pairs an integer product id with an integer warehouse id.
 */
package com.cytaria.app.models.ExpressDeliveryModel.Request

data class ExpressDeliveryProductDetailsRequest(

    var productId: Int,
    var warehouseId: Int

)
