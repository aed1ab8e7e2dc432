/*
 * Shows a cancellable terms-and-conditions dialog whose layout binding is given the view model, so
 * the layout can read the view model's text. The dialog asks the view model to load that text once
 * the base class calls onDialogReady.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.cytaria.app.activities.databinding.DialogTermsAndConditionsBinding
import com.cytaria.app.base.BaseDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsAndConditionsDialog : Hilt_TermsAndConditionsDialog<DialogTermsAndConditionsBinding>() {

    /**
     * Scoped to this fragment, so the binding and onDialogReady use the same view model instance.
     */
    private val termsAndConditionsViewModel by viewModels<TermsAndConditionsViewModel>()

    override fun onStart() {
        super.onStart()
        // The safe call skips this when no dialog exists yet.
        dialog?.setCancelable(true)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogTermsAndConditionsBinding {
        return DialogTermsAndConditionsBinding.inflate(
            inflater,
            container,
            false
        ).also {
            // Binding the view model lets layout expressions observe its termsAndConditions
            // LiveData.
            it.viewModel = termsAndConditionsViewModel
        }
    }

    override fun onDialogReady() {
        termsAndConditionsViewModel.onInit()
    }
}
