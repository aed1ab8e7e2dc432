/*
 * Bottom sheet for entering an HBA1C value through AddHBA1CViewModel. When the view model emits a
 * dismiss signal, the sheet posts the emitted value as an AddHBA1CEvent on the default EventBus
 * and then closes itself.
 */
package com.cytaria.app.features.diabetesrecords.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cytaria.app.activities.databinding.BottomsheetHba1cBinding
import com.cytaria.app.base.BaseBottomSheetDialogFragment
import com.cytaria.app.utils.events.AddHBA1CEvent
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class HBA1CBottomSheet : Hilt_HBA1CBottomSheet<BottomsheetHba1cBinding>(false) {

    private val addHBA1CViewModel: AddHBA1CViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomsheetHba1cBinding {
        val mBinding = BottomsheetHba1cBinding.inflate(inflater, container, false)
        mBinding.viewModel = addHBA1CViewModel
        return mBinding
    }

    override fun onFragmentReady() {
        observeStates()
    }

    private fun observeStates() {
        addHBA1CViewModel.actionDismiss.observe(viewLifecycleOwner) {
            val bus = EventBus.getDefault()
            // Posting comes before dismiss. Default-mode subscribers such as DiabetesFragment have
            // already handled the value by the time the sheet closes.
            bus.post(AddHBA1CEvent(it))
            dismiss()
        }
    }

}
