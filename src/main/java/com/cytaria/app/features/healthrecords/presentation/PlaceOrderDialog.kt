package com.cytaria.app.features.healthrecords.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytaria.app.activities.databinding.DialogPlaceOrderBinding
import com.cytaria.app.base.BaseDialogFragment
import com.cytaria.app.models.healthrecords.HealthRecordType
import com.cytaria.app.utils.checkedState
import com.cytaria.app.utils.listen

/**
 * The chosen type reaches onPlaceOrder only through the button, never on a checkbox change alone.
 * The callback lives only in this instance, so a dialog re-created by the system has lost it and
 * closes at once.
 */
internal class PlaceOrderDialog(private val onPlaceOrder: ((HealthRecordType) -> Unit)) : BaseDialogFragment<DialogPlaceOrderBinding>() {

    /** The constructor the system re-creates the dialog with. */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Stays null until an option is checked, so the button does nothing before a choice.
     */
    private var currentType: HealthRecordType? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPlaceOrderBinding {
        return DialogPlaceOrderBinding.inflate(inflater, container, false)
    }

    override fun shouldCancel(): Boolean = true

    override fun onDialogReady() {
        setupOrderType()
        setupPlaceOrderButton()
    }

    private fun setupOrderType() {
        // Checking one option unchecks the other, keeping at most one selected; unchecking leaves
        // currentType as it was.
        binding?.regularOrder?.checkedState {
            if (it) {
                currentType = HealthRecordType.ASAAN_ORDER
                removeCytariaOrderStata()
            }
        }
        binding?.cytariaPlusOrder?.checkedState {
            if (it) {
                currentType = HealthRecordType.CYTARIA_PLUS
                removeRegularOrderStata()
            }
        }
    }

    private fun setupPlaceOrderButton() {
        binding?.placeOrderButton?.listen {
            // The dialog stays open if no type was chosen.
            currentType?.let { safeType ->
                onPlaceOrder(safeType)
                dismiss()
            }
        }
    }

    private fun removeRegularOrderStata() {
        binding?.regularOrder?.isChecked = false
    }

    private fun removeCytariaOrderStata() {
        binding?.cytariaPlusOrder?.isChecked = false
    }
}
