/*
 * Moves the screen's one required navigation argument, a PlanDetailsUIData stored under the key
 * "argsData", between a typed object and either a Bundle or a SavedStateHandle. The writers pick
 * Parcelable or Serializable storage with a runtime check on which interface the class implements,
 * and they prefer Parcelable. The readers require the key to be present, the type to be storable
 * and the stored value to be non-null. They throw if any of these fails.
 */
package com.cytaria.app.features.dawaaiplus.individualsubscription.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanDetailsUIData
import java.io.Serializable

data class IndividualSubscriptionFragmentArgs(
  public val argsData: PlanDetailsUIData,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not the instance. A class that implements both
    // interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
      result.putParcelable("argsData", this.argsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
      result.putSerializable("argsData", this.argsData as Serializable)
    } else {
      // Fails at call time, not at build time, if the class implements neither interface.
      throw UnsupportedOperationException(PlanDetailsUIData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
      // Same type choice as toBundle, so both writers store the value in the same form.
      result.set("argsData", this.argsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
      result.set("argsData", this.argsData as Serializable)
    } else {
      throw UnsupportedOperationException(PlanDetailsUIData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): IndividualSubscriptionFragmentArgs {
      // Setting the class loader lets the bundle unmarshal Parcelable classes from this app.
      bundle.classLoader = IndividualSubscriptionFragmentArgs::class.java.classLoader
      val __argsData : PlanDetailsUIData?
      if (bundle.containsKey("argsData")) {
        if (Parcelable::class.java.isAssignableFrom(PlanDetailsUIData::class.java) ||
            Serializable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
          // The nullable cast lets null through to the check below. A stored value of some other
          // type would throw ClassCastException here instead.
          __argsData = bundle.get("argsData") as PlanDetailsUIData?
        } else {
          throw UnsupportedOperationException(PlanDetailsUIData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a stored null give different IllegalArgumentException messages, so
        // callers can tell the two cases apart.
        if (__argsData == null) {
          throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
      }
      return IndividualSubscriptionFragmentArgs(__argsData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        IndividualSubscriptionFragmentArgs {
      val __argsData : PlanDetailsUIData?
      if (savedStateHandle.contains("argsData")) {
        if (Parcelable::class.java.isAssignableFrom(PlanDetailsUIData::class.java) ||
            Serializable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
          __argsData = savedStateHandle["argsData"]
        } else {
          throw UnsupportedOperationException(PlanDetailsUIData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argsData == null) {
          throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
      }
      return IndividualSubscriptionFragmentArgs(__argsData)
    }
  }
}
