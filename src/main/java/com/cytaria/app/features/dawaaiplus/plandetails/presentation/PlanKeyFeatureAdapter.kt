/*
 * Shows plan feature strings as list rows, each inflated from ItemKeyFeaturesBinding into a
 * PlanKeyFeaturesViewHolder; item clicks reach a listener that does nothing until replaced.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation

import android.view.ViewGroup
import com.cytaria.app.activities.databinding.ItemKeyFeaturesBinding
import com.cytaria.app.base.BaseAdapter
import com.cytaria.app.utils.inflater

class PlanKeyFeatureAdapter : BaseAdapter<String, PlanKeyFeaturesViewHolder>() {
    override var itemClickListener: (String) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanKeyFeaturesViewHolder {
        val binding: ItemKeyFeaturesBinding =
            ItemKeyFeaturesBinding.inflate(parent.inflater, parent, false)
        return PlanKeyFeaturesViewHolder(binding)
    }

}
