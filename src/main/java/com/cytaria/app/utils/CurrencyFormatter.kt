package com.cytaria.app.utils

import java.text.NumberFormat
import java.util.Locale

class CurrencyFormatter {

    companion object {
        /**
         * The currency is for the en-PK locale and always shows two decimals, e.g. 1500.0 gives
         * "Rs. 1,500.00" after the prefix swap.
         */
        private val numberFormat = NumberFormat.getCurrencyInstance(Locale("en", "PK")).apply {
            minimumFractionDigits = 2
        }

        // The locale's own "Rs" symbol is dropped and replaced by a fixed "Rs. " prefix
        fun getFormattedFigure(value: Double): String {
            return "Rs. ${numberFormat.format(value).replace("Rs", "")}"
        }

        fun getFormattedFigure(value: Long): String {
            return "Rs. ${numberFormat.format(value).replace("Rs", "")}"
        }
        /**
         * A string value is only prefixed, with no grouping and no fixed decimals.
         */
        fun getFormattedFigure(value: String): String {
            return "Rs. ${value}"
        }

    }
}
