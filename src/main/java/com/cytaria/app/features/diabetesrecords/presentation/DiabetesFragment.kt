/*
 * Shows diabetes records and opens entry sheets for new readings and HBA1C values when the view
 * model asks. The sheets send results back as EventBus events, and the two subscriber methods pass
 * each event's updated value to the view model.
 */
package com.cytaria.app.features.diabetesrecords.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cytaria.app.activities.databinding.FragmentBloodPressureBinding
import com.cytaria.app.utils.events.AddHBA1CEvent
import com.cytaria.app.utils.events.AddReadingEvent
import com.cytaria.app.utils.openSheet
import com.cytaria.app.utils.registerSubscriber
import com.cytaria.app.utils.unRegisterSubscriber
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class DiabetesFragment : Hilt_DiabetesFragment<FragmentBloodPressureBinding>() {

    /**
     * viewModels() scopes this instance to the fragment, so the sheets get their own view models
     * and return results only through events.
     */
    private val diabetesViewModel: DiabetesViewModel by viewModels()


    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBloodPressureBinding {
        val mBinding = FragmentBloodPressureBinding.inflate(inflater, container, false)
        // The layout's data-binding expressions read these variables, so both must be set before
        // the binding is returned.
        mBinding.viewModel = diabetesViewModel
        mBinding.weeklyReportAdapter = WeeklyReportAdapter()
        return mBinding
    }

    override fun onFragmentReady() {
        diabetesViewModel.onInit()
        // The observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // re-added on the next onFragmentReady.
        observeStates()
    }

    override fun onStart() {
        super.onStart()
        // Registering here lets the subscriber methods receive events that a sheet posts while it
        // is open over this fragment.
        registerSubscriber()
    }

    private fun observeStates() {
        diabetesViewModel.actionAddReading.observe(viewLifecycleOwner) {
            openSheet(AddReadingBottomSheet::class.java)
        }
        diabetesViewModel.actionAddHBA1C.observe(viewLifecycleOwner) {
            openSheet(HBA1CBottomSheet::class.java)
        }
    }

    /**
     * With EventBus's default posting mode, this runs on the posting thread, synchronously inside
     * the sheet's post call.
     */
    @Subscribe
    fun onReadingEvent(event: AddReadingEvent) {
        diabetesViewModel.onNewlyAddedReading(event.updated)
    }

    @Subscribe
    fun onHBA1CEvent(event: AddHBA1CEvent) {
        diabetesViewModel.onNewlyAddedHBA1C(event.updated)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering when the view is destroyed stops events from reaching this fragment while
        // it has no view.
        unRegisterSubscriber()
    }
}
