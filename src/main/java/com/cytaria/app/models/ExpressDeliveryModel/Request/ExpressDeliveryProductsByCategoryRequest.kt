/*
 * Carries product ids in one string, plus integer category and warehouse ids.
 */
package com.cytaria.app.models.ExpressDeliveryModel.Request

data class ExpressDeliveryProductsByCategoryRequest(
    var productIds: String,
    var categoryId: Int,
    var warehouseId: Int
)
