/*
 * Row holder; subclasses show one item at its position in onBind.
 */
package com.cytaria.app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T> (view: View): RecyclerView.ViewHolder(view) {
    abstract fun onBind(item: T, position: Int)
}
