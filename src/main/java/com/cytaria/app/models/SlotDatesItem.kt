/*
 * Holds a date and its display form; Gson reads displayDate from display_date.
 */
package com.cytaria.app.models

import com.google.gson.annotations.SerializedName

class SlotDatesItem(
        val date: String,
        @SerializedName("display_date")
        val displayDate: String)
