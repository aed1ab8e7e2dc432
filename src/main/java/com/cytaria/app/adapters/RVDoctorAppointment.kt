/*
 * Binds a list of doctor appointments to rows showing patient details, a start label and a Begin
 * button whose state depends on the minutes remaining. Each holder wires its click handlers once
 * in init and reads list[adapterPosition] at tap time, so the handlers follow the current list
 * after updateList swaps it. A row tap opens a dialog with the start time, and the button passes
 * the item to DoctorBeginCallback. The milliseconds field is shared across binds and carries the
 * parsed date into the today check.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemTeleDoctorAppointmentBinding
import com.cytaria.app.models.DoctorAppointmentItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

class RVDoctorAppointment(var context: Context, var list: List<DoctorAppointmentItem>, var listener: DoctorBeginCallback) :
    RecyclerView.Adapter<RVDoctorAppointment.ItemViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so binding code uses each holder's own binding and
     * not this field.
     */
    lateinit var binding:ItemTeleDoctorAppointmentBinding
    /**
     * Written only when the date string parses; the today check reads whatever value the field
     * holds at that point.
     */
    var milliseconds:Long = 0L
    var format = SimpleDateFormat("HH:mm:ss")
    var dateFormat = SimpleDateFormat("yyyy-MM-dd")

    inner class ItemViewHolder(val binding: ItemTeleDoctorAppointmentBinding) : RecyclerView.ViewHolder(binding.root){

        init {
            binding.itemView.setOnClickListener {
                AlertDialog.Builder(context)
                    .setMessage("Appointment will start at ${list[adapterPosition].display_start_time}")
                    .setPositiveButton("Okay",null)
                    .show()
            }


            binding.buttonBegin.setOnClickListener {
                listener.onDoctorBeginClicked(list[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        binding = ItemTeleDoctorAppointmentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * The button has three states set from minute_difference: between 0 and 30 (exclusive) it
     * shows a countdown and is not clickable, so 12.6 rounds to "Begin in 13 mins"; at 0 or below
     * it shows a clickable "Begin Now"; at 30 or more it is hidden.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        // minute_difference holds the minutes left until the appointment starts
        if (list[position].minute_difference.toDouble() > 0 && list[position].minute_difference.toDouble() < 30){
            holder.binding.buttonBegin.text = "Begin in ${list[position].minute_difference.toDouble().roundToInt()} mins"
            holder.binding.buttonBegin.visibility = View.VISIBLE
            holder.binding.buttonBegin.isClickable = false
        }
        else if (list[position].minute_difference.toDouble() <= 0){
            holder.binding.buttonBegin.isClickable = true
            holder.binding.buttonBegin.text = "Begin Now"
            holder.binding.buttonBegin.visibility = View.VISIBLE
        }else{
            holder.binding.buttonBegin.visibility = View.GONE
        }

        holder.binding.tvPatientName.text = list[position].patient_name
        holder.binding.tvAgeValue.text = list[position].patient_age
        holder.binding.tvGenderValue.text = list[position].patient_gender


        try {
            val itemDate = dateFormat.parse(list[position].date) as Date
            milliseconds = itemDate.time
        }catch (e:ParseException){
            e.printStackTrace()
        }

      // DateUtils.isToday compares against the device's current day in the default time zone, and
      // dateFormat parses in that same zone; a match replaces the display date with "Today".
      if (DateUtils.isToday(milliseconds)){
          holder.binding.tvStartTime.text = "Today - ${list[position].display_start_time}"
      }else{
          holder.binding.tvStartTime.text = "${list[position].display_date} - ${list[position].display_start_time}"
      }
    }

    override fun getItemCount(): Int {
    return list.size
    }

    fun updateList(list:List<DoctorAppointmentItem>){
        this.list = list
        notifyDataSetChanged()
    }

}
