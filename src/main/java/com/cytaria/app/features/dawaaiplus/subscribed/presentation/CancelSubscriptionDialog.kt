/*
 * Shows the subscription-cancellation dialog, binding its layout to a CancelSubscriptionViewModel
 * and reacting to the model's one-shot events. The layout reaches the model through its bound
 * viewModel variable, and the dialog answers the model either by dismissing itself or by
 * navigating onward.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cytaria.app.activities.databinding.DialogCancelSubscriptionBinding
import com.cytaria.app.base.BaseDialogFragment
import com.cytaria.app.utils.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelSubscriptionDialog : Hilt_CancelSubscriptionDialog<DialogCancelSubscriptionBinding>() {
    private val cancellationSubscriptionViewModel by viewModels<CancelSubscriptionViewModel>()
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCancelSubscriptionBinding =
        DialogCancelSubscriptionBinding.inflate(inflater, container, false).apply {
            viewModel = cancellationSubscriptionViewModel
        }

    override fun onDialogReady() {
        observeStates()
    }

    override fun shouldCancel(): Boolean {
        return false
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the dialog's view is
     * destroyed. The success event's string is passed unchanged as the navigation argument.
     */
    private fun observeStates() {
        cancellationSubscriptionViewModel.actionDismissDialog.observe(viewLifecycleOwner) {
            dismiss()
        }
        cancellationSubscriptionViewModel.actionCancellationSuccess.observe(viewLifecycleOwner) {
            navigate(
                CancelSubscriptionDialogDirections.actionCancellationDialogToCancellationSuccess(it)
            )
        }
    }
}
