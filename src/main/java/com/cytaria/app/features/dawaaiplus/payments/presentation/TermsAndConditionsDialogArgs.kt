/*
 * Wraps the dialog's single required string argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "argsData". Both readers throw IllegalArgumentException when the
 * key is missing or its value is null, so every instance they build holds a non-null string.
 * TermsAndConditionsViewModel reads the same key, so renaming it here means renaming it there too.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TermsAndConditionsDialogArgs(
    val argsData: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("argsData", this.argsData)
        return result
    }

    /**
     * Returns a new handle that holds only argsData.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("argsData", this.argsData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsAndConditionsDialogArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(TermsAndConditionsDialogArgs::class.java.classLoader)
            val __argsData : String?
            if (bundle.containsKey("argsData")) {
                __argsData = bundle.getString("argsData")
                if (__argsData == null) {
                    throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
            }
            return TermsAndConditionsDialogArgs(__argsData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TermsAndConditionsDialogArgs {
            val __argsData : String?
            if (savedStateHandle.contains("argsData")) {
                // The indexed get is an unchecked read typed by the String? declaration.
                __argsData = savedStateHandle["argsData"]
                if (__argsData == null) {
                    throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
            }
            return TermsAndConditionsDialogArgs(__argsData)
        }
    }
}
