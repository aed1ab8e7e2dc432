package com.cytaria.app.adapters

import com.cytaria.app.models.SpecialityItemData

/**
 * callback used for doctor speciality item clicks
 */
interface SpecialityClickCallback {
    /**
     * Receives the clicked speciality item.
     */
    fun onSpecialityClicked(item: SpecialityItemData)
}
