/*
 * Bundles express category data and popular products with a warehouse id and a productIds string,
 * all non-null.
 */
package com.cytaria.app.models.ExpressDeliveryModel

import java.io.Serializable

data class ExpressDeliveryMarketStoreProductsAndCategoryResponse
    (
    val categoriesData: List<ExpressDeliveryCategoriesData>,
    val popularProducts: List<ExpressDeliveryPopularProducts>,
    val warehouseId: String,
    val productIds: String
 ) : Serializable
