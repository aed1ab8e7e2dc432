/*
 * Lists the popular products of one store response and opens a product when its row is tapped.
 * onBindViewHolder passes the entry at each position to ItemViewHolder.bind. bind fills in the
 * name, prices, image and badges, and attaches a click listener that sends the product id and the
 * response's warehouse id to ExpressHomeListener. The list is fixed at construction, and both row
 * count and content come from popularProducts.
 */
package com.cytaria.app.adapters.ExpressDelivery

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cytaria.app.activities.databinding.ItemExpressDeliveryProductsBinding
import com.cytaria.app.expressDeliveryInterfaces.ExpressHomeListener
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryMarketStoreProductsAndCategoryResponse
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryPopularProducts
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible

class RecyclerViewAdapterExpressProducts(
        private val context: Context,private val listener: ExpressHomeListener,
        private val productsData : ExpressDeliveryMarketStoreProductsAndCategoryResponse
) : RecyclerView.Adapter<RecyclerViewAdapterExpressProducts.ItemViewHolder>() {


    inner class ItemViewHolder(private val binding: ItemExpressDeliveryProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data : ExpressDeliveryPopularProducts) {
            binding.nameItemProduct.text = data.title
            // Any non-zero discount shows the discounted price here; a zero discount shows the
            // plain price.
            binding.discountPrice.text =
                    if (data.discount!=0.0f) data.discountedPrice.toString() else data.price.toString()
            // DiskCacheStrategy.ALL keeps both the original and the resized image on disk, so
            // scrolling back avoids reloading.
            Glide.with(context)
                .load(data.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imageItemProduct)
            // A false stock status shows primeView; true hides it.
            if (!data.stockStatus){
                binding.primeView.visible()
            }else{
                binding.primeView.gone()
            }
            // Example: discount 10.0, price 200.0 and discountedPrice 180.0 give "180.0" above,
            // "10.0% off" and a struck-through "200.0".
            if (data.discount > 0.0f){
                binding.discountView.visible()
                binding.priceItemProduct.text = "${data.discount}% off"
                binding.priceItem.text = data.price.toString()
                binding.priceItem.paintFlags = binding.priceItem.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            }else{
                // Clears the texts and removes the strike flag, because a recycled holder may
                // still carry them from a discounted product.
                binding.discountView.gone()
                binding.priceItemProduct.text = ""
                binding.priceItem.text = ""
                binding.priceItem.paintFlags = binding.priceItem.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            // Set on every bind and replacing the previous listener, so a reused holder reports
            // the product it shows now.
            binding.root.setOnClickListener {
                    listener.onProductClick(data.id, productsData.warehouseId.toInt())
            }

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemExpressDeliveryProductsBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
            )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        holder.bind(productsData.popularProducts[position])

    }

    override fun getItemCount(): Int {
        return productsData.popularProducts.size
    }


}
