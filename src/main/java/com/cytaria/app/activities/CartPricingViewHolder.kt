package com.cytaria.app.activities

import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemCartPricingBinding
import com.cytaria.app.models.api.ApiOrderSummaryItem

/**
 * One line of the cart's price summary; the layout binds label, value and the info tooltip from
 * the item.
 */
class CartPricingViewHolder(private val binding: ItemCartPricingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApiOrderSummaryItem) {
        binding.data = item
        binding.executePendingBindings()
    }
}
