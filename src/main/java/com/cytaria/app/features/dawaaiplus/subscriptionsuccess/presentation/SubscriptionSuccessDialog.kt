/*
 * Shows a subscription success dialog whose layout binds to SubscriptionSuccessViewModel;
 * getBinding hands the view model to the layout, and onDialogReady then observes its close event
 * and answers it by opening NewHomeActivity.
 */
package com.cytaria.app.features.dawaaiplus.subscriptionsuccess.presentation

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cytaria.app.activities.NewHomeActivity
import com.cytaria.app.activities.databinding.DialogSubscriptionSuccessBinding
import com.cytaria.app.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionSuccessDialog : Hilt_SubscriptionSuccessDialog<DialogSubscriptionSuccessBinding>() {


    private val subscriptionSuccessViewModel: SubscriptionSuccessViewModel by viewModels()

    override fun shouldCancel(): Boolean {
        return false
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSubscriptionSuccessBinding {
        return DialogSubscriptionSuccessBinding.inflate(inflater, container, false)
            .also {
                // Lets the layout's binding expressions read the view model and call its methods.
                it.viewModel = subscriptionSuccessViewModel
            }
    }

    override fun onDialogReady() {
        // Tied to viewLifecycleOwner, so the observer stops when the dialog's view is destroyed.
        subscriptionSuccessViewModel.actionCloseDialog.observe(viewLifecycleOwner) {
            startActivity(
                Intent(requireContext(), NewHomeActivity::class.java)
                    .apply {
                        // Flags are added one by one; CLEAR_TOP finishes the activities above an
                        // existing NewHomeActivity in the task.
                        listOf(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        ).forEach {
                            addFlags(it)
                        }
                    }
            )
        }
    }
}
