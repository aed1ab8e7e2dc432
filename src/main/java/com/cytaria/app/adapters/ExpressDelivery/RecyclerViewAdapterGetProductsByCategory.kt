/*
 * Shows a category's products as rows. Each row is filled from the response entry at the same
 * position with the title, the price as text, an image loaded by Glide, and a stock marker.
 * onCreateViewHolder inflates each row and onBindViewHolder fills it. Each holder sends its own
 * clicks to the listener with the product id. A null response gives an empty list rather than an
 * error.
 */
package com.cytaria.app.adapters.ExpressDelivery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ItemExpressDeliveryProductsByCategoryBinding
import com.cytaria.app.expressDeliveryInterfaces.ExpressCategoryProductListener
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryGetProductsByCategoryResponse
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible

class RecyclerViewAdapterGetProductsByCategory(private val context: Context,
                                               private val data: ExpressDeliveryGetProductsByCategoryResponse?,
                                               private val listener: ExpressCategoryProductListener
                                               ):RecyclerView.Adapter<RecyclerViewAdapterGetProductsByCategory.ItemViewHolder>() {
    /**
     * Reassigned on every inflation, so it only refers to the latest row; binding reads each
     * holder's own binding instead.
     */
    private lateinit var binding:ItemExpressDeliveryProductsByCategoryBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemExpressDeliveryProductsByCategoryBinding.inflate(
            LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        if (data != null) {
            binding.nameItemProduct.text=data[position].title
            binding.discountPrice.text=data[position].price.toString()
            Glide.with(context).load(data[position].image) .into(binding.imageItemProduct)



            // The marker is shown when stockStatus is false. Both branches set visibility because
            // holders are recycled, and a reused row would otherwise keep the previous product's
            // marker.
            if(!data[position].stockStatus){
                binding.primeView.visible()
            }else{
                binding.primeView.gone()
            }
        }



    }

    override fun getItemCount(): Int {
        return data?.size ?:0
    }
    inner class ItemViewHolder(val binding: ItemExpressDeliveryProductsByCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.cvRootLayout.setOnClickListener {
                // adapterPosition is read at click time, so the id matches the row's current
                // position; a null response sends no callback.
                data?.get(adapterPosition)?.let {
                    listener.onProductClick(adapterPosition,
                        it.id
                    )
                }
            }
        }
    }
}
