/*
 * Lists express-delivery categories from a fixed list passed at construction. Each row shows the
 * title and a Glide-loaded image. A tap on a row's card reports the row's position, id and title
 * to the ExpressHomeListener.
 */
package com.cytaria.app.adapters.ExpressDelivery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ItemExpressDeliveryCategoryBinding
import com.cytaria.app.expressDeliveryInterfaces.ExpressHomeListener
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryCategoriesData

class RecyclerViewAdapterExpressCategory  (
    private val context : Context,
    private val listener: ExpressHomeListener,
    private val categoriesData : List<ExpressDeliveryCategoriesData>
) : RecyclerView.Adapter<RecyclerViewAdapterExpressCategory.ItemViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it only ever points at the most recently created
     * row; each holder keeps its own binding.
     */
    private lateinit var binding: ItemExpressDeliveryCategoryBinding

    inner class ItemViewHolder(val binding: ItemExpressDeliveryCategoryBinding) : RecyclerView.ViewHolder(binding.root){

        init {
            // The listener is set once per holder. adapterPosition is read at tap time, so a
            // recycled holder reports the row it currently shows.
            binding.cardAllCategories.setOnClickListener {
                listener.onCategoryClick(adapterPosition,categoriesData[adapterPosition].id,
                    categoriesData[adapterPosition].title)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemExpressDeliveryCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The title and image are both indexed by position, so they always come from the same
        // categoriesData entry.
        holder.binding.categoriesTv.text = categoriesData[position].title
        // Glide uses the adapter's Context, not the row view's, so image loads follow that
        // context's lifecycle.
        Glide.with(context)
            .load(categoriesData[position].image)
            .into(holder.binding.categoriesImg)
    }

    override fun getItemCount(): Int {
        return categoriesData.size
    }
}
