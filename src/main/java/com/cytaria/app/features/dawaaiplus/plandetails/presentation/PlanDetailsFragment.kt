/*
 * Shows a plan's details and sends the user on to a subscription screen. getBinding builds the
 * layout and gives it a key-features adapter and both view models. onFragmentReady starts the view
 * model, subscribes to its events and takes over the system back button. Navigation events from
 * PlanDetailsViewModel become NavDirections that carry the event's payload to either the
 * individual or the family subscription screen.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import com.cytaria.app.activities.databinding.FragmentPlanDetailsBinding
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanType
import com.cytaria.app.utils.navigate
import com.cytaria.app.utils.onBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlanDetailsFragment : Hilt_PlanDetailsFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes while the fragment stays on the back stack.
     */
    private val planDetailsViewModel: PlanDetailsViewModel by viewModels()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPlanDetailsBinding {
        // Passing false keeps the inflated view detached from container, so the caller adds it
        // itself. The binding variables are set before the view is returned.
        return FragmentPlanDetailsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            keyFeaturesAdapter = PlanKeyFeatureAdapter()
            viewModel = planDetailsViewModel
            defaultViewModel = defaultVM
        }
    }

    override fun onFragmentReady() {
        planDetailsViewModel.onInit()
        observeStates()

        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. Because it is created enabled, it handles every back press while the fragment
        // is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    private fun observeStates() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // they are not stacked up if the view is created again.
        defaultVM.actionBackPress.observe(viewLifecycleOwner) {
            onBackPressed()
        }
        observeNavigation()
    }

    private fun observeNavigation() {
        planDetailsViewModel.actionNavigateToDetails.observe(viewLifecycleOwner) {
            // Only INDIVIDUAL goes to the individual screen; every other plan type, family
            // included, goes to the family screen. In both cases the same event object is passed
            // as the argument.
            val direction: NavDirections = if (it.planType == PlanType.INDIVIDUAL) {
                PlanDetailsFragmentDirections.actionPlanDetailsFragmentToIndividualSubscriptionFragment(it)
            } else {
                PlanDetailsFragmentDirections.actionPlanDetailsFragmentToFamilySubscriptionFragment(it)
            }
            navigate(direction)
        }

        // An upgrade always opens the family screen, whatever plan type the event carries.
        planDetailsViewModel.actionUpgradeToFamilyPlan.observe(viewLifecycleOwner) {
            val direction = PlanDetailsFragmentDirections.actionPlanDetailsFragmentToFamilySubscriptionFragment(it)
            navigate(direction)
        }
    }
}
