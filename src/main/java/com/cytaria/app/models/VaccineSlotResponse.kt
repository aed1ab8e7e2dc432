package com.cytaria.app.models

import java.util.ArrayList

/**
 * The response body is a bare JSON array, so the list itself is the model; every override just
 * delegates to ArrayList.
 */
class VaccineSlotResponse : ArrayList<VaccineSlotData>(){
    override fun contains(element: VaccineSlotData): Boolean {
        // Check if a given elements is present in this collection
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: VaccineSlotData): Int {
        // Return first index of the element
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: VaccineSlotData): Int {
        // Return last index of the element
        return super.lastIndexOf(element)
    }

    /**
     * Kept apart from remove(element) so an index is never mistaken for an element; delegates to
     * removeAt and throws IndexOutOfBoundsException when index is outside 0 until size.
     */
    fun remove_2 (index : Int) : VaccineSlotData {
        return removeAt(index)
    }

    override fun remove(element: VaccineSlotData): Boolean {
        // Remove the given element from this collection
        return super.remove(element)
    }

    override fun removeAt(index: Int): VaccineSlotData {
        // remove an element at the given index from this collection
        return super.removeAt(index)
    }

}
