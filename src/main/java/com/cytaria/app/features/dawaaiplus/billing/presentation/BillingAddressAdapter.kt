/*
 * Shows billing addresses as selectable rows and reports user choices through one callback. Each
 * row's radio button handler unchecks the button held in checkedRadioButton, marks its item with
 * ClickType.SELECTED, passes the item to itemClickListener and then remembers its own button, so
 * choosing a row clears the previous choice. The edit button passes the same item with
 * ClickType.EDIT, so the receiver tells the two actions apart by clickType.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation

import android.view.ViewGroup
import android.widget.CompoundButton
import com.cytaria.app.activities.databinding.ItemBillingAddressBinding
import com.cytaria.app.base.BaseAdapter
import com.cytaria.app.base.BaseViewHolder
import com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem
import com.cytaria.app.features.dawaaiplus.billing.data.ClickType
import com.cytaria.app.utils.inflater
import com.cytaria.app.utils.listen

class BillingAddressAdapter(
    override var itemClickListener: (BillingAddressResponseItem) -> Unit
) : BaseAdapter<BillingAddressResponseItem, BillingAddressAdapter.BillingViewHolder>() {

    /**
     * Shared by every row because the view holder is an inner class; null until a row is checked.
     */
    var checkedRadioButton: CompoundButton? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingViewHolder {
        val binding = ItemBillingAddressBinding.inflate(parent.inflater, parent, false)
        return BillingViewHolder(binding)
    }

    inner class BillingViewHolder(
        private val binding: ItemBillingAddressBinding
    ) : BaseViewHolder<BillingAddressResponseItem>(binding.root) {

        override fun onBind(item: BillingAddressResponseItem, position: Int) {
            binding.data = item

            val checkedChangeListener = lazy {
                CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
                    checkedRadioButton?.isChecked = !isChecked
                    compoundButton.isChecked = isChecked

                    item.updateClickType(ClickType.SELECTED)
                    itemClickListener(item)

                    checkedRadioButton = compoundButton
                }
            }

            binding.selectedAddress.setOnCheckedChangeListener(checkedChangeListener.value)

            // A row that is already checked when bound is recorded here, so the next selection
            // unchecks it.
            if (binding.selectedAddress.isChecked) {
                checkedRadioButton = binding.selectedAddress
            }

            binding.editAddress.listen {
                item.clickType = ClickType.EDIT
                itemClickListener(item)
            }
        }
    }
}
