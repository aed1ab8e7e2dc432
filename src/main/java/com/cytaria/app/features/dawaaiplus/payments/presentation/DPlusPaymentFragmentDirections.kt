/*
 * Builds the navigation requests that lead away from the payment screen, each pairing a
 * destination action id with an argument Bundle. Callers get them only through the companion's
 * factory functions, which return plain NavDirections and keep the concrete classes private. Every
 * action that carries data stores it under the single key "argsData", so each receiving
 * destination must read that key. The success-dialog action carries no arguments.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cytaria.app.R
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import java.io.Serializable

/**
 * The private constructor means no instance is ever created; all access goes through the companion
 * object.
 */
class DPlusPaymentFragmentDirections private constructor() {
  private data class ActionDPlusPaymentFragmentToTermsAndConditionsDialog(
    public val argsData: String,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_DPlusPaymentFragment_to_termsAndConditionsDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A String fits a Bundle directly, so no type check is needed here, unlike the
        // request-carrying actions.
        result.putString("argsData", this.argsData)
        return result
      }
  }

  /**
   * As a data class, two of these compare equal whenever their requests are equal.
   */
  private data class ActionDPlusPaymentFragmentToAddCardDialog(
    public val argsData: SubscriptionRequest,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_DPlusPaymentFragment_to_addCardDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a request type implementing both interfaces is stored
        // with putParcelable. The check runs each time getArguments is called, not when the
        // direction is built.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
          result.putParcelable("argsData", this.argsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionRequest::class.java)) {
          result.putSerializable("argsData", this.argsData as Serializable)
        } else {
          // A request type with neither interface fails only at this point, when the arguments are
          // read.
          throw UnsupportedOperationException(SubscriptionRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDPlusPaymentFragmentToWebClient(
    public val argsData: SubscriptionRequest,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_DPlusPaymentFragment_to_web_client

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The same Parcelable-then-Serializable choice as the add-card action, so both
        // destinations receive the request in the same form.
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
    public fun actionDPlusPaymentFragmentToTermsAndConditionsDialog(argsData: String): NavDirections =
        ActionDPlusPaymentFragmentToTermsAndConditionsDialog(argsData)

    public fun actionDPlusPaymentFragmentToAddCardDialog(argsData: SubscriptionRequest):
        NavDirections = ActionDPlusPaymentFragmentToAddCardDialog(argsData)

    public fun actionDPlusPaymentFragmentToWebClient(argsData: SubscriptionRequest):
        NavDirections = ActionDPlusPaymentFragmentToWebClient(argsData)

    /**
     * No data travels with this action, so a fixed action id is enough.
     */
    public fun actionPaymentToSuccessDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPaymentToSuccessDialog)
  }
}
