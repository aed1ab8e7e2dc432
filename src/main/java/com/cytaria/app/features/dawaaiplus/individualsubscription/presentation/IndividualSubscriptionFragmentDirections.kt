/*
 * Builds the navigation action from the individual subscription screen to the billing details
 * screen, carrying one SubscriptionRequest. Callers use the companion factory, which wraps the
 * request in a private NavDirections. Each call to getArguments packs the request into a new
 * Bundle under the key "argsData".
 */
package com.cytaria.app.features.dawaaiplus.individualsubscription.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cytaria.app.R
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import java.io.Serializable

class IndividualSubscriptionFragmentDirections private constructor() {
  private data class ActionIndividualSubscriptionFragmentToBillingDetailsFragment(
    public val argsData: SubscriptionRequest
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_individualSubscriptionFragment_to_billingDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable. A type that implements neither makes getArguments throw instead of returning
        // a Bundle.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
          result.putParcelable("argsData", this.argsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
          result.putSerializable("argsData", this.argsData as Serializable)
        } else {
          throw UnsupportedOperationException(SubscriptionRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public
        fun actionIndividualSubscriptionFragmentToBillingDetailsFragment(argsData: SubscriptionRequest):
        NavDirections =
        ActionIndividualSubscriptionFragmentToBillingDetailsFragment(argsData)
  }
}
