package com.cytaria.app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cytaria.app.activities.databinding.FragmentCartAlertBinding

/**
 * The callbacks live only in this instance, so a fragment re-created by the system has lost them
 * and closes at once.
 */
internal class CartAlertDialogFragment(
    private val onRemove: () -> Unit,
    private val onCancel: () -> Unit
) : DialogFragment() {

    /** The constructor the system re-creates the fragment with. */
    constructor() : this({}, {})

    private var binding: FragmentCartAlertBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart so back press and outside taps cannot close it; only the two buttons
        // dismiss it.
        dialog?.setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartAlertBinding.inflate(inflater, container, false)
        // Safe here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        binding?.cancelButton?.setOnClickListener {
            // The callback runs before dismiss, so it still sees the dialog attached.
            onCancel()
            dismiss()
        }

        binding?.removeButton?.setOnClickListener {
            onRemove()
            dismiss()
        }
    }
}
