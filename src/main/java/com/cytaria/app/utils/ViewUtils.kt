package com.cytaria.app.utils

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cytaria.app.activities.databinding.LayoutOrderSummaryDefaultBlackBinding
import com.cytaria.app.activities.databinding.LayoutOrderSummaryDefaultBlueBinding
import com.cytaria.app.activities.databinding.LayoutOrderSummaryDefaultBoldBinding
import com.cytaria.app.activities.databinding.LayoutOrderSummaryFullCardBinding
import com.cytaria.app.activities.databinding.LayoutOrderSummaryLableCardBinding
import com.cytaria.app.enums.OrderSummaryFieldType
import com.cytaria.app.models.api.ApiOrderSummaryItem

object ViewUtils {

    /**
     * Adds one row per pricing item to [container], drawn in the style its componentType names
     * (an OrderSummaryFieldType; anything else is drawn as DEFAULT_BLACK). An item with info gets
     * an info icon that shows it.
     */
    fun setupOrderSummary(container: LinearLayout, items: List<ApiOrderSummaryItem>?) {
        val inflater = LayoutInflater.from(container.context)
        items?.forEach { item ->
            val type = OrderSummaryFieldType.values()
                .firstOrNull { it.name.equals(item.componentType, ignoreCase = true) }
                ?: OrderSummaryFieldType.DEFAULT_BLACK
            val row: Row = when (type) {
                OrderSummaryFieldType.DEFAULT_BLACK -> LayoutOrderSummaryDefaultBlackBinding
                    .inflate(inflater, container, false)
                    .let { Row(it.root, it.textViewFieldName, it.textViewFieldValue, it.imageViewInfo) }
                OrderSummaryFieldType.DEFAULT_BLUE -> LayoutOrderSummaryDefaultBlueBinding
                    .inflate(inflater, container, false)
                    .let { Row(it.root, it.textViewFieldName, it.textViewFieldValue, it.imageViewInfo) }
                OrderSummaryFieldType.DEFAULT_BOLD -> LayoutOrderSummaryDefaultBoldBinding
                    .inflate(inflater, container, false)
                    .let { Row(it.root, it.textViewFieldName, it.textViewFieldValue, it.imageViewInfo) }
                OrderSummaryFieldType.LABEL_CARD -> LayoutOrderSummaryLableCardBinding
                    .inflate(inflater, container, false)
                    .let { Row(it.root, it.textViewFieldName, it.textViewFieldValue, it.imageViewInfo) }
                OrderSummaryFieldType.FULL_CARD -> LayoutOrderSummaryFullCardBinding
                    .inflate(inflater, container, false)
                    .let { Row(it.root, it.textViewFieldName, it.textViewFieldValue, it.imageViewInfo) }
            }
            row.name.text = item.label
            row.value.text = item.value
            val info = item.info
            if (info.isNullOrEmpty()) {
                row.info.gone()
            } else {
                row.info.visible()
                row.info.setOnClickListener {
                    AlertDialog.Builder(container.context)
                        .setTitle(item.label)
                        .setMessage(info)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
            }
            container.addView(row.root)
        }
    }

    private class Row(val root: View, val name: TextView, val value: TextView, val info: ImageView)
}
