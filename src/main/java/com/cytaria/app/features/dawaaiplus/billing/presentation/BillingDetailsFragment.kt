/*
 * Hosts the billing address screen and turns view model events into navigation. The binding gets
 * both view models and an adapter whose row clicks go to onAddressClicked. Once the fragment is
 * ready, the view model is initialised and its LiveData actions are observed. The system back
 * button is then routed to the same onBackPressed used for the default view model's back action.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.cytaria.app.activities.databinding.FragmentBillingDetailsBinding
import com.cytaria.app.utils.navigate
import com.cytaria.app.utils.onBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillingDetailsFragment : Hilt_BillingDetailsFragment<FragmentBillingDetailsBinding>() {

    private val billingDetailsViewModel: BillingDetailsViewModel by viewModels()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBillingDetailsBinding {
        val binding = FragmentBillingDetailsBinding.inflate(inflater, container, false)
        binding.defaultViewModel = defaultVM
        binding.viewModel = billingDetailsViewModel

        binding.adapter = BillingAddressAdapter { item ->
            billingDetailsViewModel.onAddressClicked(item)
        }

        return binding
    }

    override fun onFragmentReady() {
        billingDetailsViewModel.onInit()
        observeStates()

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // With the fragment as owner, the callback is removed when the fragment's lifecycle is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun observeStates() {
        // Observing with viewLifecycleOwner stops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        defaultVM.actionBackPress.observe(viewLifecycleOwner) {
            onBackPressed()
        }

        billingDetailsViewModel.actionAddAddress.observe(viewLifecycleOwner) {
            navigate(BillingDetailsFragmentDirections.actionBillingDetailsFragmentToAddBillingAddressFragment())
        }

        billingDetailsViewModel.actionEditAddress.observe(viewLifecycleOwner) {
            // The value carried by the event becomes the edit destination's argument.
            navigate(BillingDetailsFragmentDirections.actionBillingDetailsFragmentToEditBillingAddressFragment(it))
        }

        billingDetailsViewModel.actionConfirmBillingAddress.observe(viewLifecycleOwner) {
            navigate(BillingDetailsFragmentDirections.actionBillingDetailsFragmentToDPlusPaymentFragment(it))
        }
    }
}
