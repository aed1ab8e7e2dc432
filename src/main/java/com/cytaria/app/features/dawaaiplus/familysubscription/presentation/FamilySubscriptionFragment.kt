/*
 * Shows the family subscription screen as a Hilt-enabled fragment whose view comes from
 * FragmentFamilySubscriptionBinding.
 */
package com.cytaria.app.features.dawaaiplus.familysubscription.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytaria.app.activities.databinding.FragmentFamilySubscriptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FamilySubscriptionFragment : Hilt_FamilySubscriptionFragment<FragmentFamilySubscriptionBinding>() {

    /**
     * Passes false for attachToRoot, so the inflated view is not added to container here and the
     * fragment attaches it itself.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFamilySubscriptionBinding =
        FragmentFamilySubscriptionBinding.inflate(inflater, container, false)
}
