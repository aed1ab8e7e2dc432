/*
 * Data-binding adapters that feed layout values into views. A billing-address list goes into a
 * RecyclerView's BillingAddressAdapter, and a string list becomes an AutoCompleteTextView
 * drop-down that reports picks through ItemSelectionListener. A boolean flag empties that field's
 * text.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.R
import com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem
import com.cytaria.app.utils.ItemSelectionListener
import com.cytaria.app.utils.invisible
import com.cytaria.app.utils.show
import com.cytaria.app.utils.toArrayList

@BindingAdapter("bind_billing_addresses")
fun RecyclerView.bindPlans(
    plans: List<BillingAddressResponseItem>?
) {

    // A null list returns early, so the adapter keeps whatever items it held before; only
    // invisible() is called.
    if (plans == null) { invisible(); return }

    // An empty list still falls through, so the adapter is handed an empty list and its old rows
    // are replaced.
    if (plans.isEmpty()) { invisible() } else { show() }

    (adapter as BillingAddressAdapter?)?.apply {
        val items: ArrayList<BillingAddressResponseItem> = plans.toArrayList()
        listItems = items
    }
}

@BindingAdapter("bind_items", "item_selection_callback")
fun AutoCompleteTextView.bindItems(data: List<String>?, callback: ItemSelectionListener) {
    // A null list skips everything, leaving any earlier adapter and listeners in place.
    data?.let {
        val adapter = ArrayAdapter(context, R.layout.drop_down_item, data)
        setDropDownBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dropdown_list))
        setTextColor(ContextCompat.getColor(context, R.color.text_dark))
        setAdapter(adapter)
        setOnClickListener { showDropDown() }
        // The callback receives the string at the clicked position in the list as shown (filtered
        // or not), not the view's text.
        setOnItemClickListener { _, _, position, _ -> callback.onItemSelected(adapter.getItem(position)!!) }
    }
}

@BindingAdapter("clear_text")
fun AutoCompleteTextView.clearField(shouldClear: Boolean) {
    // False does nothing, so existing text stays until a true value arrives.
    if (shouldClear) text.clear()
}
