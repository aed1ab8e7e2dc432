package com.cytaria.app.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, VH : BaseViewHolder<T>> :
    RecyclerView.Adapter<VH>() {

    /**
     * Replacing the list redraws everything; changing its contents in place shows nothing until
     * notify is called.
     */
    var listItems: ArrayList<T> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    /**
     * Override in as of normal adapter class
     */
    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(listItems[position], position)
    }

    // Return the current position to use for onBindViewHolder for click Listener object
    override fun getItemViewType(position: Int): Int = position

    /**
     * Override it as anonymous fn
     */
    abstract val itemClickListener: ((T) -> Unit)?
}
