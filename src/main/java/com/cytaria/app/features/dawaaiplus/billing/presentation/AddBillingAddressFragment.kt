/*
 * Screen for adding a billing address, with AddAddressViewModel and the shared default view model
 * bound through data binding. When the screen is ready, it initialises the view model, starts
 * observing, and registers a back-press callback. System back, the default view model's back
 * action and the view model's navigate-back event all lead to the same onBackPressed helper.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.cytaria.app.activities.databinding.FragmentAddBillingAddressBinding
import com.cytaria.app.base.BaseFragment
import com.cytaria.app.utils.onBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBillingAddressFragment :
    Hilt_AddBillingAddressFragment<FragmentAddBillingAddressBinding>() {
    private val addAddressViewModel: AddAddressViewModel by viewModels()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddBillingAddressBinding =
        FragmentAddBillingAddressBinding.inflate(inflater, container, false).apply {
            setDefaultViewModel(defaultVM)
            viewModel = addAddressViewModel
        }

    override fun onFragmentReady() {
        addAddressViewModel.onInit()
        observeStates()
        // The callback is enabled from the start, so system back presses go to the helper instead
        // of the default back handling.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@AddBillingAddressFragment.onBackPressed()
            }
        }

        // Tied to the fragment's own lifecycle, not the view's
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun observeStates() {
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not stacked up again on recreation.
        defaultVM.actionBackPress.observe(viewLifecycleOwner) {
            this@AddBillingAddressFragment.onBackPressed()
        }
        addAddressViewModel.actionNavigateBack.observe(viewLifecycleOwner) {
            this@AddBillingAddressFragment.onBackPressed()
        }
    }
}
