/*
 * Shows saved addresses as a single-choice list and reports the chosen address to
 * UpdateAddressCallback. A row tap tells the listener, then moves the selection: the old index
 * goes to lastCheckedPosition and the new one to currentPosition, so callSelectionChange can
 * redraw both rows. bind shows or hides the "not available" panel. It decides from the isExpress
 * and isShop flags, the premium value passed to updateList, and any message stored on the selected
 * item by setError. updateList replaces the list contents and resets any selection index that no
 * longer fits.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.cytaria.app.activities.databinding.ItemAddressesBinding
import com.cytaria.app.models.AddressItem
import com.cytaria.app.utils.hide
import com.cytaria.app.utils.invisible
import com.cytaria.app.utils.show

class RVMultipleAddressAdapter (
  var context: Context,
  var list : MutableList<AddressItem>,
  var listener: UpdateAddressCallback,
  var isChs : Boolean,
  var isExpress : Boolean,
  var isShop: Boolean
) : RecyclerView.Adapter<RVMultipleAddressAdapter.ItemViewHolder>() {

  lateinit var binding: ItemAddressesBinding
  /**
   * Premium value from updateList; bind compares it to 1, and only when neither isExpress nor
   * isShop is set.
   */
  private var isPremium = 0
  /**
   * Index of the selected row, or -1 for none; outside code changes it only through
   * updateCurrentPosition and setCurrentPositionDefault.
   */
  var currentPosition = -1
    private set

  /**
   * Previous selection, kept so the row that loses its check is redrawn as well.
   */
  private var lastCheckedPosition = -1

  /**
   * Stores the message on the selected item and redraws it; bind only displays it when isExpress
   * or isShop is true.
   */
  fun setError(error: String) {
      list[currentPosition].errorMessage = error
      callSelectionChange()
  }

  private fun callSelectionChange() {
    if (currentPosition != -1) notifyItemChanged(currentPosition)
    if (lastCheckedPosition != -1) {
        notifyItemChanged(lastCheckedPosition)
    }
  }

  override fun getItemId(position: Int): Long = position.toLong()

  /**
   * Giving each position its own view type means RecyclerView never reuses a holder made for one
   * position at another.
   */
  override fun getItemViewType(position: Int): Int = position


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    binding = ItemAddressesBinding.inflate(LayoutInflater.from(context), parent, false)
    return ItemViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    holder.bind(list[position])
  }

  inner class ItemViewHolder(val binding: ItemAddressesBinding) : ViewHolder(binding.root) {
    init {
      binding.ivEditAddress.setOnClickListener {
        listener.onUpdateAddressClicked(list[adapterPosition])
      }
      itemView.setOnClickListener {
          // Tapping the row that is already selected does nothing; otherwise moving from row 0 to
          // row 2 stores 0 as last and 2 as current, and both redraw.
          if(adapterPosition != currentPosition) {
              listener.onSavedAddressCLicked(list[adapterPosition])
              lastCheckedPosition = currentPosition
              currentPosition = adapterPosition
              callSelectionChange()
          }
      }
    }

    fun bind(item: AddressItem) {
    
      // The check state comes from currentPosition on every bind, not from the item.
      binding.rbAddress.isChecked = adapterPosition == currentPosition
      binding.tvLabel.text = item.address_label
      binding.tvStreetAddress.text = item.address1
      binding.tvCity.text = item.city_name
      binding.tvPhone.text = item.phone_mobile
        // In standard mode a non-premium address hides the fast icon; if this row is selected and
        // isPremium is 1, the early return skips the hide at the end, so the panel keeps its state
        // unless shown here.
        if (!isExpress && !isShop) {
            if (item.is_premium == 0) binding.ivFast.invisible()
            if (adapterPosition == currentPosition && isPremium == 1) {
                if (item.is_premium == 0 && item.cart_fast) binding.rlFastNotAvailable.show()
                return
            }
        } else if (adapterPosition == currentPosition) {
            if (!item.errorMessage.isNullOrEmpty()) {
                binding.tvFastMsg.text = item.errorMessage
                binding.rlFastNotAvailable.show()
                return
            }
        }
        // Every case that does not return above ends with the panel hidden.
        binding.rlFastNotAvailable.hide()
    }

  }

  override fun getItemCount(): Int = list.size

  fun updateList(list: List<AddressItem>, isPremiumEnabled : Int) {
      isPremium = isPremiumEnabled
      this.list.clear()
      this.list.addAll(list)
      // A selection past the new end becomes -1, e.g. index 4 with a new list of 3 items.
      if (currentPosition >= this.list.size) currentPosition = -1
      if (lastCheckedPosition >= this.list.size) lastCheckedPosition = -1
      notifyDataSetChanged()
  }

  fun updateCurrentPosition(position: Int) {
    currentPosition = position
    notifyDataSetChanged()
  }

  fun setCurrentPositionDefault() {
    currentPosition = -1
    notifyDataSetChanged()
  }

    /**
     * Returns null when nothing is selected.
     */
    fun getSelectedAddress() : AddressItem? {
        if (currentPosition == -1) return null
        return list[currentPosition]
    }
}
