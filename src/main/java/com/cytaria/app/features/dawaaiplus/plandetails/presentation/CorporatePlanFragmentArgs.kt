/*
 * Carries the single navigation argument argsData for the corporate plan screen. It converts the
 * argument to and from a Bundle or a SavedStateHandle, always under the same key, so the pairs
 * round-trip. Both readers require the key to be present but accept a null value stored under it.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CorporatePlanFragmentArgs(
  val argsData: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("argsData", this.argsData)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("argsData", this.argsData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CorporatePlanFragmentArgs {
      // Sets the class loader before reading, so the Bundle can resolve classes from this app's
      // loader.
      bundle.setClassLoader(CorporatePlanFragmentArgs::class.java.classLoader)
      val __argsData : String?
      if (bundle.containsKey("argsData")) {
        __argsData = bundle.getString("argsData")
      } else {
        throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
      }
      return CorporatePlanFragmentArgs(__argsData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CorporatePlanFragmentArgs {
      val __argsData : String?
      if (savedStateHandle.contains("argsData")) {
        // Checks key presence like fromBundle, so an explicitly stored null is kept rather than
        // treated as missing.
        __argsData = savedStateHandle["argsData"]
      } else {
        throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
      }
      return CorporatePlanFragmentArgs(__argsData)
    }
  }
}
