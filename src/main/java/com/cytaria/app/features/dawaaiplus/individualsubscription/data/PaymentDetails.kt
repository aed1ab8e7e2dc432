/*
 * Holds payment type, version, user id and subscription product id, with a hand-written Parcelable
 * implementation so the values can travel between Android components.
 */
package com.cytaria.app.features.dawaaiplus.individualsubscription.data

import android.os.Parcel
import android.os.Parcelable

data class PaymentDetails(
        val paymentType: String,
        val version: String,
        val userId: Int,
        val subscriptionProductId: Int
): Parcelable {
    override fun describeContents() = 0

    /**
     * Write order must match the read order in createFromParcel: two strings, then two ints.
     */
    override fun writeToParcel(parcel:Parcel, flag:Int) {
        parcel.writeString(paymentType)
        parcel.writeString(version)
        parcel.writeInt(userId)
        parcel.writeInt(subscriptionProductId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentDetails> {
            // The !! treats a null string in the parcel as an error, which throws
            // NullPointerException.
            override fun createFromParcel(source: Parcel) =
                PaymentDetails(source.readString()!!, source.readString()!!,
                    source.readInt(), source.readInt())

            override fun newArray(size:Int) = arrayOfNulls<PaymentDetails>(size)
        }
    }
}
