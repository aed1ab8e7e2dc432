/*
 * Reports a booking tap with the doctor, an optional type and its position.
 */
package com.cytaria.app.adapters

import com.cytaria.app.models.DoctorsItemData

interface BookAppointmentCallback {
    fun onBookAppointmentClicked(item: DoctorsItemData, type: String? ,position: Int)
}
