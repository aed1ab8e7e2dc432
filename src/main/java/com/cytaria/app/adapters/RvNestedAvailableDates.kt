/*
 * Lists one doctor's available slots by start time, read from item.slotDates. A null slotDates
 * gives zero rows, so the !! in onBindViewHolder is not reached in that case. A tap reports the
 * whole doctor item, the fixed action "slotClicked" and the slot position. The listener reads
 * slotDates itself to find the slot.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemNestedAvailableSlotsBinding
import com.cytaria.app.models.DoctorAvailableSlotsItem
import com.cytaria.app.models.DoctorsItemData

class RvNestedAvailableDates(
    val context: Context,
    var item: DoctorsItemData,
    var listener: BookAppointmentCallback
) : RecyclerView.Adapter<RvNestedAvailableDates.ItemViewHolder>() {

    lateinit var binding: ItemNestedAvailableSlotsBinding
    inner class ItemViewHolder(val binding: ItemNestedAvailableSlotsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.itemView.setOnClickListener {
                // item here is the adapter's DoctorsItemData, not the slot given to bind. The
                // holder keeps no reference to the slot.
                listener.onBookAppointmentClicked(item, "slotClicked", adapterPosition)
            }
        }

        fun bind(item: DoctorAvailableSlotsItem) {
            binding.tvTime.text = item.start_time
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemNestedAvailableSlotsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(item.slotDates!![position])
    }

    override fun getItemCount(): Int {
        return item.slotDates?.size ?: 0
    }
}
