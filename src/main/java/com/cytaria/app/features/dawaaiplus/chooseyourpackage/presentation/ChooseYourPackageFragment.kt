/*
 * Shows the package choices and routes a chosen plan to the next screen. The binding receives the
 * view model, the shared default view model and a plan adapter whose item clicks go to
 * handlePlans. When the fragment is ready, it requests the plan data and then observes the
 * back-arrow event and the navigation event, which picks the destination from the plan type.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.cytaria.app.activities.databinding.FragmentChooseYourPackageBinding
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanType
import com.cytaria.app.utils.default
import com.cytaria.app.utils.navigate
import com.cytaria.app.utils.onActivityBackPressed

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseYourPackageFragment : Hilt_ChooseYourPackageFragment<FragmentChooseYourPackageBinding>() {

    private val chooseYourPackageViewModel: ChooseYourPackageViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChooseYourPackageBinding.inflate(inflater, container, false).apply {
            viewModel = chooseYourPackageViewModel
            defaultViewModel = defaultVM
            planAdapter = DPlusPlansAdapter(itemClickListener = { chooseYourPackageViewModel.handlePlans(it) })
        }

    override fun onFragmentReady() {
        chooseYourPackageViewModel.getDPlusData()
        observeStates()
    }

    private fun observeStates(){
        defaultVM.apply {
            //  Observe Toolbar Back Arrow Event to Navigate back to Previous screen
            actionBackPress.observe(viewLifecycleOwner) { onActivityBackPressed() }
        }

        handleNavigation()
    }

    private fun handleNavigation(){
        chooseYourPackageViewModel.navigateToPlanDetails.observe(viewLifecycleOwner){ details ->
            navigate(
                when(details.planType) {
                    // INDIVIDUAL and FAMILY pass the whole details object to plan details. Any
                    // other plan type goes to the corporate screen with only the description URL,
                    // where each ?. step yields null if a part is missing before default() is
                    // applied.
                    PlanType.INDIVIDUAL, PlanType.FAMILY -> ChooseYourPackageFragmentDirections.actionDPlusHomeFragmentToPlanDetailsFragment(details)
                    else -> ChooseYourPackageFragmentDirections.actionDPlusHomeFragmentToCorporatePlanFragment(details.planUIData?.products?.description?.URL.default())
                }
            )
        }
    }

}
