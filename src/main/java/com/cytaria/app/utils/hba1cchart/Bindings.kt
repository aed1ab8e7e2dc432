package com.cytaria.app.utils.hba1cchart

import android.graphics.Color
import androidx.databinding.BindingAdapter
import com.mackhartley.roundedprogressbar.RoundedProgressBar

/**
 * Fills the month's bar to [progress] percent in the colour of its band.
 */
@BindingAdapter("progress", "status")
fun RoundedProgressBar.bindData(progress: Float, status: String?) {
    setProgressDrawableColor(
        when (status?.trim()?.lowercase()) {
            "low" -> Color.parseColor("#F5A623")
            "normal" -> Color.parseColor("#27AE60")
            "slightly high" -> Color.parseColor("#F2C94C")
            "high" -> Color.parseColor("#EB5757")
            else -> Color.parseColor("#878CA3")
        }
    )
    setProgressPercentage(progress.toDouble(), false)
}
