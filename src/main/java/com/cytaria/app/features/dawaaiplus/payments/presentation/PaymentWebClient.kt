/*
 * Hosts the payment web screen as a fragment. Its layout binding gets both the shared default view
 * model and the payment view model. Once the fragment is ready, it starts the payment view model
 * and then registers observers. The system back button and the default view model's back action
 * both go through onBackPressed. The payment view model's success event opens the success dialog
 * through the navigation action in PaymentWebClientDirections.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.cytaria.app.activities.databinding.FragmentPaymentWebClientBinding
import com.cytaria.app.base.BaseFragment
import com.cytaria.app.utils.navigate
import com.cytaria.app.utils.onBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentWebClient : Hilt_PaymentWebClient<FragmentPaymentWebClientBinding>() {

    private val paymentWebViewModel by viewModels<PaymentClientViewModel>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentWebClientBinding =
        FragmentPaymentWebClientBinding.inflate(inflater, container, false).apply {
            // Both view models are assigned so that data binding expressions in the layout can
            // reach them.
            defaultViewModel = defaultVM
            viewModel = paymentWebViewModel
        }

    override fun onFragmentReady() {
        paymentWebViewModel.onInit()
        observeStates()
        // The callback is tied to this fragment's lifecycle, so it is dropped when the fragment is
        // destroyed. Because it is created enabled, it replaces the default back handling while
        // the screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                onBackPressed()
            }

        })
    }

    private fun observeStates(){
        defaultVM.apply {
            // Observers use viewLifecycleOwner, so they stop when the view is destroyed, even if
            // the fragment instance lives on.
            actionBackPress.observe(viewLifecycleOwner) {
                onBackPressed()
            }
        }

        paymentWebViewModel.actionNavigateToSuccess.observe(viewLifecycleOwner){
            navigate(PaymentWebClientDirections.webClientToSuccessDialog())
        }
    }

}
