/*
 * A Parcelable request naming a warehouse and a page number that starts at 1. pageNumber is a var
 * and can be changed after creation.
 */
package com.cytaria.app.activities.expressDelivery.data

import android.os.Parcel
import android.os.Parcelable

data class PagedRequest(val warehouseId: Int, var pageNumber: Int = 1) : Parcelable {
    /**
     * Reads the two ints in the same order that writeToParcel writes them, warehouseId first and
     * then pageNumber. Changing either order would swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(warehouseId)
        parcel.writeInt(pageNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PagedRequest> {
        override fun createFromParcel(parcel: Parcel): PagedRequest {
            return PagedRequest(parcel)
        }

        override fun newArray(size: Int): Array<PagedRequest?> {
            return arrayOfNulls(size)
        }
    }
}
