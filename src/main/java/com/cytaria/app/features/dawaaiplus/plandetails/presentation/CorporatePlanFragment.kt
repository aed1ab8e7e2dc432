/*
 * Hosts the corporate plan screen by binding the default and corporate view models into the
 * layout. Once the fragment is ready, it starts the URL load and routes both system back presses
 * and the shared back-press action to onBackPressed.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.cytaria.app.activities.databinding.FragmentCorporatePlanBinding
import com.cytaria.app.base.BaseFragment
import com.cytaria.app.utils.onBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CorporatePlanFragment : Hilt_CorporatePlanFragment<FragmentCorporatePlanBinding>() {

  /**
   * Scoped to this fragment, so the view model survives configuration changes but not leaving the
   * screen.
   */
  private val corporatePlanViewModel : CorporatePlanViewModel by viewModels()

  override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCorporatePlanBinding {
    // attachToParent is false because the fragment framework adds the inflated view to the
    // container itself.
    return FragmentCorporatePlanBinding.inflate(inflater, container, false).also {
      it.defaultViewModel = defaultVM
      it.viewModel = corporatePlanViewModel
    }
  }

  override fun onFragmentReady() {
    corporatePlanViewModel.onInit()
    observeStates()
    // Registered with this fragment as lifecycle owner, so the callback is active only while the
    // fragment is started.
    requireActivity().onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { onBackPressed() }
      }
    )
  }

  private fun observeStates() {
    with(defaultVM) {
      // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
      // does not pile up across view recreations.
      actionBackPress.observe(viewLifecycleOwner) { onBackPressed() }
    }
  }

}
