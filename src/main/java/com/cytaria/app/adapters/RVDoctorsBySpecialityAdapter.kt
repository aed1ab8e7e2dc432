/*
 * Binds doctors of one speciality to cards showing photo, qualifications, rating, fee and an
 * optional plus badge, and picks one of three availability layouts for each doctor. A tap on the
 * card goes to BookAppointmentCallback with the tag "itemClicked" and 0, and the same listener is
 * handed to the nested date adapter for slot choices. The adapter holds the caller's ArrayList by
 * reference, so clearList empties that list for the caller too.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.ItemDoctorBySpecialityBinding
import com.cytaria.app.models.DoctorSlotItem
import com.cytaria.app.models.DoctorsItemData
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.setHorizontalRecycler
import com.cytaria.app.utils.visible

class RVDoctorsBySpecialityAdapter(
    var context: Context, var list: ArrayList<DoctorsItemData>,
    var listener: BookAppointmentCallback
) :
    RecyclerView.Adapter<RVDoctorsBySpecialityAdapter.ItemViewHolder>() {

    lateinit var binding: ItemDoctorBySpecialityBinding
    val slotList = ArrayList<DoctorSlotItem>()

    inner class ItemViewHolder(val binding: ItemDoctorBySpecialityBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        binding =
            ItemDoctorBySpecialityBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        Glide.with(context).load(list[position].image).placeholder(R.drawable.docicon)
            .into(holder.binding.ivDoctor)
        holder.binding.tvDoctorName.text = list[position].name
        holder.binding.tvDoctorQualification.text = list[position].qualifications
        holder.binding.tvDoctorType.text = list[position].speciality
        holder.binding.tvTotalRatings.text = (list[position].totalReviews ?: "")
        // Formats the rating to one decimal and appends "/5", so 4.56 becomes "4.6/5";
        // String.format uses the default locale, so the decimal separator may be a comma.
        holder.binding.tvRating.text =
            String.format("%.1f", list[position].rating.toDouble()) + "/5"
        holder.binding.tvConsultationFee.text = "Rs. ${list[position].fees}"

        // The lambda captures the bind-time position and does not read adapterPosition when the
        // tap happens.
        holder.binding.itemView.setOnClickListener {
            listener.onBookAppointmentClicked(list[position], "itemClicked", 0)
        }

        val cytariaPlusIcon = list[position].cytariaPlusIcon
        if (!cytariaPlusIcon.isNullOrEmpty()) {
            Glide.with(context).load(list[position].cytariaPlusIcon).into(holder.binding.ivOPDPlus)
            holder.binding.ivOPDPlus.visible()
        } else {
            holder.binding.ivOPDPlus.gone()
        }

        // Availability follows this priority: a nonempty slotDates shows a horizontal list built
        // by RvNestedAvailableDates for this doctor; otherwise a nonempty nextAvailable shows that
        // text; otherwise only the spacer stays visible. Each branch sets all three views, so a
        // row never keeps another row's layout.
        if (!list[position].slotDates.isNullOrEmpty()) {
            holder.binding.space.gone()
            holder.binding.rlNextAvailable.gone()
            holder.binding.rvNestedAvailableSlots.visible()
            holder.binding.rvNestedAvailableSlots.setHorizontalRecycler(
                RvNestedAvailableDates(
                    context,
                    list[position],
                    listener
                )
            )
        } else if (!list[position].nextAvailable.isNullOrEmpty()) {
            holder.binding.space.gone()
            holder.binding.rlNextAvailable.visible()
            holder.binding.rvNestedAvailableSlots.gone()
            holder.binding.tvNextAvailable.text = list[position].nextAvailable
        } else {
            holder.binding.space.visible()
            holder.binding.rvNestedAvailableSlots.gone()
            holder.binding.rlNextAvailable.gone()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun clearList() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position and never across different doctors.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
