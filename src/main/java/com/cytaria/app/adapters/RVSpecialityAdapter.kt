/*
 * Lists specialities, each with its name, symptoms and icon. Tapping a row passes its
 * SpecialityItemData to SpecialityClickCallback. The icon is loaded with Glide.
 */
package com.cytaria.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ItemSpecialityBinding
import com.cytaria.app.models.SpecialityItemData

class RVSpecialityAdapter(
  var list: List<SpecialityItemData>,
  var listener: SpecialityClickCallback
) : RecyclerView.Adapter<RVSpecialityAdapter.ItemViewHolder>() {

  lateinit var binding: ItemSpecialityBinding

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    // Uses the parent's context, since this adapter takes no Context of its own.
    binding = ItemSpecialityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ItemViewHolder(binding)
  }

  override fun getItemCount(): Int = list.size

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    holder.binding.tvSpeciality.text = list[position].name
    holder.binding.tvSymptoms.text = list[position].symptoms
    // The listener is set again on every bind and captures that bind's position; the item is read
    // from list when the click happens.
    holder.binding.itemSpeciality.setOnClickListener {
      listener.onSpecialityClicked(list[position])
    }
   // Loads the icon through the image view's own context.
   Glide.with(holder.binding.ivSpeciality.context).load(list[position].icon).into(holder.binding.ivSpeciality)
  }

  inner class ItemViewHolder(val binding: ItemSpecialityBinding)
    : RecyclerView.ViewHolder(binding.root)
}
