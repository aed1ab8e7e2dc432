/*
 * Shows service categories, each with its type, its note and a nested vertical list of that
 * category's products drawn by RVHomeServiceItemAdapter. The same ServiceItemClickCallback goes to
 * every nested adapter, so a product tap in any category reaches one listener. Each bind rebuilds
 * the nested list.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemHomeServiceCategoryBinding
import com.cytaria.app.models.HomeServiceItemData

class RVHomeServicesMainAdapter(
    var context: Context,
    var list: List<HomeServiceItemData>,
    var listener: ServiceItemClickCallback,
) : RecyclerView.Adapter<RVHomeServicesMainAdapter.ItemViewHolder>() {
    lateinit var binding: ItemHomeServiceCategoryBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemHomeServiceCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.tvServiceName.text = list[position].type
        holder.binding.tvNote.text = list[position].note
        // A new child adapter and LinearLayoutManager are created on each bind. They replace
        // whatever the recycled holder's inner RecyclerView held, so it shows only this position's
        // products.
        val adapter = RVHomeServiceItemAdapter(context, list[position].products, listener)
        holder.binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Swapping the outer list rebinds every row, which recreates every nested adapter.
     */
    fun updateList(list: List<HomeServiceItemData>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ItemHomeServiceCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
