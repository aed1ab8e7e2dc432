/*
 * Lists market stores from an Express response, binding each entry of its data list to one card.
 * Stores that are not enabled get a status banner with their closing time. The row count follows
 * data.data.size. A tap on the store image sends the entry's id, name, error message and
 * prescription flag, plus the response-wide type, to MarketStoreListener.
 */
package com.cytaria.app.adapters.ExpressDelivery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ItemMarketStoreBinding
import com.cytaria.app.models.api.Express
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible

class RecyclerViewAdapterMarketStoreListing(private val context: Context,
                                            private val listener: MarketStoreListener,
                                            private val data:Express):RecyclerView.Adapter<RecyclerViewAdapterMarketStoreListing.ItemViewHolder>(){
    private lateinit var binding:ItemMarketStoreBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemMarketStoreBinding.inflate(
            LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvMarketStoreName.text= data.data[position].name
        binding.tvMarketStoreAddress.text=data.data[position].address
        binding.tvFreeDelivery.text= data.data[position].deliveryMessage
        binding.tvTime.text= data.data[position].deliveryTime
        binding.ivMarketStore.scaleType= ImageView.ScaleType.CENTER_CROP
        // Written after deliveryMessage on the same view, so offerMessage is the text that stays
        // shown.
        binding.tvFreeDelivery.text=data.data[position].offerMessage
        // Comparing with true means both false and null take the closed branch; both branches set
        // visibility because recycled holders keep earlier state.
        if (data.data[position].isEnable == true){
            binding.tvShopStatus.gone()
            binding.cvShopStatus.gone()
        }else{
            binding.cvShopStatus.visible()
            binding.tvShopStatus.visible()
            binding.tvShopTimings.text="timings : ${data.data[position].closingTime}"
        }
        Glide.with(context).load(data.data[position].image) .into(binding.ivMarketStore)
    }

    override fun getItemCount(): Int {
        return data.data.size
    }
    inner class ItemViewHolder(val binding: ItemMarketStoreBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.cvMarketStoreImage.setOnClickListener {
                // Forwards the tap whatever the store's enable state, unlike the status banner;
                // the !! assertions throw if the entry at the tapped position is null.
                listener.onItemClick(adapterPosition,
                    data.data.get(adapterPosition)!!.id,
                    data.data.get(adapterPosition)!!.name,
                    data.data.get(adapterPosition)!!.errorMessage,
                    data.type,
                    data.data.get(adapterPosition)!!.isPrescriptionOptional)
            }
        }
    }
    /**
     * Receives store taps; type is data.type, the same for every row.
     */
    interface MarketStoreListener{
        fun onItemClick(position: Int, id: String, name: String,
                        errorMessage: String?, type: String?,isPrescriptionOptional:Boolean)
    }
}
