/*
 * Holds the one required navigation argument, argsData, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "argsData". Every method decides how to store the value by
 * checking the declared class PlanDetailsUIData, not the runtime instance. If that class is
 * neither Parcelable nor Serializable, every method throws UnsupportedOperationException. When
 * reading, a missing key and a stored null each throw IllegalArgumentException, so a built
 * instance never holds null.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanDetailsUIData
import java.io.Serializable

data class PlanDetailsFragmentArgs(
  val argsData: PlanDetailsUIData
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
      result.putParcelable("argsData", this.argsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
      result.putSerializable("argsData", this.argsData as Serializable)
    } else {
      throw UnsupportedOperationException(PlanDetailsUIData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and type checks as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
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
    public fun fromBundle(bundle: Bundle): PlanDetailsFragmentArgs {
      // The Bundle needs the app's class loader to recreate custom Parcelable classes when it is
      // unparcelled.
      bundle.setClassLoader(PlanDetailsFragmentArgs::class.java.classLoader)
      val __planDetailsUIData : PlanDetailsUIData?
      if (bundle.containsKey("argsData")) {
        if (Parcelable::class.java.isAssignableFrom(PlanDetailsUIData::class.java) ||
            Serializable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
          // The stored value is cast to the expected type. A value of some other type under this
          // key fails with ClassCastException here, not with the argument errors below.
          __planDetailsUIData = bundle.get("argsData") as PlanDetailsUIData?
        } else {
          throw UnsupportedOperationException(PlanDetailsUIData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null is reported separately from a missing key, which is
        // handled in the else branch.
        if (__planDetailsUIData == null) {
          throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
      }
      // The null check above smart-casts the value to non-null for the constructor.
      return PlanDetailsFragmentArgs(__planDetailsUIData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlanDetailsFragmentArgs {
      val __planDetailsUIData : PlanDetailsUIData?
      if (savedStateHandle.contains("argsData")) {
        if (Parcelable::class.java.isAssignableFrom(PlanDetailsUIData::class.java) ||
            Serializable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
          // get is read as Any? and then cast, which mirrors fromBundle; the null and missing-key
          // cases below behave the same way.
          __planDetailsUIData = savedStateHandle.get<Any?>("argsData") as PlanDetailsUIData?
        } else {
          throw UnsupportedOperationException(PlanDetailsUIData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__planDetailsUIData == null) {
          throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
      }
      return PlanDetailsFragmentArgs(__planDetailsUIData)
    }
  }
}
