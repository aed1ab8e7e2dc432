/*
 * Carries one required PlanDetailsUIData argument for the family subscription screen under the key
 * "argsData". toBundle and toSavedStateHandle store it, preferring Parcelable storage over
 * Serializable. fromBundle and fromSavedStateHandle read it back and throw in three cases: the key
 * is absent, it holds null, or the type implements neither interface. Writers and readers must use
 * the same key for a round trip to succeed.
 */
package com.cytaria.app.features.dawaaiplus.familysubscription.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanDetailsUIData
import java.io.Serializable

data class FamilySubscriptionFragmentArgs(
  val argsData: PlanDetailsUIData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
      result.putParcelable("argsData", this.argsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
      result.putSerializable("argsData", this.argsData as Serializable)
    } else {
      // Reached only when the argument type implements neither interface, so no Bundle is
      // returned.
      throw UnsupportedOperationException(PlanDetailsUIData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same branch order as toBundle but stores into a SavedStateHandle, which
   * fromSavedStateHandle reads back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    public fun fromBundle(bundle: Bundle): FamilySubscriptionFragmentArgs {
      // Sets the class loader before any read so a Parcelable value can be rebuilt with this app's
      // classes.
      bundle.classLoader = FamilySubscriptionFragmentArgs::class.java.classLoader
      val __argsData : PlanDetailsUIData?
      if (bundle.containsKey("argsData")) {
        if (Parcelable::class.java.isAssignableFrom(PlanDetailsUIData::class.java) ||
            Serializable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
          // If a value of another type sits under the key, this cast throws ClassCastException.
          __argsData = bundle.get("argsData") as PlanDetailsUIData?
        } else {
          throw UnsupportedOperationException(PlanDetailsUIData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, since the constructor needs a non-null
        // value.
        if (__argsData == null) {
          throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
      }
      return FamilySubscriptionFragmentArgs(__argsData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FamilySubscriptionFragmentArgs {
      val __argsData : PlanDetailsUIData?
      if (savedStateHandle.contains("argsData")) {
        if (Parcelable::class.java.isAssignableFrom(PlanDetailsUIData::class.java) ||
            Serializable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
          __argsData = savedStateHandle.get<PlanDetailsUIData?>("argsData")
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
      return FamilySubscriptionFragmentArgs(__argsData)
    }
  }
}
