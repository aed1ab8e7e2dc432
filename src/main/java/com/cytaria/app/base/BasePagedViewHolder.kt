/*
 * Paged-list row holder; onBind gets a non-null item and its position.
 */
package com.cytaria.app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BasePagedViewHolder<T: Any> (view: View): RecyclerView.ViewHolder(view) {
    abstract fun onBind(item: T, position: Int)
}
