/*
 * Carries the add-card dialog's single required SubscriptionRequest argument, packing it under the
 * key "argsData" into a Bundle or SavedStateHandle and unpacking it again. Writers and readers
 * must use the same key. Each path checks at run time which interface SubscriptionRequest
 * implements and tries Parcelable before Serializable. Reading throws when the key is absent, when
 * its value is null, or when the type implements neither interface.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import java.io.Serializable

data class AddCardDialogArgs(
    val argsData: SubscriptionRequest,
) : NavArgs {
    /**
     * Builds a new Bundle on each call. If SubscriptionRequest implemented both interfaces, the
     * Parcelable branch would win, and fromBundle reads either form back under the same key.
     */
    fun toBundle(): Bundle =
        Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
                this.putParcelable("argsData", this@AddCardDialogArgs.argsData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
                this.putSerializable("argsData", this@AddCardDialogArgs.argsData as Serializable)
            } else {
                throw UnsupportedOperationException(SubscriptionRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Mirrors toBundle, storing the value in a fresh SavedStateHandle under the key that
     * fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
                this["argsData"] = this@AddCardDialogArgs.argsData as Parcelable
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
                this["argsData"] = this@AddCardDialogArgs.argsData as Serializable
            } else {
                throw UnsupportedOperationException(SubscriptionRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCardDialogArgs {
            // Sets the class loader before reading so that a parcelled SubscriptionRequest can be
            // recreated with this app's classes.
            bundle.classLoader = AddCardDialogArgs::class.java.classLoader
            val __argsData: SubscriptionRequest?
            if (bundle.containsKey("argsData")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)
                ) {
                    __argsData = bundle.get("argsData") as SubscriptionRequest?
                } else {
                    throw UnsupportedOperationException(SubscriptionRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because argsData is non-null.
                if (__argsData == null) {
                    throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, a Bundle built without toBundle, and so lacking "argsData", ends
                // here with IllegalArgumentException.
                throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
            }
            return AddCardDialogArgs(__argsData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCardDialogArgs {
            val __argsData: SubscriptionRequest?
            if (savedStateHandle.contains("argsData")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)
                ) {
                    // Reads through the typed get operator, which casts the stored value to
                    // SubscriptionRequest?. The missing-key and null checks that follow match
                    // fromBundle.
                    __argsData = savedStateHandle["argsData"]
                } else {
                    throw UnsupportedOperationException(SubscriptionRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argsData == null) {
                    throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
            }
            return AddCardDialogArgs(__argsData)
        }
    }
}
