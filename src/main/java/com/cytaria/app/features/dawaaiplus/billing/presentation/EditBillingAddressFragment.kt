/*
 * Fragment for editing a billing address whose only own code inflates
 * FragmentUpdateBillingAddressBinding without attaching it to the container; everything else is
 * inherited from Hilt_EditBillingAddressFragment.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytaria.app.activities.databinding.FragmentUpdateBillingAddressBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditBillingAddressFragment : Hilt_EditBillingAddressFragment() {
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUpdateBillingAddressBinding {
        return  FragmentUpdateBillingAddressBinding.inflate(inflater, container, false)
    }

}
