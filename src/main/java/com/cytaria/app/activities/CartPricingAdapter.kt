/*
 * Feeds a RecyclerView with order summary items, inflating one pricing row per item and handing
 * each item to its view holder to draw. The list starts empty, so no rows appear until setupItems
 * supplies items.
 */
package com.cytaria.app.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemCartPricingBinding
import com.cytaria.app.models.api.ApiOrderSummaryItem

class CartPricingAdapter : RecyclerView.Adapter<CartPricingViewHolder>() {
    private var items: ArrayList<ApiOrderSummaryItem> = ArrayList()
    fun setupItems(listItem: List<ApiOrderSummaryItem>) {
        items = listItem as ArrayList<ApiOrderSummaryItem>
        // Every row is rebound, because no information about which items changed is available.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartPricingViewHolder {
        val binding = ItemCartPricingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CartPricingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CartPricingViewHolder, position: Int) {
        val cartItem = items[position]
        cartItem.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
