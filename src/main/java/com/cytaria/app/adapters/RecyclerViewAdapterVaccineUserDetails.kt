/*
 * Lists each UserDetail as a read-only card headed "User n", showing name, contact and a dose
 * label built from whichDose. The row count is the list size. The list is only read, never
 * changed.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemVaccineUserDetailsBinding
import com.cytaria.app.models.UserDetail

class RecyclerViewAdapterVaccineUserDetails(
    private val context: Context,
    private val userDetails: List<UserDetail>
) :
    RecyclerView.Adapter<RecyclerViewAdapterVaccineUserDetails.ItemViewHolder>() {

    private lateinit var binding: ItemVaccineUserDetailsBinding
    /**
     * Holds the heading number of whichever row was bound last, so after scrolling it need not
     * equal the list size.
     */
    var count: Int = 0

    inner class ItemViewHolder(binding: ItemVaccineUserDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding =
            ItemVaccineUserDetailsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The heading number comes from the row's position in the list.
        count = position + 1

        ItemVaccineUserDetailsBinding.bind(holder.itemView).apply {
            itemUserHeading.apply {
                text = "User $count"
                // OR-ing in the flag adds an underline while keeping the view's other paint flags.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            userDetails[position].apply {

                itemTvUserNameValue.text = fullName
                itemTvContactValue.text = contactNumber

                // Only the exact, case-sensitive values "first", "second" and "booster" get a dose
                // prefix. Anything else, such as "First", falls to the last branch and shows just
                // the vaccine name.
                if(whichDose.equals("first")) {
                    itemVaccineInfoValue.text = " First Dose - $selectedVaccineName"
                }else if(whichDose.equals("second")){
                    itemVaccineInfoValue.text = " Second Dose - $selectedVaccineName"
                }else if(whichDose.equals("booster")){
                    itemVaccineInfoValue.text = "Booster $selectedVaccineName"
                }else{
                    itemVaccineInfoValue.text = selectedVaccineName
                }
            }

        }

    }


    override fun getItemCount(): Int {
        return userDetails.size
    }
}
