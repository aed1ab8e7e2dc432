/*
 * Fills one product row from a Products item with its name, shown price, image, an out-of-stock
 * marker and a discount block. It then sets the whole row to call the click callback with that
 * item.
 */
package com.cytaria.app.activities.expressDelivery.adapter

import android.graphics.Paint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cytaria.app.activities.databinding.ItemExpressDeliveryProductsBinding
import com.cytaria.app.activities.expressDelivery.data.Products
import com.cytaria.app.base.BasePagedViewHolder
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible

class PartnerShopProductViewHolder(
    private val binding: ItemExpressDeliveryProductsBinding,
    private val itemClickListener: (Products) -> Unit
) :
    BasePagedViewHolder<Products>(binding.root) {
    override fun onBind(item: Products, position: Int) {
        binding.nameItemProduct.text=item.title
        // The list price is shown when discount is exactly 0.0, and discountedPrice otherwise.
        binding.discountPrice.text=if(item.discount==0.0) item.price.toString() else item.discountedPrice.toString()
        Glide.with(binding.root.context).load(item.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imageItemProduct)
        // primeView is shown only when stockStatus is false.
        if (!item.stockStatus){
            binding.primeView.visible()
        }
        else{
            binding.primeView.gone()
        }
        if(item.discount > 0 ){
            binding.discountView.visible()
            binding.priceItemProduct.text="${item.discount}% off"
            binding.priceItem.text= item.price.toString()
            // Adds strike-through to the existing paint flags so the original price appears
            // crossed out. For example, a discount of 20.0 gives the label 20.0% off.
            binding.priceItem.paintFlags = binding.priceItem.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        else{
            binding.discountView.gone()
        }

        binding.root.setOnClickListener { itemClickListener(item) }
    }
}
