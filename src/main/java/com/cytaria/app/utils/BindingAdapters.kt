/*
 * Gives ImageViews a "tool_tip" binding: on each click, if the bound text is non-null, a white
 * tooltip with that text in dark blue appears above the image. It fades in and hides on tap or
 * after 2000 ms.
 */
package com.cytaria.app.utils

import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.github.florent37.viewtooltip.ViewTooltip

@BindingAdapter("tool_tip")
fun ImageView.bindToolTip(toolTip: String?) {
    setOnClickListener {
        toolTip?.let {
            ViewTooltip
                .on(this)
                .animation(ViewTooltip.FadeTooltipAnimation(500) as ViewTooltip.TooltipAnimation)
                .textColor(Color.parseColor("#003b82"))
                .padding(30, 30, 30, 30)
                .autoHide(true, 2000)
                .position(ViewTooltip.Position.TOP)
                .clickToHide(true)
                .color(Color.WHITE)
                .text(toolTip)
                .show()
        }
    }
}
