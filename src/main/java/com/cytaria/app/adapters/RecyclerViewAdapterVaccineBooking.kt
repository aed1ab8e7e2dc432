/*
 * Shows a changeable number of booking rows, starting at usersToShow (1 by default). Each row has
 * a first-dose radio button and a delete icon. The row count is the only state kept: addUser and
 * deleteUser change it and redraw every row with notifyDataSetChanged. Booster visibility comes
 * from response.boosterDose.isEnable for all rows.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemVaccineBookingBinding
import com.cytaria.app.models.VaccineHomeResponse
import com.cytaria.app.models.api.VaccineUserDetails
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible

class RecyclerViewAdapterVaccineBooking (
    private val context: Context,
    private var usersToShow: Int=1,
    private val response: VaccineHomeResponse,
    private val listener: OnVaccineBookingItemClickListeners
) :
    RecyclerView.Adapter<RecyclerViewAdapterVaccineBooking.ItemViewHolder>() {

    private lateinit var binding: ItemVaccineBookingBinding
    private val vaccineData = arrayListOf<VaccineUserDetails>()

    inner class ItemViewHolder(binding: ItemVaccineBookingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rbFirstDose.setOnClickListener {
                val position =adapterPosition
                // adapterPosition is NO_POSITION while the row is being removed or is not yet laid
                // out, so such clicks are dropped.
                if (position != RecyclerView.NO_POSITION){
                    listener.onItemClick(position)
                }

            }
        }
    }

    interface OnVaccineBookingItemClickListeners{
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The field keeps only the most recently inflated row; onBindViewHolder writes to the
        // holder passed in instead.
        binding =
            ItemVaccineBookingBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        ItemVaccineBookingBinding.bind(holder.itemView).apply {
            // The icon lowers the count by one rather than removing this row. With 3 rows, tapping
            // row 2 leaves rows 0 and 1.
            ivDelete.setOnClickListener {
                deleteUser()
            }
            if (position !=RecyclerView.NO_POSITION){
                // Row 0 never shows a delete icon, so the list keeps at least one row.
                if (position > 0){
                    ivDelete.visible()
                }else{
                    ivDelete.gone()
                }
            }
            if (response.boosterDose.isEnable){
                rbBooster.visible()
            }else{
                rbBooster.gone()
            }
        }
    }

    override fun getItemCount(): Int {
        return usersToShow
    }

    fun addUser(){
        usersToShow+=1
        notifyDataSetChanged()
    }

    fun deleteUser() {
        // This floor of 1 matches the hidden icon on row 0. At 1, the call does nothing and
        // nothing is redrawn.
        if (usersToShow > 1) {
            usersToShow -= 1
            notifyDataSetChanged()
        }
    }


}
