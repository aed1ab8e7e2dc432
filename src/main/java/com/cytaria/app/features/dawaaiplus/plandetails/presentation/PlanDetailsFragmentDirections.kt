/*
 * Builds navigation actions that carry a PlanDetailsUIData from the plan details screen to the
 * individual or family subscription destination. Callers get a NavDirections from a companion
 * factory; its action id picks the destination and its Bundle holds the data under the "argsData"
 * key, which both destinations read.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cytaria.app.R
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanDetailsUIData
import java.io.Serializable

/**
 * The private constructor means no instance is made; only the companion factories are used.
 */
class PlanDetailsFragmentDirections private constructor() {
  private data class ActionPlanDetailsFragmentToIndividualSubscriptionFragment(
    public val argsData: PlanDetailsUIData,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_planDetailsFragment_to_individualSubscriptionFragment

    /**
     * A new Bundle is built on each call, and the check uses the declared class rather than the
     * runtime object.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
          result.putParcelable("argsData", this.argsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlanDetailsUIData::class.java)) {
          result.putSerializable("argsData", this.argsData as Serializable)
        } else {
          // The failure surfaces when arguments are read, not when the action is created.
          throw UnsupportedOperationException(PlanDetailsUIData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This matches the individual action except for the action id, so packing changes must be made
   * in both.
   */
  private data class ActionPlanDetailsFragmentToFamilySubscriptionFragment(
    public val argsData: PlanDetailsUIData,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_planDetailsFragment_to_familySubscriptionFragment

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

  public companion object {
    public fun actionPlanDetailsFragmentToIndividualSubscriptionFragment(argsData: PlanDetailsUIData):
        NavDirections = ActionPlanDetailsFragmentToIndividualSubscriptionFragment(argsData)

    public fun actionPlanDetailsFragmentToFamilySubscriptionFragment(argsData: PlanDetailsUIData):
        NavDirections = ActionPlanDetailsFragmentToFamilySubscriptionFragment(argsData)
  }
}
