/*
 * Base fragment that inflates a data-binding subclass through getBinding, ties it to the view
 * lifecycle and calls onFragmentReady once the view is created. The binding exists only between
 * onCreateView and onDestroyView, and a DefaultViewModel scoped to this fragment is offered to
 * subclasses.
 */
package com.cytaria.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cytaria.app.features.common.DefaultViewModel

abstract class BaseFragment<VB: ViewDataBinding> : Fragment() {
    private var _binding: VB? = null
    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    protected val binding get() = _binding!!
    protected open fun onFragmentReady() { }
    protected val defaultVM: DefaultViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = getBindView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentReady()
    }

    private fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = getBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
