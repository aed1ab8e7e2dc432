/*
 * Carries one required SubscriptionRequest into the payment web screen under the key "argsData",
 * either as a Bundle or as a SavedStateHandle. The write methods store it as Parcelable when the
 * class is Parcelable, else as Serializable, and throw UnsupportedOperationException otherwise.
 * The read methods require the key to be present and the value to be non-null, and throw
 * IllegalArgumentException in either case. The key string must stay identical in all four methods,
 * or reads will fail as missing.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import java.io.Serializable

/**
 * The single argument is non-null, so every successful read yields a usable request.
 */
data class PaymentWebClientArgs(
    val argsData: SubscriptionRequest
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance. Parcelable is tested
        // first, so a type implementing both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
            result.putParcelable("argsData", this.argsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
            result.putSerializable("argsData", this.argsData as Serializable)
        } else {
            throw UnsupportedOperationException(
                        SubscriptionRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Suppresses the restricted-API lint warning raised by building a SavedStateHandle directly.
     */
    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
            // Uses the same Parcelable-then-Serializable choice as toBundle, so both holders carry
            // the value in the same form.
            result.set("argsData", this.argsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
            result.set("argsData", this.argsData as Serializable)
        } else {
            throw UnsupportedOperationException(
                        SubscriptionRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentWebClientArgs {
            // The class loader is set before reading so that the app's own Parcelable class can be
            // unmarshalled; without it, the read can fail to find the class.
            bundle.classLoader = PaymentWebClientArgs::class.java.classLoader
            val __argsData : SubscriptionRequest?
            if (bundle.containsKey("argsData")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the explicit null
                    // check below and is not rejected as a cast failure. A value of some other
                    // type would still throw ClassCastException.
                    __argsData = bundle.get("argsData") as SubscriptionRequest?
                } else {
                    throw UnsupportedOperationException(SubscriptionRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsData == null) {
                    throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key is always rejected.
                throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
            }
            return PaymentWebClientArgs(__argsData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentWebClientArgs {
            val __argsData : SubscriptionRequest?
            if (savedStateHandle.contains("argsData")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
                    // The value is read with the expected type, and no class loader step is needed
                    // here, unlike in fromBundle.
                    __argsData = savedStateHandle["argsData"]
                } else {
                    throw UnsupportedOperationException(SubscriptionRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsData == null) {
                    throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
            }
            return PaymentWebClientArgs(__argsData)
        }
    }
}
