/*
 * Lists partner shops from a Shops response on the same card layout as market stores. The
 * delivery-time badge is hidden when the time is empty, and a status banner with the closing time
 * appears when a shop is not enabled. onBindViewHolder fills a recycled card from shops.data at
 * its position, and the holder's click handler checks enablement again at tap time. Enabled shops
 * go to PartnerPharmacyListener with the response-wide type and the delivery time; others only get
 * a short "Closed" toast.
 */
package com.cytaria.app.adapters.ExpressDelivery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ItemMarketStoreBinding
import com.cytaria.app.models.api.Shops
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible

class RecyclerViewAdapterPartnerShops(private val context: Context,
                                      private val listener: PartnerPharmacyListener,
                                      private val shops: Shops):RecyclerView.Adapter<RecyclerViewAdapterPartnerShops.ItemViewHolder>() {
    private lateinit var binding:ItemMarketStoreBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemMarketStoreBinding.inflate(
            LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        // Each entry is asserted non-null with !!, so a null element in shops.data throws here.
        binding.tvMarketStoreName.text=shops.data[position]!!.name
        binding.tvMarketStoreAddress.text=shops.data[position]!!.address
        binding.tvFreeDelivery.text= shops.data[position]!!.offerMessage
        binding.ivMarketStore.scaleType= ImageView.ScaleType.CENTER_CROP
        // A null deliveryTime does not equal "", so it keeps the badge visible with no text.
        if(shops.data[position]!!.deliveryTime.equals("")){
            binding.cvMins.gone()
        }else{
            binding.cvMins.visible()
            binding.tvTime.text=shops.data[position]!!.deliveryTime
        }

        // A null or false isEnable counts as closed, and both branches set visibility so recycled
        // cards do not keep an earlier shop's banner.
        if (shops.data[position]!!.isEnable == true){
            binding.tvShopStatus.gone()
            binding.cvShopStatus.gone()
        }else{
            binding.cvShopStatus.visible()
            binding.tvShopStatus.visible()
            binding.tvShopTimings.text="timings : ${shops.data[position]!!.closingTime}"
        }
        Glide.with(context).load(shops.data[position]!!.image) .into(binding.ivMarketStore)
    }

    override fun getItemCount(): Int {
        return shops.data.size
    }
    inner class ItemViewHolder(val binding: ItemMarketStoreBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.cvMarketStoreImage.setOnClickListener {
                // Re-reads isEnable at the current adapterPosition, so the decision matches the
                // row the user tapped.
                if(shops.data[adapterPosition]!!.isEnable == true){
                    listener.onPartnerShopClick(adapterPosition,
                        shops.data.get(adapterPosition)!!.id,
                        shops.data.get(adapterPosition)!!.name,
                        shops.data.get(adapterPosition)!!.errorMessage,
                        shops.type,
                        shops.data.get(adapterPosition)!!.isPrescriptionOptional,
                        shops.data.get(adapterPosition)!!.deliveryTime)
                }else{
                    Toast.makeText(context, "Closed", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }
    /**
     * deliveryTime is passed on as the shop entry holds it, so receivers may get null or an empty
     * string.
     */
    interface PartnerPharmacyListener{
        fun onPartnerShopClick(position: Int, id: String, name: String,
                               errorMessage: String?, type: String?,isPrescriptionOptional:Boolean,deliveryTime:String?)
    }
}
