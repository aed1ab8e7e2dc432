package com.cytaria.app.features.dawaaiplus.plandetails.presentation

import com.cytaria.app.activities.databinding.ItemKeyFeaturesBinding
import com.cytaria.app.base.BaseViewHolder

/**
 * One key feature of the plan on the plan details screen.
 */
class PlanKeyFeaturesViewHolder(
    private val binding: ItemKeyFeaturesBinding
) : BaseViewHolder<String>(binding.root) {
    override fun onBind(item: String, position: Int) {
        binding.feature = item
        binding.executePendingBindings()
    }
}
