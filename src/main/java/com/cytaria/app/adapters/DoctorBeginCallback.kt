package com.cytaria.app.adapters

import com.cytaria.app.models.DoctorAppointmentItem

/**
 * Receiver for the begin action on a doctor's appointment row.
 */
interface DoctorBeginCallback {
    fun onDoctorBeginClicked(item: DoctorAppointmentItem)
}
