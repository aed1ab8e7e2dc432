package com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation

import com.cytaria.app.activities.databinding.ItemPlansDescriptionBinding
import com.cytaria.app.base.BaseViewHolder

/**
 * One feature line of a plan card.
 */
class PlanDescriptionViewHolder(
    private val binding: ItemPlansDescriptionBinding
) : BaseViewHolder<String>(binding.root) {
    override fun onBind(item: String, position: Int) {
        binding.feature = item
        binding.executePendingBindings()
    }
}
