/*
 * Turns each action event from the subscribed screen's view model into navigation: started
 * activities, a navigation-graph dialog, or the host activity's back handling. The layout binding
 * receives both view models, and then onFragmentReady runs onInit before any observer is
 * registered. Every observer is bound to viewLifecycleOwner, so events are handled only while the
 * fragment's view exists.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cytaria.app.activities.LabActivity
import com.cytaria.app.activities.databinding.FragmentSubscribedBinding
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity
import com.cytaria.app.activities.teleconsultancy.QueueActivity
import com.cytaria.app.activities.teleconsultancy.SearchConsultancyActivity
import com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedExtras
import com.cytaria.app.features.diabetesrecords.presentation.NewDiabetesActivity
import com.cytaria.app.utils.navigate
import com.cytaria.app.utils.onActivityBackPressed
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class SubscribedFragment : Hilt_SubscribedFragment() {

    /**
     * viewModels() scopes this view model to the fragment, so it outlives view recreation while
     * the observers below are re-registered per view.
     */
    private val subscribedViewModel: SubscribedViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSubscribedBinding {
        // Passing false leaves the inflated view detached from container; setting both variables
        // gives the layout's binding expressions access to each view model.
        return FragmentSubscribedBinding.inflate(inflater, container, false).also {
            it.viewModel = subscribedViewModel
            it.defaultViewModel = defaultVM
        }
    }

    override fun onFragmentReady() {
        // onInit is called first, so the observers are registered only after the view model has
        // been initialised.
        subscribedViewModel.onInit()

        observeStates()
    }

    private fun observeStates() {

        defaultVM.actionBackPress.observe(viewLifecycleOwner) {
            onActivityBackPressed()
        }

        /**
         * Start queue activity when live chat is clicked
         */
        subscribedViewModel.actionLiveChat.observe(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), QueueActivity::class.java))
        }

        /**
         * Start consult doctor activity when free medications is clicked
         */
        subscribedViewModel.actionFreeMedications.observe(viewLifecycleOwner) { data: SubscribedExtras? ->
            startActivity(Intent(requireContext(), ConsultDoctorActivity::class.java).apply {
                // The nullable cast lets a null SubscribedExtras still be passed under "argsData"
                // instead of failing the cast.
                putExtra("argsData", data as Serializable?)
            })
        }

        /**
         * Start search consultancy activity when doctor consultation is clicked
         */
        subscribedViewModel.actionDoctorConsultation.observe(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), SearchConsultancyActivity::class.java).apply {
                // Casting the boolean to Serializable selects the Serializable putExtra overload,
                // so the receiver gets it under "argsData" as a Serializable value.
                putExtra("argsData", true as Serializable)
            })
        }

        /**
         * Start lab activity when lab tests is clicked
         */
        subscribedViewModel.actionLabTests.observe(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), LabActivity::class.java))
        }

        /**
         * Show cancellation dialog
         */
        subscribedViewModel.actionConfirmCancellation.observe(viewLifecycleOwner) {
            // Opens the cancellation dialog through the navigation graph action rather than
            // starting an activity.
            navigate(SubscribedFragmentDirections.actionSubscribedFragmentToCancellationDialog())
        }

        /**
         * Start diabetes activity when diabetes is clicked
         */
        subscribedViewModel.actionDiabetesClicked.observe(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), NewDiabetesActivity::class.java))
        }
    }
}
