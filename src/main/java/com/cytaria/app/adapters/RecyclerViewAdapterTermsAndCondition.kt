/*
 * Renders terms-and-conditions entries as text rows and styles each one by its type. bind reads
 * the entry at the given position. It builds the text from the number, then the bullet, then the
 * content.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemTermConditionBinding
import com.cytaria.app.models.api.TermsAndConditions
import java.util.ArrayList

class RecyclerViewAdapterTermsAndCondition(private val context: Context, private val voucherDetails : ArrayList<TermsAndConditions>) : RecyclerView.Adapter<RecyclerViewAdapterTermsAndCondition.ItemViewHolder>() {
    private var binding: ItemTermConditionBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemTermConditionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return voucherDetails.size
    }

    inner class ItemViewHolder(val binding: ItemTermConditionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            if(voucherDetails[position].indentation) {
                // Indented entries get a 60 pixel left margin; setMargins works in pixels, not dp,
                // so the visible indent depends on screen density.
                val marginParams = binding.content.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.setMargins(60, 0, 0, 0)
                binding.content.layoutParams = marginParams
            }
            // Type strings are matched exactly; any other type gets no prefix and regular styling.
            val bulletPoint = if (voucherDetails[position].type.equals("bulletList")) "\u2022 " else ""
            var numberPoint = ""
            if (voucherDetails[position].type.equals("numberList")) numberPoint =
                voucherDetails[position].number.toString()
            if (voucherDetails[position].type.equals("heading")) binding.content.setTypeface(
                binding.content.typeface, Typeface.BOLD)
            // No separator follows the number, so a numberList entry with number 2 and content
            // "Pay" shows "2Pay", while a bulletList entry shows "• Pay".
            binding.content.text = "$numberPoint$bulletPoint" + voucherDetails[position].content
        }
    }

}
