/*
 * Shows a list of expandable rows, each with a title and details rendered from HTML. Tapping a row
 * toggles the details between GONE and VISIBLE and turns the arrow to match. Expansion state is
 * held only in the row's views: onBindViewHolder sets text but never visibility or rotation.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemHomeServiceDropdownBinding
import com.cytaria.app.models.SingleHomeServiceTab

class RVHomeServiceDropDownAdapter(
    var context: Context,
    var list: List<SingleHomeServiceTab>,
) : RecyclerView.Adapter<RVHomeServiceDropDownAdapter.ItemViewHolder>() {
    lateinit var binding: ItemHomeServiceDropdownBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemHomeServiceDropdownBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.tvDropDownTitle.text = list[position].title
        // content is parsed as HTML, so markup in it is shown as styled text rather than as
        // literal tags.
        holder.binding.tvDropDownDetails.text = Html.fromHtml(list[position].content)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Swaps the list reference and calls notifyDataSetChanged, so every visible row is rebound.
     */
    fun updateList(list: List<SingleHomeServiceTab>) {
        this.list = list
        notifyDataSetChanged()
    }


    inner class ItemViewHolder(val binding: ItemHomeServiceDropdownBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once, when the holder is created. It reads the views' current
         * state rather than any item, so it keeps working after the holder is rebound.
         */
        init {
            // Expands or collapses the details and flips the arrow accordingly
            binding.rowItem.setOnClickListener {
                // Only GONE counts as collapsed, so any other visibility collapses on tap.
                // Rotating 180 degrees flips the arrow, and 0 restores it.
                if (binding.tvDropDownDetails.visibility == View.GONE){
                    binding.tvDropDownDetails.visibility = View.VISIBLE
                    binding.ivDropDown.setRotation(180f)
                }else{
                    binding.tvDropDownDetails.visibility = View.GONE
                    binding.ivDropDown.setRotation(0f)
                }
            }
        }
    }
}
