package com.cytaria.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Dialog whose content is a binding; shouldCancel() decides whether back press and outside taps
 * dismiss it.
 */
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment() {

    /**
     * Null outside onCreateView..onDestroyView.
     */
    protected var binding: VB? = null
        private set

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun onDialogReady()

    protected open fun shouldCancel(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getBinding(inflater, container)
        isCancelable = shouldCancel()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        onDialogReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
