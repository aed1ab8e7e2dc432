/*
 * Lists saved payment cards, each row with a selectable button. Binding a row sets its data and
 * picks a card logo from the first digit of the card number. A single adapter-wide field holds the
 * most recently selected button and is shared by every view holder. Any check change on a row
 * reports that row's card to itemClickListener.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import android.view.ViewGroup
import android.widget.CompoundButton

import com.cytaria.app.R
import com.cytaria.app.activities.databinding.ItemSavedCardsBinding
import com.cytaria.app.base.BaseAdapter
import com.cytaria.app.base.BaseViewHolder
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData
import com.cytaria.app.utils.apply
import com.cytaria.app.utils.inflater

class PaymentMethodsAdapter(override var itemClickListener: (PaymentMethodUIData) -> Unit) : BaseAdapter<PaymentMethodUIData, PaymentMethodsAdapter.PaymentMethodsViewHolder>() {

    /**
     * This is one field for the whole adapter, not one per row. Because rows are recycled, it may
     * hold a view that now shows a different card.
     */
    private var checkedRadioButton:CompoundButton?  = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodsViewHolder {
        val binding = ItemSavedCardsBinding.inflate(parent.inflater, parent, false)
        return PaymentMethodsViewHolder(binding)
    }
    inner class PaymentMethodsViewHolder(private val binding: ItemSavedCardsBinding):BaseViewHolder<PaymentMethodUIData>(binding.root) {
        override fun onBind(item: PaymentMethodUIData, position: Int) {
            binding.data = item
            // A number starting with "4" gets the Visa logo. Any other number, including an empty
            // one, gets the Mastercard logo.
            if (item.cardNumber.startsWith("4"))
                binding.cardType.apply(R.drawable.ic_visa_no_bg)
            else
                binding.cardType.apply(R.drawable.ic_master_card_logo)

            binding.selectedCard.setOnCheckedChangeListener(onCheckChangeListener(item))
            // A row that is already checked when it is bound becomes the tracked button, so the
            // next selection can clear it.
            if (binding.selectedCard.isChecked) checkedRadioButton = binding.selectedCard
        }

        // Keeps only one card selected across rows
        private fun onCheckChangeListener(`object`: PaymentMethodUIData) : CompoundButton.OnCheckedChangeListener {
            return CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                checkedRadioButton?.isChecked = !isChecked
                buttonView.isChecked = isChecked
                // The listener runs on every change, whether the button is checked or unchecked.
                itemClickListener.invoke(`object`)
                // The button that just changed is tracked next, whatever its new checked state.
                checkedRadioButton = buttonView
            }
        }
    }

}
