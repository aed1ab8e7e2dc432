package com.cytaria.app.adapters

import com.cytaria.app.models.HomeServiceProduct

/**
 * callback used for home service item clicks
 */
interface ServiceItemClickCallback {
    /**
     * Receives the clicked home service product.
     */
    fun onServiceItemClicked(item: HomeServiceProduct)
}
