/*
 * Carries the single required SubscriptionRequest navigation argument under the key argsData and
 * converts it to and from a Bundle or a SavedStateHandle. Writers store it as Parcelable when the
 * class implements that interface, otherwise as Serializable, and throw if neither applies.
 * Readers accept the value only under that same condition. Both readers reject a missing key or a
 * stored null with IllegalArgumentException, so a constructed instance always holds a non-null
 * request.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import java.io.Serializable

/**
 * The key string argsData must match across all four conversion methods, or a written value will
 * not be found when it is read back.
 */
data class DPlusPaymentFragmentArgs(
  val argsData: SubscriptionRequest
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressWarnings("RestrictTo")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The interface check runs on the class at runtime, so Parcelable wins when both interfaces
    // are implemented; the cast only chooses which Bundle put method is used.
    if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
      result.putParcelable("argsData", this.argsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
      result.putSerializable("argsData", this.argsData as Serializable)
    } else {
      // Reached only when the request class implements neither Parcelable nor Serializable.
      throw UnsupportedOperationException(SubscriptionRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressWarnings("RestrictTo")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
      // Uses the same Parcelable-first order as toBundle, so both forms store the value the same
      // way.
      result.set("argsData", this.argsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
      result.set("argsData", this.argsData as Serializable)
    } else {
      throw UnsupportedOperationException(SubscriptionRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @SuppressWarnings("RestrictTo")
    fun fromBundle(bundle: Bundle): DPlusPaymentFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own Parcelable class; the
      // default loader may not be able to find it.
      bundle.classLoader = DPlusPaymentFragmentArgs::class.java.classLoader
      val __argsData : SubscriptionRequest?
      if (bundle.containsKey("argsData")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
          // bundle.get returns the value as it was stored, whether it was put as Parcelable or
          // Serializable, so one cast covers both cases.
          __argsData = bundle.get("argsData") as SubscriptionRequest?
        } else {
          throw UnsupportedOperationException(SubscriptionRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is also rejected, because the argument is declared non-null.
        if (__argsData == null) {
          throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
      }
      return DPlusPaymentFragmentArgs(__argsData)
    }

    @JvmStatic
    @SuppressWarnings("RestrictTo")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DPlusPaymentFragmentArgs {
      val __argsData : SubscriptionRequest?
      if (savedStateHandle.contains("argsData")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
          __argsData = savedStateHandle.get<SubscriptionRequest?>("argsData")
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
      return DPlusPaymentFragmentArgs(__argsData)
    }
  }
}
