/*
 * Shows appointment dates in a RecyclerView and highlights one selected row. lastCheckedPosition
 * holds that selection, with -1 meaning none. A row click redraws the old and new rows and sends
 * the item's date string to the listener. bind picks the background by comparing the row position
 * with the selection. The host can preset the selection or replace the data, and each of these
 * redraws every row.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytaria.app.R
import com.cytaria.app.activities.databinding.ItemAppointmentsAvailableDatesBinding
import com.cytaria.app.models.SlotDatesItem

class RVAppointmentAvailableDatesAdapter(
    val context: Context,
    private var appointDatesList: ArrayList<SlotDatesItem>,
    var listener: AvailableAppointmentDateCallback
) : RecyclerView.Adapter<RVAppointmentAvailableDatesAdapter.ItemViewHolder>() {

    /**
     * Each onCreateViewHolder overwrites this field, so it holds only the most recently created
     * binding; every holder uses its own binding.
     */
    lateinit var binding: ItemAppointmentsAvailableDatesBinding

    var lastCheckedPosition = -1

    inner class ItemViewHolder(val binding: ItemAppointmentsAvailableDatesBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.itemView.setOnClickListener {
                // The old row is notified before lastCheckedPosition changes, then the new one
                // after. For example, with 2 selected, a tap on 5 rebinds row 2 without the
                // highlight and row 5 with it.
                notifyItemChanged(lastCheckedPosition)
                lastCheckedPosition = adapterPosition
                notifyItemChanged(lastCheckedPosition)
                listener.onAvailableAppointmentDateClicked(appointDatesList[adapterPosition].date)
            }
        }

        fun bind(item: SlotDatesItem) {
            binding.tvTime.text = item.displayDate

            // The holder's current adapterPosition is compared, rather than bind's argument, so
            // the highlight follows the row's live position.
            if (adapterPosition == lastCheckedPosition) {
                binding.itemView.background = context.getDrawable(R.drawable.ic_selected_appointed_date)
            } else {
                binding.itemView.background = null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemAppointmentsAvailableDatesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * Sets the selection without calling the listener, then rebinds all rows so only this position
     * is highlighted.
     */
    fun updateLastCheckedPosition(position: Int) {
        lastCheckedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(appointDatesList[position])
    }

    override fun getItemCount(): Int {
        return appointDatesList.size
    }

    /**
     * lastCheckedPosition is kept, so after a replacement the same index stays highlighted in the
     * new list.
     */
    fun setAppointmentsList(list: ArrayList<SlotDatesItem>) {
        appointDatesList = list
        notifyDataSetChanged()
    }
}
