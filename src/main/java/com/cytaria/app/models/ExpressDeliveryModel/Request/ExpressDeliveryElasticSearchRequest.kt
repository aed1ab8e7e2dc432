/*
 * Carries a text query, size, page and an integer warehouse id.
 */
package com.cytaria.app.models.ExpressDeliveryModel.Request

data class ExpressDeliveryElasticSearchRequest(

    var query: String,
    var size: Int,
    var page: Int,
    var warehouseId: Int

)
