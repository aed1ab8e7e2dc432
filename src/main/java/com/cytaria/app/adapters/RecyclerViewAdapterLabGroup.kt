/*
 * Binds lab products from one response to rows that show the brand, price, image and city
 * availability, and reports taps to a callback. Each product is read from
 * singleLabGroupData.data.produts and cast to SingleLabGroups at every use. Both the row layout
 * and the radio button send the whole response and the row's adapter position to
 * onLabGroupSelected. The radio's checked state comes only from each product's isChecked field, so
 * a tap shows as checked only after that field changes and the row is rebound.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cytaria.app.activities.databinding.ItemLabGroupsBinding
import com.cytaria.app.models.SingleLabGroupResponse
import com.cytaria.app.models.SingleLabGroups
import com.cytaria.app.utils.calculateDiscountExtension
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible

class RecyclerViewAdapterLabGroup(
    var context: Context, var singleLabGroupData: SingleLabGroupResponse,
    var callBack: LabGroupCallBack
) :
    RecyclerView.Adapter<RecyclerViewAdapterLabGroup.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = ItemLabGroupsBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = MyViewHolder(binding)
        // The listeners are set once per holder and read adapterPosition at click time, so they
        // report the row's current position rather than the position it was created for.
        holder.binding.rlRootLayout.setOnClickListener {
            callBack.onLabGroupSelected(singleLabGroupData, holder.adapterPosition)
        }

        holder.binding.radioButton.setOnClickListener {
            callBack.onLabGroupSelected(singleLabGroupData, holder.adapterPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.labName.text =
            (singleLabGroupData.data.produts[position] as SingleLabGroups).brandName
        holder.itemView.apply {
            // The main price is the value from calculateDiscountExtension; the list price appears
            // struck through beside it only when the discount check below passes.
            holder.binding.price.text =
                "RS ${
                    calculateDiscountExtension(
                        (singleLabGroupData.data.produts[position] as SingleLabGroups).getpPrice(),
                        (singleLabGroupData.data.produts[position] as SingleLabGroups).discount
                    )
                }"
            // This compares strings, not numbers: "0" fails the check while "5" and "10" both
            // pass.
            if ((singleLabGroupData.data.produts[position] as SingleLabGroups).discount > ("0")) {
                holder.binding.discountedPrice.text =
                    "RS ${(singleLabGroupData.data.produts[position] as SingleLabGroups).getpPrice()}"
                holder.binding.discountedPrice.apply {
                    visible()
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                holder.binding.discountedPrice.apply {
                    // It is hidden here and made visible again above for discounted items.
                    gone()
                }
            }
            holder.binding?.radioButton?.isChecked =
                (singleLabGroupData.data.produts[position] as SingleLabGroups).isChecked
            Glide.with(this@RecyclerViewAdapterLabGroup.context)
                .load((singleLabGroupData.data.produts[position] as SingleLabGroups).image)
                .into(holder.binding.ivChugtai)

            // Any value other than 1, including 0, shows the not-available notice.
            if ((singleLabGroupData.data.produts[position] as SingleLabGroups).isCityAllowed != 1) {
                holder.binding.tvLabNotAvailableInCity.apply {
                    visible()
                    holder.binding.tvLabNotAvailableInCity.text =
                        "This lab is not available in your city"
                }

            } else {
                holder.binding.tvLabNotAvailableInCity.apply {
                    gone()
                }
            }
            // Only a null additionalDescription hides this line; an empty string still shows it,
            // with no text.
            if ((singleLabGroupData.data.produts[position] as SingleLabGroups).additionalDescription != null) {
                holder.binding.tvVisitCharge2.apply {
                    visible()
                    holder.binding.tvVisitCharge2.text =
                        (singleLabGroupData.data.produts[position] as SingleLabGroups).additionalDescription
                }
            } else {
                holder.binding.tvVisitCharge2.apply {
                    gone()
                }
            }
        }
    }

    /**
     * Treats the discount as a percentage: a price of "1000" and a discount of "10" give 1000 /
     * 100 * 10 = 100 off, so the result is "900.0". A non-numeric string throws
     * NumberFormatException.
     */
    private fun calculateDiscount(pPrice: String, discount: String): String {
        val discount = discount.toDouble()
        val price = pPrice.toDouble()
        val discountAmount = price / 100 * discount
        val finalAmount = price - discountAmount
        return finalAmount.toString()
    }

    override fun getItemCount(): Int {
        return singleLabGroupData?.data!!.produts.size
    }


    inner class MyViewHolder(var binding: ItemLabGroupsBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Receives the full response together with the tapped position, which can be -1 if the holder
     * has no current position.
     */
    interface LabGroupCallBack {
        fun onLabGroupSelected(item: SingleLabGroupResponse, position: Int)
    }

}
