/*
 * Navigation actions from this screen, each a NavDirections pairing a fixed action ID with a
 * Bundle that holds one argument under the key argsData, which the destination must read under the
 * same name. The private constructor leaves the companion factories as the only way to build the
 * actions, and as data classes they compare equal when their arguments are equal.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.cytaria.app.R
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanDetailsUIData
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest

import java.io.Serializable

private data class ActionDPlusHomeFragmentToPlanDetailsFragment(
  val argsData: PlanDetailsUIData
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_DPlusHomeFragment_to_planDetailsFragment

  /**
   * The check looks at the declared class, not the instance, so the branch is fixed by type:
   * Parcelable wins if both interfaces are implemented, and a type with neither throws when
   * getArguments is called, not when the action is created.
   */
  public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
        result.putParcelable("argsData", this.argsData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
        result.putSerializable("argsData", this.argsData as Serializable)
      } else {
        throw UnsupportedOperationException(PlanDetailsUIData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}

private data class ActionDPlusHomeFragmentToDPlusPaymentFragment(
  val argsData: SubscriptionRequest
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_DPlusHomeFragment_to_DPlusPaymentFragment

  /**
   * The same type-based choice applies to SubscriptionRequest, and here too the throw happens only
   * when the Bundle is built.
   */
  public override fun getArguments(): Bundle {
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

private data class ActionDPlusHomeFragmentToCorporatePlanFragment(
  val argsData: String?
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_DPlusHomeFragment_to_corporatePlanFragment

  public override fun getArguments(): Bundle {
      val result = Bundle()
      // putString accepts null, so a missing URL is stored as a null value under argsData rather
      // than left out.
      result.putString("argsData", this.argsData)
      return result
    }
}

public class ChooseYourPackageFragmentDirections private constructor() {
  public companion object {
    public fun actionDPlusHomeFragmentToPlanDetailsFragment(argsData: PlanDetailsUIData):
        NavDirections = ActionDPlusHomeFragmentToPlanDetailsFragment(argsData)

    public fun actionDPlusHomeFragmentToDPlusPaymentFragment(argsData: SubscriptionRequest):
        NavDirections = ActionDPlusHomeFragmentToDPlusPaymentFragment(argsData)

    public fun actionDPlusHomeFragmentToCorporatePlanFragment(argsData: String?): NavDirections =
        ActionDPlusHomeFragmentToCorporatePlanFragment(argsData)
  }
}
