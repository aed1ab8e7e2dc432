/*
 * Drives the package-selection screen. getDPlusData shows progress and asks the use case for plans
 * keyed by the stored user id. On success it logs a screen-view event and publishes the list; on
 * error it hides progress and toasts the message. Taps on a plan or on the corporate option become
 * a PlanDetailsUIData posted on the navigation stream for the view to act on.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cytaria.app.activities.LocationSingleton
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.DPlusUIData
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanDetailsUIData
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanType
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.ChooseYourPackageUseCase
import com.cytaria.app.manager.ToastManager
import com.cytaria.app.providers.MixPanelProvider
import com.cytaria.app.utils.default

import kotlinx.coroutines.launch

import javax.inject.Inject

class ChooseYourPackageViewModel @Inject constructor(
    private val chooseYourPackageUseCase: ChooseYourPackageUseCase,
    private val toastManager: ToastManager,
    private val mixPanelProvider: MixPanelProvider
) : BaseViewModel() {

    private val _plans: MutableLiveData<List<DPlusUIData>> by lazy {
        MutableLiveData()
    }
    val plans: LiveData<List<DPlusUIData>>
        get() = _plans

    private val _progressVisibility: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val progressVisibility: LiveData<Boolean>
        get() = _progressVisibility

    /**
     * Navigation target for the view; the corporate request is built without a plan, while
     * individual and family requests carry the tapped plan.
     */
    private val _navigateToPlanDetails: SingleLiveEvent<PlanDetailsUIData> by lazy {
        SingleLiveEvent()
    }
    val navigateToPlanDetails: LiveData<PlanDetailsUIData>
        get() = _navigateToPlanDetails

    fun getDPlusData() {
        setLoading()
        // A user id that does not parse as an integer, e.g. "abc", becomes null and is passed
        // through default() before the use case is called.
        unzipResults(
            flow = chooseYourPackageUseCase(LocationSingleton.getUserId().toIntOrNull().default()),
            onSuccess = {
                postScreenViewEvent()
                processPlans(it)
            },
            onError = {
                hideLoading()
                toastManager.showToast(it.message)
            }
        )
    }

    /**
     * Progress is hidden before the list is set, so observers see the spinner stop and then
     * receive the plans.
     */
    private fun processPlans(plans: List<DPlusUIData>) {
        hideLoading()
        _plans.value = plans
    }

    fun onCorporatePlanClicked() {
        _navigateToPlanDetails.value = PlanDetailsUIData(
            planType = PlanType.CORPORATE
        )
    }

    private fun setLoading() {
        _progressVisibility.value = true
    }

    private fun hideLoading() {
        _progressVisibility.value = false
    }

    fun handlePlans(plan: DPlusUIData) {
        // If foundOrNull cannot match the planType string, it yields null and the tap is dropped.
        // Other matched types, such as CORPORATE, fall into the empty else, so only INDIVIDUAL and
        // FAMILY navigate here.
        PlanType.foundOrNull(plan.products.description.planType)?.let {
            when (it) {
                PlanType.INDIVIDUAL -> {
                    _navigateToPlanDetails.value = PlanDetailsUIData(plan, PlanType.INDIVIDUAL)
                }

                PlanType.FAMILY -> {
                    _navigateToPlanDetails.value = PlanDetailsUIData(plan, PlanType.FAMILY)
                }

                else -> {}
            }
        }
    }

    /**
     * Runs on every successful load before the plans are published, so each reload logs the view
     * again; the launch is tied to viewModelScope.
     */
    private fun postScreenViewEvent() {
        viewModelScope.launch {
            mixPanelProvider.trackEvent("Cytaria+ All Plan Screen View")
        }
    }
}
