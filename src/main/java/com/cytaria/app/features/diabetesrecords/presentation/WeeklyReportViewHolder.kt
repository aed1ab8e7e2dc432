package com.cytaria.app.features.diabetesrecords.presentation

import com.cytaria.app.activities.databinding.ItemWeeklyReportBinding
import com.cytaria.app.base.BaseViewHolder
import com.cytaria.app.features.diabetesrecords.data.WeeklyReportUIData

/**
 * One reading type of the weekly report; the layout binds its text and emoji from the data.
 */
internal class WeeklyReportViewHolder(
    private val binding: ItemWeeklyReportBinding
) : BaseViewHolder<WeeklyReportUIData>(binding.root) {
    override fun onBind(item: WeeklyReportUIData, position: Int) {
        binding.data = item
        binding.executePendingBindings()
    }
}
