/*
 * Lists home service products, each with a title, a price after "Rs. ", a brand after "By " and an
 * image that Glide loads from p_img. A tap on a row passes the product at the holder's current
 * position to the ServiceItemClickCallback. RVHomeServicesMainAdapter uses this adapter for each
 * category's nested list.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ItemHomeServiceBinding
import com.cytaria.app.models.HomeServiceProduct

class RVHomeServiceItemAdapter(
    var context: Context,
    var list: List<HomeServiceProduct>,
    var listener: ServiceItemClickCallback,
) : RecyclerView.Adapter<RVHomeServiceItemAdapter.ItemViewHolder>() {
    lateinit var binding: ItemHomeServiceBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemHomeServiceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.tvHomeServiceName.text = list[position].p_title
        // The price's toString output is appended as it is, with no currency formatting.
        holder.binding.tvPrice.text = "Rs. " + list[position].p_price.toString()
        holder.binding.tvServiceFrom.text = "By " + list[position].brand_name
        // Glide ties the request to the ImageView, so rebinding a recycled holder replaces its
        // earlier load.
        Glide.with(context).load(list[position].p_img).into(holder.binding.ivHomeService)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(list: List<HomeServiceProduct>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ItemHomeServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder and looks up the item by adapterPosition when
         * tapped, so it follows whatever position the holder is bound to.
         */
        init {
            binding.itemView.setOnClickListener {
                listener.onServiceItemClicked(list[adapterPosition])
            }
        }
    }
}
