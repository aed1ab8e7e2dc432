/*
 * Binds each plan to a plan row. It flags whether the plan is individual, nests a
 * PlanDescriptionAdapter filled with the plan's key features, hands the product to the layout, and
 * routes the choose-plan button to the listener supplied by the adapter's creator.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation

import android.view.ViewGroup

import com.cytaria.app.activities.databinding.ItemPlansBinding
import com.cytaria.app.base.BaseAdapter
import com.cytaria.app.base.BaseViewHolder
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.DPlusUIData
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanType
import com.cytaria.app.utils.isEquals
import com.cytaria.app.utils.toArrayList
import com.cytaria.app.utils.inflater
import com.cytaria.app.utils.listen

class DPlusPlansAdapter(
    override var itemClickListener: (DPlusUIData) -> Unit,
) : BaseAdapter<DPlusUIData, DPlusPlansAdapter.DPlusPlansViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DPlusPlansViewHolder {
        return DPlusPlansViewHolder(
            ItemPlansBinding.inflate(parent.inflater, parent, false)
        )
    }

    inner class DPlusPlansViewHolder(
        private val binding: ItemPlansBinding
    ) : BaseViewHolder<DPlusUIData>(binding.root) {
        override fun onBind(item: DPlusUIData, position: Int) {
            with(binding) {
                // Compares the raw planType string with INDIVIDUAL's identifier, so the flag is
                // false for family, corporate and unmatched strings alike.
                isIndividualPlan = item.products.description.planType.isEquals(PlanType.INDIVIDUAL.identifier)
                // A fresh nested adapter is created on every bind, so a recycled row never keeps
                // the previous plan's feature list.
                plansDescription.adapter = PlanDescriptionAdapter().apply {
                    listItems = item.products.description.keyFeatures.features.toArrayList()
                }
                product = item.products
                // Re-registered on each bind so a recycled holder reports the item it currently
                // shows, not the one it was first bound to.
                choosePlan.listen {
                    itemClickListener.invoke(item)
                }
            }
        }
    }
}
