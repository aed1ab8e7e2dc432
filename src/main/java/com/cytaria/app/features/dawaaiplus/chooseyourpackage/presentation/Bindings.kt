/*
 * Data-binding adapters that push a plan list or a key-feature list into a RecyclerView's adapter
 * and switch its visibility: an empty list calls invisible(), a non-empty one calls show(), and
 * null calls invisible() for plans but hide() for features.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.DPlusUIData
import com.cytaria.app.utils.hide
import com.cytaria.app.utils.invisible
import com.cytaria.app.utils.show
import com.cytaria.app.utils.toArrayList

@BindingAdapter("bind_plans")
fun RecyclerView.bindPlans(plans: List<DPlusUIData>?) {
    if (plans != null) {
        setHasFixedSize(true)
        if (plans.isEmpty()) invisible() else show()
        (adapter as? DPlusPlansAdapter)?.listItems = plans.toArrayList()
    } else {
        invisible()
    }
}

@BindingAdapter("bind_key_features")
fun RecyclerView.bindKeyFeatures(data: List<String>?) {
    if (data != null) {
        if (data.isEmpty()) invisible() else show()
        (adapter as? PlanDescriptionAdapter)?.listItems = data.toArrayList()
    } else {
        hide()
    }
}
