/*
 * Shows the add-card dialog and wires it to AddCardViewModel through data binding and LiveData.
 * Once the dialog is ready, the view model is initialised before its actions are observed. An
 * expiry request opens a date picker whose result goes back to the view model. A card-added event
 * navigates to payment, passing the event value as argsData.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cytaria.app.R
import com.cytaria.app.activities.databinding.DialogAddCardBinding
import com.cytaria.app.base.BaseDialogFragment
import com.cytaria.app.utils.navigate
import com.cytaria.app.utils.showDatePicker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCardDialog : Hilt_AddCardDialog<DialogAddCardBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAddCardBinding {
        val binding = DialogAddCardBinding.inflate(inflater, container, false)
        // Safe despite the property being declared below: viewModels() is lazy, so the view model
        // is created on this first access.
        binding.viewModel = addCardViewModel
        return binding
    }

    private val addCardViewModel by viewModels<AddCardViewModel>()

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
    }

    override fun onDialogReady() {
        addCardViewModel.onInit()
        observeStates()
    }

    private fun observeStates() {
        addCardViewModel.actionAddExpiry.observe(viewLifecycleOwner) {
            showDatePicker(
                res = R.string.card_expiry,
                minDate = System.currentTimeMillis() - 1000
            ) { addCardViewModel.setExpiryDate(it) }
        }

        addCardViewModel.actionCardAdded.observe(viewLifecycleOwner) {
            navigate(
                AddCardDialogDirections.actionAddCardDialogToPayment(
                    argsData = it
                )
            )
        }
    }
}
