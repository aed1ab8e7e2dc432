/*
 * Shows the add-reading form as a bottom sheet backed by AddReadingViewModel, initialising it once
 * the fragment is ready and, when the view model asks to dismiss, broadcasting the result as an
 * AddReadingEvent before closing.
 */
package com.cytaria.app.features.diabetesrecords.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.cytaria.app.activities.databinding.BottomsheetAddReadingBinding
import com.cytaria.app.utils.events.AddReadingEvent

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class AddReadingBottomSheet : Hilt_AddReadingBottomSheet(false) {

    private val addReadingViewModel by viewModels<AddReadingViewModel>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BottomsheetAddReadingBinding.inflate(inflater, container, false).also {
            it.setViewModel(addReadingViewModel)
        }

    override fun onFragmentReady() {
        addReadingViewModel.onInit()
        observeStates()
    }

    private fun observeStates() {
        // Observed with viewLifecycleOwner, so events stop arriving once the sheet's view is
        // destroyed.
        addReadingViewModel.actionDismiss.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(AddReadingEvent(it))
            dismiss()
        }
    }

}
