/*
 * Shows a doctor's time slots as RecyclerView rows and tracks one selected slot by position in
 * lastCheckedPosition. onBindViewHolder styles each row from the slot's status and selection. The
 * holder's click listener moves the selection, rebinds the old and new rows, then reports the slot
 * to the AvailableSlotCallback.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.R
import com.cytaria.app.activities.databinding.ItemTeleAvailableSlotsTimingBinding
import com.cytaria.app.models.DoctorSlotItem

class RVAvailableSlotsTiming(
    var context: Context,
    var list: List<DoctorSlotItem>,
    var listener: AvailableSlotCallback
) :
    RecyclerView.Adapter<RVAvailableSlotsTiming.ItemViewHolder>() {
    lateinit var binding: ItemTeleAvailableSlotsTimingBinding
    /**
     * -1 means no slot is selected; otherwise this holds the adapter position of the last tapped
     * slot.
     */
    var lastCheckedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemTeleAvailableSlotsTimingBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Only status "available" gets selectable styling; any other status gets the text-field
        // background, translucent black text and a non-clickable row.
        if (list[position].status == "available") {
            holder.binding.itemView.background = context.getDrawable(R.drawable.ic_unselected_slot)
            holder.binding.tvTime.setTextColor(Color.parseColor("#4167b2"))
            holder.itemView.isClickable = true
            // With lastCheckedPosition 3, only row 3 shows the selected drawable and light text.
            if (position == lastCheckedPosition) {
                holder.binding.itemView.background = context.getDrawable(R.drawable.ic_selected_slot)
                holder.binding.tvTime.setTextColor(Color.parseColor("#efefef"))
            } else {
                holder.binding.itemView.background =
                    context.getDrawable(R.drawable.ic_unselected_slot)
                holder.binding.tvTime.setTextColor(Color.parseColor("#4167b2"))
            }
        } else {
            holder.binding.itemView.background =
                context.getDrawable(R.drawable.rounded_backgroud_textfield)
            holder.binding.tvTime.setTextColor(Color.parseColor("#59000000"))
            holder.itemView.isClickable = false
        }
        holder.binding.tvTime.text = list[position].slot
    }

    /**
     * Does not notify the adapter, so rows keep their current look until they are next rebound.
     */
    fun setSelectedPositionToDefault() {
        lastCheckedPosition = -1
    }

    inner class ItemViewHolder(val binding: ItemTeleAvailableSlotsTimingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.itemView.setOnClickListener {
                // The old position is saved first so both rows get rebound: tapping row 5 after
                // row 2 redraws rows 2 and 5.
                val copyOfLastCheckedPosition = lastCheckedPosition
                lastCheckedPosition = adapterPosition
                notifyItemChanged(copyOfLastCheckedPosition)
                notifyItemChanged(lastCheckedPosition)
                listener.onAvailableSlotClicked(list[adapterPosition])
            }
        }
    }

    /**
     * lastCheckedPosition is kept across the swap unless setSelectedPositionToDefault is called.
     */
    fun setAdapterList(list: List<DoctorSlotItem>) {
        this.list = list
        notifyDataSetChanged()
    }
}
