/*
 * Base bottom-sheet dialog fragment: subclasses supply a view binding and a setup hook.
 * onCreateView inflates through getBinding, runs onFragmentReady, then returns the root. When
 * built with isFullScreen true, each onStart stretches the dialog's sheet to full height and
 * expands it.
 */
package com.cytaria.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.cytaria.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<VB: ViewBinding>(private val isFullScreen: Boolean) : BottomSheetDialogFragment() {

    private lateinit var _binding: VB
    protected val binding get() = _binding
    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<View>

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onStart() {
        super.onStart()
        observeStates()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getBinding(inflater, container)
        // Subclass setup runs here with the binding already assigned, before the root view is
        // returned to the framework.
        onFragmentReady()
        return binding.root
    }

    abstract fun onFragmentReady()

    private fun observeStates() {
        if(isFullScreen) {
            val dialog = dialog

            if (dialog != null) {
                // design_bottom_sheet is the Material sheet container; MATCH_PARENT height plus
                // STATE_EXPANDED shows the sheet at full screen height.
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    }
}
