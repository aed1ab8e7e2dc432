/*
 * Navigation arguments for the edit-billing-address screen, carrying one required
 * BillingAddressResponseItem under the key "argsData". toBundle and toSavedStateHandle write it,
 * and fromBundle and fromSavedStateHandle read it back. Each one tries Parcelable first and then
 * Serializable, and throws UnsupportedOperationException if the item type is neither. The read
 * side also rejects a missing or null value.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EditBillingAddressFragmentArgs(
  val argsData: BillingAddressResponseItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch;
    // Parcelable wins when the type implements both.
    if (Parcelable::class.java.isAssignableFrom(BillingAddressResponseItem::class.java)) {
      result.putParcelable("argsData", this.argsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillingAddressResponseItem::class.java)) {
      result.putSerializable("argsData", this.argsData as Serializable)
    } else {
      throw UnsupportedOperationException(BillingAddressResponseItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BillingAddressResponseItem::class.java)) {
      // The value goes into the handle under the same "argsData" key that fromSavedStateHandle
      // looks up, so the two must stay in step.
      result.set("argsData", this.argsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillingAddressResponseItem::class.java)) {
      result.set("argsData", this.argsData as Serializable)
    } else {
      throw UnsupportedOperationException(BillingAddressResponseItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditBillingAddressFragmentArgs {
      // Pointing the bundle at this class's loader lets it unmarshal the app's own
      // BillingAddressResponseItem class when the value is read.
      bundle.classLoader = EditBillingAddressFragmentArgs::class.java.classLoader
      val __argsData : BillingAddressResponseItem?
      if (bundle.containsKey("argsData")) {
        if (Parcelable::class.java.isAssignableFrom(BillingAddressResponseItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BillingAddressResponseItem::class.java)) {
          // bundle.get returns whichever form was stored, and the cast to the nullable type throws
          // ClassCastException if the key holds some other type.
          __argsData = bundle.get("argsData") as BillingAddressResponseItem?
        } else {
          throw UnsupportedOperationException(BillingAddressResponseItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argsData == null) {
          throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
      }
      return EditBillingAddressFragmentArgs(__argsData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditBillingAddressFragmentArgs {
      val __argsData : BillingAddressResponseItem?
      if (savedStateHandle.contains("argsData")) {
        if (Parcelable::class.java.isAssignableFrom(BillingAddressResponseItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BillingAddressResponseItem::class.java)) {
          __argsData = savedStateHandle["argsData"]
        } else {
          throw UnsupportedOperationException(BillingAddressResponseItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argsData == null) {
          throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
      }
      return EditBillingAddressFragmentArgs(__argsData)
    }
  }
}
