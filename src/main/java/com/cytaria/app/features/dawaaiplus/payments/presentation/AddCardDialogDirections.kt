/*
 * Supplies the navigation action from the add-card dialog to payment, carrying a
 * SubscriptionRequest under the key "argsData". Callers reach it only through the companion
 * factory, which returns a plain NavDirections. The navigation controller then reads that object's
 * action ID and argument Bundle.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cytaria.app.R
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import java.io.Serializable

class AddCardDialogDirections private constructor() {
    private data class ActionAddCardDialogToPayment(
        val argsData: SubscriptionRequest,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_addCardDialog_to_payment

        /**
         * Builds a fresh Bundle on each call. It uses the Parcelable form when SubscriptionRequest
         * implements Parcelable, otherwise the Serializable form, and otherwise throws.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
                    result.putParcelable("argsData", this.argsData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
                    result.putSerializable("argsData", this.argsData as Serializable)
                } else {
                    throw UnsupportedOperationException(SubscriptionRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the private data class typed as NavDirections, so two actions built from equal
         * requests compare equal.
         */
        fun actionAddCardDialogToPayment(argsData: SubscriptionRequest): NavDirections =
            ActionAddCardDialogToPayment(argsData)
    }
}
