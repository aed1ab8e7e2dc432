/*
 * Styles a chart data set as a thin grey dashed line without value labels, and colours each
 * point's circle by its Y value. The chart asks getCircleColorCount how many colours exist, then
 * calls getCircleColor for each index.
 */
package com.cytaria.app.features.diabetesrecords.data

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.cytaria.app.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

/**
 * This class is responsible for setting the color of each data point (circle) in the line chart
 * based on the corresponding Y-value.
 */
class DiabetesLineData(private val context: Context, val entries: List<Entry>) : LineDataSet(entries, "") {

    init {
        setDrawIcons(false)
        enableDashedLine(
            10f,
            5f,
            0f
        )
        color = Color.parseColor("#CAD0DE")
        lineWidth = 1f
        circleRadius = 5f
        setDrawCircleHole(false)
        valueTextSize = 9f
        setDrawValues(false)
        enableDashedHighlightLine(
            10f,
            5f,
            0f
        )
    }

    /**
     * Bands are checked in order: 0 is transparent, below 70 priceColor, 70 to 100 inclusive
     * sea_green, up to 126 inclusive rose, anything else (including negatives) blood_red; 100.5
     * gives rose, 126.5 blood_red.
     */
    override fun getCircleColor(index: Int): Int {
        val yValue = getEntryForIndex(index).y
        return when {
            yValue == 0f -> ContextCompat.getColor(context, android.R.color.transparent)
            yValue > 0f && yValue < 70f -> ContextCompat.getColor(context, R.color.priceColor)
            yValue in 70f..100f -> ContextCompat.getColor(context, R.color.sea_green)
            yValue > 100f && yValue <= 126f -> ContextCompat.getColor(context, R.color.rose)
            else -> ContextCompat.getColor(context, R.color.blood_red)
        }
    }

    /**
     * One colour per entry, so every index up to entries.size goes through getCircleColor.
     */
    override fun getCircleColorCount(): Int {
        return entries.size
    }
}
