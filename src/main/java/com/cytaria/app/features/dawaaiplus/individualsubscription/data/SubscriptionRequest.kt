/*
 * Holds the personal, plan, billing and payment fields of a subscription request and flattens them
 * into an Android Parcel. writeToParcel writes the fields in a fixed order, and createFromParcel
 * must read them back in exactly that order. Each nullable enum or Parcelable member is preceded
 * by a 1 or 0 presence flag, and the plan and billing objects go through Java serialization.
 */
package com.cytaria.app.features.dawaaiplus.individualsubscription.data

import android.os.Parcel
import android.os.Parcelable
import com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanDetailsUIData
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentType

/**
 * When no values are given, operation starts as PAYMENT_WITH_TOKEN and isNewCard starts as false.
 */
data class SubscriptionRequest(
    val name: String? = null,
    val dateOfBirth: String? = null,
    val gender: Gender? = null,
    val existingConditions: List<String>? = null,
    val planDetailsUIData: PlanDetailsUIData? = null,
    var billingDetails: BillingAddressResponseItem? = null,
    var paymentToken: String? = null,
    var cardNumber: String? = null,
    var operation: PaymentType = PaymentType.PAYMENT_WITH_TOKEN,
    var expiry: String? = null,
    var title: String? = null,
    var state: State? = null,
    var paymentDetails: PaymentDetails? = null,
    var isNewCard: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(dateOfBirth)
        // A 1 flag is followed by the enum name, while a lone 0 stands for null, so a reader must
        // check the flag before it reads a string.
        gender?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(existingConditions)
        parcel.writeSerializable(planDetailsUIData)
        parcel.writeSerializable(billingDetails)
        parcel.writeString(paymentToken)
        parcel.writeString(cardNumber)
        // No flag is written because operation is non-null, and on reading, valueOf throws if the
        // stored name matches no constant.
        parcel.writeString(operation.name)
        parcel.writeString(expiry)
        parcel.writeString(title)
        state?.let {
            parcel.writeInt(1)
            // The nested object writes its own fields inline, so its field order must match what
            // State.CREATOR reads.
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        paymentDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The Boolean is stored as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (isNewCard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up when it rebuilds
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionRequest> {
        override fun createFromParcel(parcel: Parcel): SubscriptionRequest {
            return SubscriptionRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { Gender.valueOf(parcel.readString()!!) },
                parcel.createStringArrayList(),
                parcel.readSerializable() as PlanDetailsUIData?,
                parcel.readSerializable() as BillingAddressResponseItem?,
                parcel.readString(),
                parcel.readString(),
                PaymentType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { State.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { PaymentDetails.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SubscriptionRequest?> {
            return arrayOfNulls(size)
        }
    }

}
