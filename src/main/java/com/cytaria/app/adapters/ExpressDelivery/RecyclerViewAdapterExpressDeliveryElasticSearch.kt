/*
 * Shows express-delivery search hits as rows, reading every field from each hit's _source.data
 * entry in a nullable response that setList can swap. A null response gives zero rows. Clicks
 * report only the row position through ExpressDeliverySearchInterface, so the caller maps that
 * position back to its own copy of the results.
 */
package com.cytaria.app.adapters.ExpressDelivery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.ItemSearchBinding
import com.cytaria.app.models.ExpressDeliveryModel.ExpressDeliveryElasticSearchResponse
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible

class RecyclerViewAdapterExpressDeliveryElasticSearch(
        private val context: Context,
        private var data: ExpressDeliveryElasticSearchResponse?,
        private val listener: ExpressDeliverySearchInterface
) :
        RecyclerView.Adapter<RecyclerViewAdapterExpressDeliveryElasticSearch.ItemViewHolder>() {
    private lateinit var binding: ItemSearchBinding

    inner class ItemViewHolder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.itemView.setOnClickListener {
                    // adapterPosition is read when the click happens, so it follows later moves of
                    // the row; while the row is being removed it can be RecyclerView.NO_POSITION.
                    listener.onExpressDeliverySearchClick(adapterPosition)
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemSearchBinding.inflate(
                LayoutInflater.from(context),
                parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Bind into the views of the holder being bound, not the last inflated one
        val binding = holder.binding
        // A null anywhere along the safe-call chain sets null text, which leaves the TextView
        // empty.
        binding.brandName.text = data?.get(position)?._source?.data?.brandName
        binding.titleItem.text = data?.get(position)?._source?.data?.title
        binding.itemCost.text = data?.get(position)?._source?.data?.price
        binding.type.text = data?.get(position)?._source?.data?.type

        // The gallery drawable shows while the image loads, and also when the link is null.
        Glide.with(context)
                .load(data?.get(position)?._source?.data?.img_link_lg)
                .placeholder(R.drawable.gallery)
                .into(binding.productImage)



        // Only a stock status of exactly 1 hides the sold-out label; any other value, or a null in
        // the chain, shows it.
        if (data?.get(position)?._source?.data?.stockStatus == 1) {
            binding.soldOut.gone()
        } else {
            binding.soldOut.visible()
        }
        // Both branches are needed because holders are reused: a row that showed the Rx icon must
        // hide it when it is rebound to a hit whose flag is not "1".
        if (data?.get(position)?._source?.data?.is_prescription_required.equals("1")){
            binding.rxImage.visible()
        }else{
            binding.rxImage.gone()
        }

        binding.cartPlus.gone()
        binding.fastImage.gone()
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    interface ExpressDeliverySearchInterface {
        fun onExpressDeliverySearchClick(position: Int)
    }

    /**
     * Replaces only the reference. Rows on screen change only once the adapter is told that its
     * data changed.
     */
    fun setList(data: ExpressDeliveryElasticSearchResponse?) {
        this.data = data
    }

}
