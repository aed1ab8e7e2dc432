/*
 * Passes the date string of the tapped available appointment date.
 */
package com.cytaria.app.adapters

interface AvailableAppointmentDateCallback {
    fun onAvailableAppointmentDateClicked(item: String)
}
