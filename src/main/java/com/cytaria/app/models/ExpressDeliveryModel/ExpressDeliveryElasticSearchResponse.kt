package com.cytaria.app.models.ExpressDeliveryModel

import java.util.ArrayList

/**
 * Top-level search results arrive as a bare JSON array, so the list itself is the model; overrides
 * only delegate to ArrayList.
 */
class ExpressDeliveryElasticSearchResponse : ArrayList<ExpressDeliveryElasticSearchResponseItem>(){
    override fun contains(element: ExpressDeliveryElasticSearchResponseItem): Boolean {
        // Check if a given elements is present in this collection
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ExpressDeliveryElasticSearchResponseItem): Int {
        // Return first index of the element
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ExpressDeliveryElasticSearchResponseItem): Int {
        // Return last index of the element
        return super.lastIndexOf(element)
    }

    /**
     * Kept apart from remove(element) so an index is never mistaken for an element; delegates to
     * removeAt and throws IndexOutOfBoundsException when index is outside 0 until size.
     */
    fun remove_2 (index : Int) : ExpressDeliveryElasticSearchResponseItem {
        return removeAt(index)
    }

    override fun remove(element: ExpressDeliveryElasticSearchResponseItem): Boolean {
        // Remove the given element from this collection
        return super.remove(element)
    }

    override fun removeAt(index: Int): ExpressDeliveryElasticSearchResponseItem {
        // remove an element at the given index from this collection
        return super.removeAt(index)
    }

}
