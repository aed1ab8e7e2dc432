package com.cytaria.app.base

import androidx.paging.PagingDataAdapter

abstract class BasePagedAdapter<T: Any, VH : BasePagedViewHolder<T>> :
    PagingDataAdapter<T, VH>(BaseItemCallback()) {

    /**
     * Holds only the most recently bound item, so rebinding does not make it grow.
     */
    private val itemsList by lazy { ArrayList<T>() }

    /**
     * @description : The logic to set every item value to the view
     * @param holder the view holder of type VH that shows the item
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders that haven't loaded yet; those rows stay unbound.
        if(item != null) {
            itemsList.clear()
            itemsList.add(item)
            holder.onBind(item, position)
        }
    }


    // Return the current position to use for onBindViewHolder for click Listener object
    override fun getItemViewType(position: Int): Int = position

    /**
     * Override it as anonymous fn
     */
    abstract val itemClickListener: ((T) -> Unit)?


}
