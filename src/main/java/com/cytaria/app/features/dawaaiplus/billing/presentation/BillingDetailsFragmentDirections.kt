/*
 * Builds the navigation actions that leave the billing details screen. One action opens address
 * creation without arguments, one carries a BillingAddressResponseItem to the edit screen, and one
 * carries the SubscriptionRequest to the payment screen. The constructor is private, so instances
 * come only from the companion factory functions. Each argument is written under "argsData", and
 * the receiving screens must read it with that same key.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cytaria.app.R
import com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import java.io.Serializable

class BillingDetailsFragmentDirections private constructor() {
  /**
   * Being a data class, two actions holding equal addresses compare equal, which matters when
   * actions are compared or deduplicated.
   */
  private data class ActionBillingDetailsFragmentToEditBillingAddressFragment(
    val argsData: BillingAddressResponseItem
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_billingDetailsFragment_to_editBillingAddressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // As in BillingDetailsFragmentArgs, Parcelable is checked before Serializable, so the
        // encoding here matches what the receiving side's reader accepts.
        if (Parcelable::class.java.isAssignableFrom(BillingAddressResponseItem::class.java)) {
          result.putParcelable("argsData", this.argsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillingAddressResponseItem::class.java)) {
          result.putSerializable("argsData", this.argsData as Serializable)
        } else {
          throw UnsupportedOperationException(BillingAddressResponseItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionBillingDetailsFragmentToDPlusPaymentFragment(
    val argsData: SubscriptionRequest
  ) : NavDirections {
    /**
     * This id must name an action in the navigation graph that starts from billing details; the
     * request is passed along unchanged.
     */
    override fun getActionId(): Int = R.id.action_billingDetailsFragment_to_DPlusPaymentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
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

  companion object {
    /**
     * ActionOnlyNavDirections is used because this destination takes no arguments, so its bundle
     * is empty.
     */
    fun actionBillingDetailsFragmentToAddBillingAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_billingDetailsFragment_to_addBillingAddressFragment)

    fun actionBillingDetailsFragmentToEditBillingAddressFragment(argsData: BillingAddressResponseItem): NavDirections =
        ActionBillingDetailsFragmentToEditBillingAddressFragment(argsData)

    /**
     * The same SubscriptionRequest received by billing details is forwarded here, so the payment
     * screen reads it under "argsData" as well.
     */
    fun actionBillingDetailsFragmentToDPlusPaymentFragment(argsData: SubscriptionRequest):
        NavDirections = ActionBillingDetailsFragmentToDPlusPaymentFragment(argsData)
  }
}
