/*
 * Builds the navigation action from the cancellation dialog to the success screen, storing the
 * message string in a Bundle under the key "argsData". Callers can get this action only through
 * the companion factory, because the constructor and the data class are private.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cytaria.app.R

class CancelSubscriptionDialogDirections private constructor() {
    private data class ActionCancellationDialogToCancellationSuccess(val argsData: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_cancellationDialog_to_cancellationSuccess

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("argsData", this.argsData)
                return result
            }
    }

    companion object {
        fun actionCancellationDialogToCancellationSuccess(argsData: String): NavDirections = ActionCancellationDialogToCancellationSuccess(argsData)
    }
}
