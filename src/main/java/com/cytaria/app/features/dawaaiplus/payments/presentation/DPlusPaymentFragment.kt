/*
 * Shows the payment step of a subscription by binding a payment-method list and this screen's view
 * model to the layout, then turning the view model's one-shot actions into navigation. getBinding
 * wires the adapter so that tapping a card calls setSelectedCard. onFragmentReady then starts the
 * view model, sets up the terms text and subscribes to its actions. A submitted
 * SubscriptionRequest goes to a web client when it carries a redirect URL, and otherwise goes
 * straight to a success dialog.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.cytaria.app.R
import com.cytaria.app.activities.databinding.FragmentDplusPaymentBinding
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData
import com.cytaria.app.utils.default
import com.cytaria.app.utils.makeTermsAndConditions
import com.cytaria.app.utils.navigate
import com.cytaria.app.utils.onBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DPlusPaymentFragment : Hilt_DPlusPaymentFragment<FragmentDplusPaymentBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes; the binding,
     * the adapter callback and every observer share this one instance.
     */
    private val dPlusPaymentViewModel: DPlusPaymentViewModel by viewModels()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDplusPaymentBinding {

        // Passing false leaves it to the fragment framework to attach the root view, because a
        // fragment's view must not be added to the container by the inflater.
        val binding: FragmentDplusPaymentBinding = FragmentDplusPaymentBinding.inflate(inflater, container, false)
        binding.viewModel = dPlusPaymentViewModel
        binding.defaultViewModel = defaultVM
        // Each tap on a payment-method row reports that item back to the view model as the
        // selected card.
        binding.adapter = PaymentMethodsAdapter { item: PaymentMethodUIData ->
            dPlusPaymentViewModel.setSelectedCard(item)
        }
        return binding
    }

    override fun onFragmentReady() {
        dPlusPaymentViewModel.onInit()
        setupTermsAndConditions()
        observeStates()
        // Registered with this fragment as lifecycle owner and enabled from the start, so system
        // back is intercepted while the fragment is started and goes to the same handler that
        // actionBackPress triggers.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    private fun setupTermsAndConditions() {
        binding.termsAndConditions.makeTermsAndConditions(
            R.string.subscription_checkbox_text,
            R.string.subscription_terms_and_conditions,
            onClick = dPlusPaymentViewModel::onTermsAndConditions
        )
    }

    private fun observeStates() {
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and are
        // not stacked up again when it is recreated.
        defaultVM.actionBackPress.observe(viewLifecycleOwner) {
            onBackPressed()
        }
        dPlusPaymentViewModel.actionAddCard.observe(viewLifecycleOwner) { URL ->
            navigate(
                DPlusPaymentFragmentDirections.actionDPlusPaymentFragmentToAddCardDialog(URL)
            )
        }
        dPlusPaymentViewModel.actionTermsAndConditions.observe(viewLifecycleOwner) { URL ->
            navigate(
                DPlusPaymentFragmentDirections.actionDPlusPaymentFragmentToTermsAndConditionsDialog(
                    URL
                )
            )
        }
        dPlusPaymentViewModel.actionNavigateForPayment.observe(viewLifecycleOwner) { data: SubscriptionRequest ->
            if (data.state?.redirectURL.default().isNotEmpty()) {
                navigate(
                    DPlusPaymentFragmentDirections.actionDPlusPaymentFragmentToWebClient(data)
                )
            } else {
                navigate(
                    DPlusPaymentFragmentDirections.actionPaymentToSuccessDialog()
                )
            }
        }
    }

}
