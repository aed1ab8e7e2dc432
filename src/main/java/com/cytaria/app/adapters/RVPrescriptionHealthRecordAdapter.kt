/*
 * Shows health-record images, one row for each string in imageList. onBindViewHolder passes that
 * string to Glide, which loads it into the row's image view. The adapter's context is used for the
 * inflater and for Glide.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ItemPrescriptionHealthRecordsBinding

class RVPrescriptionHealthRecordAdapter(
    val context: Context,
    val imageList: List<String>?,
) : RecyclerView.Adapter<RVPrescriptionHealthRecordAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: ItemPrescriptionHealthRecordsBinding) :
        RecyclerView.ViewHolder(binding.root)

    lateinit var binding: ItemPrescriptionHealthRecordsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemPrescriptionHealthRecordsBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    /**
     * A null list gives zero rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int = imageList?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Each bind starts a new Glide load into the holder's view, which replaces any earlier
        // request on that view when a holder is reused.
        Glide.with(context)
            .load(imageList?.get(position))
            .into(holder.binding.itemIvHealthRecords)
    }
}
