/*
 * Shows vouchers as a single-choice list: tapping a row selects it, and the row selected before it
 * is redrawn so only one radio button stays checked. lastCheckedPosition is the only selection
 * state, and bind compares each holder's position against it. Row taps and terms-link taps reach
 * the listener as positions, and the host looks up the voucher.
 */
package com.cytaria.app.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.R
import com.cytaria.app.activities.databinding.ItemVoucherCodeBinding
import com.cytaria.app.models.api.VoucherDetails
import com.cytaria.app.utils.default
import com.cytaria.app.utils.hide
import com.cytaria.app.utils.show
import java.util.Locale

/**
 * RecyclerViewAdapter to show the list of voucher code to choose from for the order you are making
 */
class RecyclerViewVoucherCodeAdapter(
    private val listener: OnVoucherClick,
    private val voucherDetails: ArrayList<VoucherDetails>,
) :
    RecyclerView.Adapter<RecyclerViewVoucherCodeAdapter.ItemViewHolder>() {

    private lateinit var binding: ItemVoucherCodeBinding

    /**
     * -1 means no voucher has been selected yet.
     */
    private var lastCheckedPosition = -1
    inner class ItemViewHolder(val binding: ItemVoucherCodeBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.itemView.setOnClickListener {
                // Tapping the row that is already selected does nothing, so the listener is not
                // called again for the same voucher.
                if (adapterPosition != lastCheckedPosition) {
                    if (lastCheckedPosition != -1) {
                        // The old row is redrawn so that its bind no longer matches
                        // lastCheckedPosition and unchecks it. With row 2 selected, tapping row 4
                        // rebinds rows 2 and 4, and only row 4 ends up checked.
                        notifyItemChanged(lastCheckedPosition)
                    }
                    lastCheckedPosition = adapterPosition
                    notifyItemChanged(lastCheckedPosition)
                    listener.onVoucherItemClick(lastCheckedPosition)
                }
            }

            binding.tvTermsCondition.setOnClickListener {
                listener.onTermsConditionClick(adapterPosition)
            }
        }

        /**
         * bind function to bind the UI with the voucher data
         */
        fun bind(item: VoucherDetails) {
            // The link shows a fixed string resource, not the terms text. It appears only when
            // there are terms.
            if (item.termsAndConditions.isNotEmpty()){
                binding.tvTermsCondition.show()
                binding.tvTermsCondition.apply {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    text = context.getString(R.string.t_c_apply)
                }
            } else binding.tvTermsCondition.hide()
            // code can be null, so uppercase runs only when it is present, and default() receives
            // the result either way.
            binding.tvVoucherName.text = item.code?.uppercase(Locale.getDefault()).default()
            binding.tvVoucherDescription.text = item.description
            // Checked and selected state are recomputed on every bind, so a recycled view does not
            // keep the check of the row it showed before.
            binding.rbVoucher.isChecked = adapterPosition == lastCheckedPosition
            binding.itemView.isSelected = adapterPosition == lastCheckedPosition
        }

    }


    interface OnVoucherClick {
        fun onVoucherItemClick(position: Int)
        fun onTermsConditionClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemVoucherCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(voucherDetails[position])
    }

    override fun getItemCount(): Int {
        return voucherDetails.size
    }
}
