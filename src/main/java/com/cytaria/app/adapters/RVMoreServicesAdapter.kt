/*
 * Lists home service products as cards that show a title, a price after "Rs. " and a Glide-loaded
 * image. Unlike RVHomeServiceItemAdapter, it shows no brand. Only buttonViewDetails, not the whole
 * row, reports the product to the ServiceItemClickCallback.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ItemMoreHomeServicesBinding
import com.cytaria.app.models.HomeServiceProduct

class RVMoreServicesAdapter(
    var context: Context,
    var list: List<HomeServiceProduct>,
    var listener: ServiceItemClickCallback,
) : RecyclerView.Adapter<RVMoreServicesAdapter.ItemViewHolder>() {
    lateinit var binding: ItemMoreHomeServicesBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemMoreHomeServicesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.tvPrice.text = "Rs. " + list[position].p_price.toString()
        holder.binding.tvHomeServiceName.text = list[position].p_title
        Glide.with(context).load(list[position].p_img).into(holder.binding.ivHomeService)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the list reference and redraws all rows. Click handlers index this.list when
     * tapped, so they see the new list.
     */
    fun updateList(list: List<HomeServiceProduct>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ItemMoreHomeServicesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Attached once per holder. adapterPosition is read when the button is pressed, so the
         * product reported matches the row shown at that moment.
         */
        init {
            binding.buttonViewDetails.setOnClickListener {
                listener.onServiceItemClicked(list[adapterPosition])
            }
        }
    }
}
