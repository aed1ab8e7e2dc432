/*
 * Shows the subscription-cancellation success dialog. getBinding inflates the layout and hands it
 * the CancelSubscriptionViewModel, and onDialogReady then calls onInit on it. After that, each
 * actionCloseDialog emission starts NewHomeActivity. shouldCancel returns false.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cytaria.app.activities.NewHomeActivity
import com.cytaria.app.activities.databinding.DialogCancellationSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancellationSuccessDialog : Hilt_CancellationSuccessDialog(){

    private val cancellationSubscriptionViewModel: CancelSubscriptionViewModel by viewModels()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCancellationSuccessBinding {
        val binding: DialogCancellationSuccessBinding = DialogCancellationSuccessBinding.inflate(
            inflater, container, false
        )
          // Setting the view model on the binding lets the layout's data-binding expressions read
          // it and call into it.
          binding.viewModel = cancellationSubscriptionViewModel
          return binding
    }

    override fun onDialogReady() {
        cancellationSubscriptionViewModel.onInit()
        // Observing with viewLifecycleOwner ties the observer to the dialog's view, so the
        // observer stops when that view is destroyed.
        cancellationSubscriptionViewModel.actionCloseDialog.observe(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), NewHomeActivity::class.java))
        }
    }

    override fun shouldCancel(): Boolean {
        return false
    }
}
