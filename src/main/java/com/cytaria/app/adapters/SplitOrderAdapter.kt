/*
 * Shows split-order items, each row holding a name and an image loaded with loadImage. The adapter
 * extends ListAdapter with ITEM_COMPARATOR, but row count and binding both read the list property
 * passed to the constructor.
 */
package com.cytaria.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemProductCheckOutBinding
import com.cytaria.app.models.UISplitOrder
import com.cytaria.app.utils.loadImage

/**
 * list is a var. Rows are indexed straight into it, so it must stay in step with getItemCount,
 * which also reads it.
 */
class SplitOrderAdapter(var  list:List<UISplitOrder>):ListAdapter<UISplitOrder,SplitOrderAdapter.SplitOrderViewHolder>(
    ITEM_COMPARATOR){
    class SplitOrderViewHolder(
        var binding: ItemProductCheckOutBinding
    )
        :RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UISplitOrder){

            binding.textView.text=item.name
            binding.imageView.loadImage(item.url)


        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SplitOrderViewHolder =
        SplitOrderViewHolder(
            ItemProductCheckOutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    override fun onBindViewHolder(
        holder: SplitOrderViewHolder,
        position: Int
    ) {

        // Reads from list, not getItem, so entries handed to ListAdapter are not what gets bound
        // here.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
       return list.size
    }


}

/**
 * Both checks use ==, so DiffUtil pairs two items only when they are equal in full; a changed item
 * is treated as one removal plus one insertion.
 */
val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<UISplitOrder>() {
    override fun areItemsTheSame(
        oldItem: UISplitOrder,
        newItem: UISplitOrder
    ) =
        oldItem == newItem

    override fun areContentsTheSame(
        oldItem: UISplitOrder,
        newItem: UISplitOrder
    ): Boolean =
        oldItem == newItem
}
