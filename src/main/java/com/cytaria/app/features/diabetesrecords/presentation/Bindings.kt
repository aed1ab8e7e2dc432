/*
 * Data binding adapters for the diabetes records screens: they push weekly report lists into a
 * RecyclerView adapter, label and fill the HbA1c chart, wire the moment dropdown to a selection
 * callback, style and fill a line chart of readings, and toggle a container's clickable and
 * enabled state. Each adapter that takes a nullable value does nothing when that value is null.
 */
package com.cytaria.app.features.diabetesrecords.presentation

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.R
import com.cytaria.app.features.diabetesrecords.data.ChartData
import com.cytaria.app.features.diabetesrecords.data.WeeklyReportUIData
import com.cytaria.app.utils.ItemSelectionListener
import com.cytaria.app.utils.default
import com.cytaria.app.utils.setChartData
import com.cytaria.app.utils.toArrayList
import com.cytaria.app.utils.hba1cchart.HBA1CChart
import com.cytaria.app.utils.hba1cchart.HBA1CItems
import com.cytaria.app.utils.views.ReadingsMarkerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import kotlin.math.roundToInt

@BindingAdapter("bind_weekly_reports")
fun RecyclerView.bindWeeklyReports(data: List<WeeklyReportUIData>?) {
    data?.let {
        // A missing adapter leaves the list untouched, but an adapter of another type makes this
        // cast throw.
        val reportAdapter = this.adapter as WeeklyReportAdapter?
        reportAdapter?.listItems = it.toArrayList()
    }
}

@BindingAdapter("hba1c_items")
fun HBA1CChart.bindItems(items: List<HBA1CItems>?) {
    items?.let {
        // The four band labels are fixed English strings, set before the items are handed over.
        setupFirstLabel("Low")
        setupSecondLabel("Normal")
        setupThirdLabel("Slightly High")
        setupFourthLabel("High")
        setupItems(it.toArrayList())
    }
}


@BindingAdapter("moments", "on_item_selected", "default_text")
fun AutoCompleteTextView.setupMoments(
    moments: Array<String>?,
    callback: ItemSelectionListener?,
    defaultText: String?
) {
    moments?.let {
        // Every new moments array resets the shown text to the default text, or to empty when none
        // is bound.
        setText(defaultText ?: "")
        val adapter =
            ArrayAdapter(this.context, R.layout.drop_down_item, moments)
        this.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(
                this.context,
                R.drawable.dropdown_list
            )
        )
        this.setTextColor(ContextCompat.getColor(this.context, R.color.text_dark))
        this.setAdapter(adapter)
        // A plain tap opens the full list instead of waiting for typed text to filter it.
        this.setOnClickListener {
            this.showDropDown()
        }
        // The position is resolved through the adapter, so it matches the moments as shown,
        // including when they are filtered.
        this.setOnItemClickListener { _, _, position, _ ->
            callback?.onItemSelected(
                adapter.getItem(position)!!
            )
        }
    }
}


@BindingAdapter("chart_values", "chart_value_selection_callback")
fun LineChart.bindValues(
    data: ArrayList<ChartData>?, chartValueSelectionCallback: OnChartValueSelectedListener?
) {


    data?.let {
        this.setBackgroundColor(Color.parseColor("#F9F9FC"))
        this.description.isEnabled = false
        // enable touch gestures
        this.setTouchEnabled(true)
        // A null callback is passed straight through, leaving value selection without a listener.
        this.setOnChartValueSelectedListener(chartValueSelectionCallback)
        this.setDrawGridBackground(false)
        val mv = ReadingsMarkerView(this.context, R.layout.layout_marker_view)
        mv.chartView = this // For bounds control

        this.marker = mv
        this.isDragEnabled = true
        this.setScaleEnabled(true)
        this.setPinchZoom(true)

        val x: XAxis = this.xAxis
        x.position = XAxis.XAxisPosition.TOP
        x.textSize = 10f
        x.textColor = Color.parseColor("#878CA3")
        x.setDrawAxisLine(false)
        x.setDrawGridLines(true)
        x.textColor = Color.parseColor("#878CA3")
        x.setCenterAxisLabels(false)
        // Granularity 1 keeps x labels on whole positions, which the formatter below rounds to an
        // index into data.
        x.granularity = 1f
        x.valueFormatter = IAxisValueFormatter { value, _ ->
            try {
                // For example, a value of 2.4 rounds to 2 and shows the date of data[2]; a value
                // past the end of the list throws, is caught and gives an empty label.
                data[value.roundToInt()].getFormattedDate()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
        val y: YAxis = this.axisLeft
        y.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        y.textColor = ColorTemplate.getHoloBlue()
        y.setDrawGridLines(false)
        y.setGranularityEnabled(true)
        // The left axis is fixed from 0 to 1000 whatever the readings are, so the scale does not
        // move with the data.
        y.axisMinimum = 0f
        y.axisMaximum = 1000f
        y.yOffset = 9f
        // This white overrides the holo blue set above, so left-axis labels end up white.
        y.textColor = Color.WHITE
        this.axisRight.isEnabled = false
        y.setDrawLimitLinesBehindData(false)
        x.setDrawLimitLinesBehindData(false)
        this.setChartData(it)
        // The data is set before the 1200 ms animation along x, so the animation plays over the
        // new values.
        this.animateX(1200)
        val l: Legend = this.legend
        l.form = Legend.LegendForm.LINE
    }
}

@BindingAdapter("disable_click")
fun ViewGroup.disableClick(shouldDisable: Boolean?) {
    // Both flags invert the bound value; setEnabled on a ViewGroup changes only the group itself,
    // not its children.
    this.isClickable = !shouldDisable.default
    this.isEnabled = !shouldDisable.default
}
