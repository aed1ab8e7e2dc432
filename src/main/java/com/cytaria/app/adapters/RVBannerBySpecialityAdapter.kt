/*
 * Shows a list of banner images, loading each string in bannerList into a row's image view with
 * Glide.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ItemBannerImageBinding

class RVBannerBySpecialityAdapter(val context: Context, val bannerList: List<String>?) :
    RecyclerView.Adapter<RVBannerBySpecialityAdapter.ItemViewHolder>() {
    /**
     * Reassigned on each onCreateViewHolder; binding work uses the holder's own binding.
     */
    lateinit var binding: ItemBannerImageBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemBannerImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * A null bannerList yields zero rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int {
        var count: Int = 0
        if (bannerList != null) {
            count = bannerList.size
        }
        return count
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        Glide.with(context).load(bannerList?.get(position)).into(holder.binding.bannerImageView)
    }

    /**
     * Holds only the binding; banner rows have no click handling.
     */
    inner class ItemViewHolder(val binding: ItemBannerImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
