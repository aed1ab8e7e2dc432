/*
 * Shows category cards, each with a title and image taken from the list given at construction. A
 * tap on a card reports the row position to ExpressViewAllCategoriesClickInterface, and the caller
 * looks the category up in its own list.
 */
package com.cytaria.app.adapters.ExpressDelivery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ItemExpressDeliveryViewAllCategoriesBinding
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryCategoriesData

class RecyclerViewAdapterExpressViewAllCategories(
    private val context: Context,private val listener: ExpressViewAllCategoriesClickInterface,
    private val categoriesData: List<ExpressDeliveryCategoriesData>
) :
    RecyclerView.Adapter<RecyclerViewAdapterExpressViewAllCategories.ItemViewHolder>() {
    private lateinit var binding: ItemExpressDeliveryViewAllCategoriesBinding



    inner class ItemViewHolder(val binding: ItemExpressDeliveryViewAllCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Attached once per holder rather than per bind; adapterPosition is read at click
            // time, so it matches the row the holder shows now, or is NO_POSITION during removal.
            binding.cardAllCategories.setOnClickListener {
                listener.onExpressViewAllCategoryItemClick(adapterPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding =
            ItemExpressDeliveryViewAllCategoriesBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Bind into the views of the holder being bound, not the last inflated one
        val binding = holder.binding

        binding.categoriesTv.text = categoriesData[position].title

        // Glide cancels any load still pending on this view before it starts the new one, so a
        // recycled card does not receive the previous category's image.
        Glide.with(context).load(categoriesData[position].image).into(binding.categoriesImg)

    }

    override fun getItemCount(): Int {
        return categoriesData.size
    }

    interface ExpressViewAllCategoriesClickInterface {
        fun onExpressViewAllCategoryItemClick(position: Int)
    }


}
