/*
 * Shows a list of appointments as RecyclerView rows. Which buttons appear depends on the
 * adapter-wide type and, for upcoming rows, on each item's status and minute_difference. The
 * holder wires its four click targets once in init, and onBindViewHolder fills text, button
 * visibility and the doctor image for each position. Every click handler looks up the current item
 * in list by adapterPosition and forwards it to the AppointmentClickCallback, so after updateList
 * replaces list, later clicks report items from the new list.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ItemAppointmentsTeleBinding
import com.cytaria.app.models.AppointmentItem
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class RVAppointmentsAdapter(
    var context: Context,
    var list: List<AppointmentItem>,
    var type: String,
    var listener: AppointmentClickCallback
) :
    RecyclerView.Adapter<RVAppointmentsAdapter.ItemViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it refers to the most recently inflated row;
     * per-row work uses the holder's own binding instead.
     */
    lateinit var binding: ItemAppointmentsTeleBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemAppointmentsTeleBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        // Only the exact string "previous" selects past-appointment mode: begin hidden, book and
        // health record buttons shown, row not clickable; any other type is treated as upcoming.
        if (type.equals("previous")) {
            holder.binding.buttonBegin.visibility = View.GONE
            holder.binding.buttonBookAppointment.visibility = View.VISIBLE
            holder.binding.buttonViewHealthRecord.visibility = View.VISIBLE
            holder.itemView.isClickable = false

        } else {
            holder.binding.buttonBookAppointment.visibility = View.GONE
            holder.binding.buttonViewHealthRecord.visibility = View.GONE

            holder.itemView.isClickable = true
            // A status other than "Confirmed" or "In Progress" hides the begin button.
            if (list[position].status.equals("Confirmed")) {
                // minute_difference is converted to Double for each test: 12.6 shows "Begin in 13
                // mins", 0 or -3 shows "Waiting for doctor", and 30 or 45 hides the button because
                // the upper bound is exclusive.
                if (list[position].minute_difference.toDouble() > 0.0 && list[position].minute_difference.toDouble() < 30.0) {
                    //between 30 mins of every appointment
                    holder.binding.buttonBegin.visible()
                    holder.binding.buttonBegin.text =
                        "Begin in ${list[position].minute_difference.toDouble().roundToInt().toString()} mins"
                } else if (list[position].minute_difference.toDouble() <= 0.0) {
                    //appointment start time has been reached
                    holder.binding.buttonBegin.visible()
                    holder.binding.buttonBegin.text = "Waiting for doctor"
                } else {
                    // more than 30 mins before the appointment
                    holder.binding.buttonBegin.gone()
                }
            } else if (list[position].status.equals("In Progress")) {
                holder.binding.buttonBegin.visible()
                holder.binding.buttonBegin.text =
                    "Join"
            } else {
                holder.binding.buttonBegin.gone()
            }
        }
        holder.binding.tvDoctorName.text = list[position].doctor_name
        holder.binding.tvConsultationFee.text = "Rs. ${list[position].consultation_fee}"
        holder.binding.tvDoctorSpeciality.text = list[position].speciality
        holder.binding.tvDate.text =
            "Date: ${list[position].display_date} at ${list[position].display_start_time}"
        // Glide loads the avatar into the row's image view on every bind, using the adapter's
        // context.
        Glide.with(context).load(list[position].doctor_avatar).into(holder.binding.ivDoctor)
    }

    inner class ItemViewHolder(val binding: ItemAppointmentsTeleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.itemView.setOnClickListener {
                listener.onAppointmentClicked(list[adapterPosition])
            }
            binding.buttonBegin.setOnClickListener {
                // The button's current label goes along with the item, so the callback can tell
                // whether "Begin in N mins", "Waiting for doctor" or "Join" was tapped.
                listener.onBeginNowClicked(
                    list[adapterPosition],
                    this@ItemViewHolder.binding.buttonBegin.text.toString()
                )
            }
            binding.buttonBookAppointment.setOnClickListener {
                listener.onBookAppointmentClicked(list[adapterPosition])
            }
            binding.buttonViewHealthRecord.setOnClickListener {
                // The health record button reports through onChatHistoryClicked.
                listener.onChatHistoryClicked(list[adapterPosition])
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row with no item-level diff.
     */
    fun updateList(list: List<AppointmentItem>) {
        this.list = list
        notifyDataSetChanged()
    }
}
