package com.cytaria.app.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.cytaria.app.R
import com.cytaria.app.features.diabetesrecords.data.ChartData
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * The bubble over a selected point of the readings chart: that day's readings.
 */
@SuppressLint("ViewConstructor")
class ReadingsMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val markerContent = findViewById<TextView>(R.id.markerContent)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        markerContent?.text = (e.data as? ChartData)?.getStatus().orEmpty()
        super.refreshContent(e, highlight)
    }
}
