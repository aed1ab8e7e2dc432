/*
 * Carries the one required SubscriptionRequest argument for the billing details screen and moves
 * it to and from a Bundle or a SavedStateHandle under the key "argsData". The writers store the
 * request as Parcelable when its class implements Parcelable, and otherwise as Serializable. The
 * readers get it back and throw IllegalArgumentException when it is missing or null, so every
 * instance holds a usable request. Writer and reader must use the same key string for a round trip
 * to work.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import java.io.Serializable

data class BillingDetailsFragmentArgs(
  val argsData: SubscriptionRequest
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not on the instance, and Parcelable is tried first, so a
    // type implementing both interfaces is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
      result.putParcelable("argsData", this.argsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
      result.putSerializable("argsData", this.argsData as Serializable)
    } else {
      // Thrown when the method is called rather than at build time, so a SubscriptionRequest
      // implementing neither interface only fails once navigation runs.
      throw UnsupportedOperationException(SubscriptionRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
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
    fun fromBundle(bundle: Bundle): BillingDetailsFragmentArgs {
      // The loader is set before reading so that a Parcelable value can be unmarshalled with this
      // app's classes instead of the framework's default loader.
      bundle.classLoader = BillingDetailsFragmentArgs::class.java.classLoader
      val __argsData : SubscriptionRequest?
      if (bundle.containsKey("argsData")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
          __argsData = bundle.get("argsData") as SubscriptionRequest?
        } else {
          throw UnsupportedOperationException(SubscriptionRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails just like a missing key, so the non-null
        // field of the constructed args always holds a request.
        if (__argsData == null) {
          throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
      }
      return BillingDetailsFragmentArgs(__argsData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillingDetailsFragmentArgs {
      val __argsData : SubscriptionRequest?
      if (savedStateHandle.contains("argsData")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
          // No class loader is set here, unlike in fromBundle, because the value is read back
          // through a typed get from the handle.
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
      return BillingDetailsFragmentArgs(__argsData)
    }
  }
}
