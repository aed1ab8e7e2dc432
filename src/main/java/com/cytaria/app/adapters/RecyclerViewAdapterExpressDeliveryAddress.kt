/*
 * Shows a list of addresses as single-choice rows and keeps one selected index in
 * lastCheckedPositions, where -1 means nothing is selected. Clicks, selectAt and clearSelection
 * change that index and ask the RecyclerView to rebind the rows involved. bind then reads the
 * index to set each row's radio button and selected state. getIndexOfAddress maps a
 * DeliveryLocation to a row index that a caller can pass to selectAt, and getSelectedAddress reads
 * the current choice back.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.R
import com.cytaria.app.activities.databinding.ItemExpressDeliveryAddressBinding
import com.cytaria.app.enums.AddressType
import com.cytaria.app.models.api.ApiAddress
import com.cytaria.app.models.api.DeliveryLocation
import com.cytaria.app.utils.hide
import com.cytaria.app.utils.show

class RecyclerViewAdapterExpressDeliveryAddress(private val context: Context, private val list: List<ApiAddress>?, private val onItemClick: (Int) -> Unit = {}) :
    RecyclerView.Adapter<RecyclerViewAdapterExpressDeliveryAddress.ItemViewHolder>() {

    private var binding: ItemExpressDeliveryAddressBinding? = null
    // Index of the selected row, or -1 when none is selected; bind compares each position against
    // it, so at most one row is drawn as checked.
    private var lastCheckedPositions = -1

    // Returns the first index whose latitude, longitude and address text all equal the location's,
    // using exact equality; returns -1 when the list is null or no row matches.
    fun getIndexOfAddress(deliveryLocation: DeliveryLocation): Int {
        list?.let {
            for (index in it.indices) {
                val address = it[index]
                if (address.latitude == deliveryLocation.latitude && address.longitude == deliveryLocation.longitude && address.address == deliveryLocation.address) {
                    return index
                }
            }
        }
        return -1
    }

    fun clearSelection() {
        if (lastCheckedPositions == -1) {
            return
        }
        // The rebind runs after this method returns, when the index is already -1, so the old row
        // is drawn unchecked.
        notifyItemChanged(lastCheckedPositions)
        lastCheckedPositions = -1
    }

    // Returns null when nothing is selected; otherwise returns the row at the stored index, or
    // null if the list itself is null.
    fun getSelectedAddress(): ApiAddress? {
        return when (lastCheckedPositions) {
            -1 -> null
            else -> {
                list?.get(lastCheckedPositions)
            }
        }
    }

    fun selectAt(position: Int) {
        // Only a position equal to the list size is ignored: for a list of 3, selectAt(3) does
        // nothing while selectAt(2) selects the last row.
        if (list != null && position == list.size) {
            return
        }
        lastCheckedPositions = position
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = ItemExpressDeliveryAddressBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class ItemViewHolder(val binding: ItemExpressDeliveryAddressBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // A click on the row that is already selected does nothing; otherwise the old and new
            // rows are both rebound and the callback receives the new index.
            binding.itemView.setOnClickListener {
                if (adapterPosition != lastCheckedPositions) {
                    if (lastCheckedPositions != -1) {
                        notifyItemChanged(lastCheckedPositions)
                    }
                    notifyItemChanged(adapterPosition)
                    lastCheckedPositions = adapterPosition
                    onItemClick.invoke(lastCheckedPositions)
                }
            }
        }

        fun bind(position: Int) {
            binding.rbAddress.isChecked = position == lastCheckedPositions
            binding.itemView.isSelected = position == lastCheckedPositions
            list?.get(position)?.let {
                binding.tvLabel.text = it.label
                binding.tvStreetAddress.text = it.address
                // STANDARD or a missing type hides the icon; any other type sets an image and
                // makes the icon visible again, so a recycled hidden view is shown.
                if (it.addressType.isNullOrEmpty() || it.addressType == AddressType.STANDARD.name) binding.ivDeliveryType.hide() else {
                    binding.ivDeliveryType.show()
                    binding.ivDeliveryType.setImageResource(
                        getAddressTypeResource(it.addressType)
                    )
                }
            }
        }

    }

    // Only EXPRESS maps to the express icon; bind has already screened out empty and STANDARD
    // types, so every other type that reaches here gets the fast icon.
    private fun getAddressTypeResource(addressType: String?): Int {
        return if (addressType.equals(AddressType.EXPRESS.name)) {
            R.drawable.ic_express_delivery
        } else {
            R.drawable.fast
        }
    }
}
