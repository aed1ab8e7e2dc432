/*
 * Declares four appointment actions, each passing the tapped AppointmentItem, with begin-now also
 * passing a title string.
 */
package com.cytaria.app.adapters

import com.cytaria.app.models.AppointmentItem

interface AppointmentClickCallback {
    fun onAppointmentClicked(item: AppointmentItem)
    fun onChatHistoryClicked(item: AppointmentItem)
    fun onBeginNowClicked(item:AppointmentItem, title: String)
    fun onBookAppointmentClicked(item: AppointmentItem)
}
