/*
 * Shows a plan's feature strings as rows inside a plan card; taps on them do nothing.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation

import android.view.ViewGroup

import com.cytaria.app.activities.databinding.ItemPlansDescriptionBinding
import com.cytaria.app.base.BaseAdapter
import com.cytaria.app.utils.inflater

class PlanDescriptionAdapter : BaseAdapter<String, PlanDescriptionViewHolder>() {
    /**
     * The base adapter declares this listener, and feature rows have no action, so an empty lambda
     * satisfies it.
     */
    override var itemClickListener: (String) -> Unit = { }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanDescriptionViewHolder {
        return PlanDescriptionViewHolder(
            ItemPlansDescriptionBinding.inflate(parent.inflater, parent, false),
        )
    }
}
