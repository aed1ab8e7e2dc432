/*
 * Creates the row holders for a paged Products list and gives each holder the click callback
 * passed to this adapter.
 */
package com.cytaria.app.activities.expressDelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytaria.app.activities.databinding.ItemExpressDeliveryProductsBinding
import com.cytaria.app.activities.expressDelivery.data.Products
import com.cytaria.app.base.BasePagedAdapter

class PartnerShopProductAdapter(override var itemClickListener: (Products) -> Unit) :
    BasePagedAdapter<Products, PartnerShopProductViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartnerShopProductViewHolder {
        // The item layout is inflated without attaching it to the parent, as RecyclerView attaches
        // rows itself.
        val binding = ItemExpressDeliveryProductsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PartnerShopProductViewHolder(binding, itemClickListener)
    }
}
