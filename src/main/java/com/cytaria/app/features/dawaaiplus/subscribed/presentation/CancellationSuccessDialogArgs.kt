/*
 * Carries the dialog's one required string argument, "argsData", for navigation. It writes the
 * argument into a Bundle or a SavedStateHandle under that key, and reads it back from either. Both
 * readers throw IllegalArgumentException if the key is absent or its value is null.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CancellationSuccessDialogArgs(val argsData : String) : NavArgs {
    /**
     * The key written here must match the one fromBundle reads, or reading the argument back fails
     * as missing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("argsData", this.argsData)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["argsData"] = this.argsData
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancellationSuccessDialogArgs {
            // The class loader is set before any read, so the Bundle is unpacked with this class's
            // loader.
            bundle.classLoader = CancellationSuccessDialogArgs::class.java.classLoader
            val __argsData : String?
            if (bundle.containsKey("argsData")) {
                __argsData = bundle.getString("argsData")
                // A key that is present but holds null gets its own error message, separate from
                // the missing-key error below.
                if (__argsData == null) {
                    throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
            }
            return CancellationSuccessDialogArgs(__argsData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CancellationSuccessDialogArgs {
            val __argsData : String?
            if (savedStateHandle.contains("argsData")) {
                // The stored value is read as String?, so a null stored under the key reaches the
                // check below rather than failing here.
                __argsData = savedStateHandle["argsData"]
                if (__argsData == null) {
                    throw IllegalArgumentException("Argument \"argsData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argsData\" is missing and does not have an android:defaultValue")
            }
            return CancellationSuccessDialogArgs(__argsData)
        }
    }
}
