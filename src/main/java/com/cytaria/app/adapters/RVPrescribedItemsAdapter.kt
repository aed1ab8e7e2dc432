/*
 * Shows a set number of prescribed-medicine rows from the item layout alone. No list or model is
 * involved, so every row looks the same.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemPrescribedMedsBinding

class RVPrescribedItemsAdapter (
  val context: Context
) : RecyclerView.Adapter<RVPrescribedItemsAdapter.ItemViewHolder>() {

  inner class ItemViewHolder(val binding: ItemPrescribedMedsBinding)
    : RecyclerView.ViewHolder(binding.root)

  /**
   * Keeps only the most recently inflated row; each holder carries its own binding.
   */
  lateinit var binding: ItemPrescribedMedsBinding

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    binding = ItemPrescribedMedsBinding.inflate(LayoutInflater.from(context), parent, false)
    return ItemViewHolder(binding)
  }

  // Fixed placeholder count; rows are not bound to any data.
  override fun getItemCount(): Int = 10

  /**
   * Left empty, so each row keeps whatever its layout defines.
   */
  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
  }
}
