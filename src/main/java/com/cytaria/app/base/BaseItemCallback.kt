package com.cytaria.app.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for the paged lists: items are model objects, compared by equality.
 */
class BaseItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
