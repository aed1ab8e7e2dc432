/*
 * Notifies a listener with the DoctorSlotItem that the user tapped.
 */
package com.cytaria.app.adapters

import com.cytaria.app.models.DoctorSlotItem

interface AvailableSlotCallback {
    fun onAvailableSlotClicked(item: DoctorSlotItem)
}
