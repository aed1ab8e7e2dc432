/*
 * Callback contract for two taps: a category with its name, a product with its warehouse.
 */
package com.cytaria.app.expressDeliveryInterfaces

interface ExpressHomeListener {
    fun onCategoryClick(position: Int, categoryId: Int, categoryName: String)
    fun onProductClick(productId: Int, warehouseId: Int)
}
