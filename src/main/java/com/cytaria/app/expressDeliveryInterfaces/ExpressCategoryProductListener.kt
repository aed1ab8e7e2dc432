/*
 * Callback contract reporting a product tap by list position and product id.
 */
package com.cytaria.app.expressDeliveryInterfaces

interface ExpressCategoryProductListener {
    fun onProductClick(position: Int, productId: Int)
}
