/*
 * Holds an optional redirect URL and an optional booking id and parcels them by hand, writing an
 * int flag to record whether the id exists.
 */
package com.cytaria.app.features.dawaaiplus.individualsubscription.data

import android.os.Parcel
import android.os.Parcelable

data class State(
    val redirectURL: String?,
    val bookingId: Long?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(redirectURL)
            // For example, bookingId 42 writes 1 then 42, while a null id writes only 0.
            bookingId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
        }
    }

    /**
     * Named CREATOR because Android looks up a static field with that name to rebuild the object
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<State> {
        override fun createFromParcel(parcel: Parcel): State {
            return State(parcel)
        }

        override fun newArray(size: Int): Array<State?> {
            return arrayOfNulls(size)
        }
    }
}
