/*
 * Chooses the first screen of the plus flow from the launch extras and publishes it through
 * startDestination for the activity to observe.
 */
package com.cytaria.app.features.dawaaiplus.app

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cytaria.app.R
import com.cytaria.app.base.BaseViewModel

import javax.inject.Inject

class DPlusActivityViewModel @Inject constructor(
) : BaseViewModel() {

    private val _startDestination by lazy { MutableLiveData <Int>() }
    val startDestination: LiveData<Int>
        get() = _startDestination

    /**
     * With no extras the home fragment is chosen. With extras, a true key_subscription_status
     * selects subscribedFragment; a false or missing flag selects home.
     */
    fun onInit(extras: Bundle?) {
        extras?.let {
            bakeSubscriptionStatus(it.getBoolean("key_subscription_status"), it.getIntegerArrayList("productIdsCytariaPlus"))
        } ?: kotlin.run {
            setStartDestination(R.id.DPlusHomeFragment)
        }
    }

    private fun bakeSubscriptionStatus(status: Boolean, productIdsCytariaPlus: ArrayList<Int>?) {
        if (status) setStartDestination(R.id.subscribedFragment) else {
            setStartDestination(R.id.DPlusHomeFragment)
        }
    }

    private fun setStartDestination(destinationId: Int) {
        // Setting value requires the main thread, so onInit must be called from it.
        _startDestination.value = destinationId
    }
}
