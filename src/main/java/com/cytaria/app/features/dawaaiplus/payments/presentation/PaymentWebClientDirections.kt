/*
 * Exposes the navigation action from the payment web screen to the success dialog. It carries no
 * arguments, and the private constructor leaves the companion as the only entry point.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cytaria.app.R

class PaymentWebClientDirections private constructor() {
    companion object {
        fun webClientToSuccessDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.webClientToSuccessDialog)
    }
}
