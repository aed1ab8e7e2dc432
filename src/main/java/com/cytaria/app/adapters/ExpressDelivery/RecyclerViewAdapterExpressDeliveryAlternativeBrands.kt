/*
 * Shows a fixed list of PopularProduct items as alternative-brand rows, reusing the category row
 * layout for title and image. Tapping a row sends only that product's id through the nested
 * ExpressAlterNativeBrandListener.
 */
package com.cytaria.app.adapters.ExpressDelivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ItemExpressDeliveryCategoryBinding
import com.cytaria.app.models.ExpressDeliveryModel.PopularProduct

class RecyclerViewAdapterExpressDeliveryAlternativeBrands(
    private val listener: ExpressAlterNativeBrandListener,
    private val popularProducts : List<PopularProduct>
) : RecyclerView.Adapter<RecyclerViewAdapterExpressDeliveryAlternativeBrands.ItemViewHolder>() {

    inner class ItemViewHolder (val binding: ItemExpressDeliveryCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once in init, not in bind. adapterPosition is looked up at
            // tap time to pick the product id of the row currently shown.
            binding.root.setOnClickListener {
                listener.onAlternativeBrandClick(popularProducts[adapterPosition].id)
            }
        }

        fun bind(item: PopularProduct) {
            with(binding){
                categoriesTv.text = item.title

                // Glide is tied to the row view's own context.
                Glide.with(root.context)
                    .load(item.image)
                    .into(categoriesImg)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemExpressDeliveryCategoryBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(popularProducts[position])
    }

    override fun getItemCount(): Int {
        return popularProducts.size
    }

    /**
     * The callback gets only the product id, not the position or title.
     */
    interface ExpressAlterNativeBrandListener{
        fun onAlternativeBrandClick(productId:Int)
    }
}
