/*
 * Creates the rows for a list of weekly report data, each held by a WeeklyReportViewHolder around
 * an inflated item binding. The rest of the adapter's behaviour comes from BaseAdapter.
 */
package com.cytaria.app.features.diabetesrecords.presentation

import android.view.ViewGroup
import com.cytaria.app.activities.databinding.ItemWeeklyReportBinding
import com.cytaria.app.base.BaseAdapter
import com.cytaria.app.features.diabetesrecords.data.WeeklyReportUIData
import com.cytaria.app.utils.inflater

internal class WeeklyReportAdapter : BaseAdapter<WeeklyReportUIData, WeeklyReportViewHolder>() {

    /**
     * Reassign this to react to taps on a row. The default body is empty, so taps do nothing until
     * then.
     */
    override var itemClickListener: ((WeeklyReportUIData) -> Unit) = {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyReportViewHolder {
        val inflater = parent.inflater
        val binding = ItemWeeklyReportBinding.inflate(inflater, parent, false)
        return WeeklyReportViewHolder(binding)
    }

}
