/*
 * Provides the subscribed screen's argument-free navigation action to the cancellation dialog; the
 * private constructor leaves only the companion factory.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cytaria.app.R

class SubscribedFragmentDirections private constructor() {
    companion object {
        fun actionSubscribedFragmentToCancellationDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_subscribedFragment_to_cancellationDialog)
    }
}
