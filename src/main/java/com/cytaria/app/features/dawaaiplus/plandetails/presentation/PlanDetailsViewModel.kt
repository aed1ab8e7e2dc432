/*
 * Holds the state of the plan details screen. onInit reads the plan passed under "argsData" from
 * the SavedStateHandle and keeps it in args. processArgs then turns that plan into LiveData for
 * the key features, the formatted price and the plan title. Progress visibility is set true first
 * and cleared at the end of processArgs's bitDelay block, and the state listener can also toggle
 * it. onInit must run before onSubscribe or onUpgradeFamilyPlan, because those fire their one-shot
 * events only when args holds a plan.
 */
package com.cytaria.app.features.dawaaiplus.plandetails.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cytaria.app.R
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.features.common.State
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanDetailsUIData
import com.cytaria.app.manager.StringResourceManager
import com.cytaria.app.providers.MixPanelProvider
import com.cytaria.app.utils.StateListener
import com.cytaria.app.utils.default
import com.cytaria.app.utils.exceptions.ArgsException
import javax.inject.Inject
import kotlinx.coroutines.launch

class PlanDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val stringResourceManager: StringResourceManager,
    private val mixPanelProvider: MixPanelProvider,
) : BaseViewModel() {

    val actionNavigateToDetails: SingleLiveEvent<PlanDetailsUIData> by lazy { SingleLiveEvent() }
    val actionUpgradeToFamilyPlan: SingleLiveEvent<PlanDetailsUIData> by lazy { SingleLiveEvent() }
    private val _keyFeatures: MutableLiveData<List<String>?> by lazy { MutableLiveData() }
    val keyFeatures: LiveData<List<String>?> get() = _keyFeatures
    /**
     * Holds the screen's only copy of the plan: it is set only in onInit, and processArgs and both
     * action methods read it.
     */
    private val args: MutableLiveData<PlanDetailsUIData> by lazy { MutableLiveData() }
    private val _progressVisibility: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val progressVisibility: LiveData<Boolean> get() = _progressVisibility
    private val _pricing: MutableLiveData<String> by lazy { MutableLiveData() }
    val pricing: LiveData<String> get() = _pricing
    private val _planType: MutableLiveData<String> by lazy { MutableLiveData() }
    val planType: LiveData<String> get() = _planType

    /**
     * Lets an observer drive the spinner: it shows only for State.LOADING, and every other state
     * hides it.
     */
    val state: StateListener by lazy {
        object : StateListener {
            override fun onState(state: State) {
                _progressVisibility.value = state == State.LOADING
            }
        }
    }

    private val _termsAndConditions: MutableLiveData<String> by lazy { MutableLiveData() }
    val termsAndConditions: LiveData<String> get() = _termsAndConditions

    fun onInit() {
        setLoading()
        val data: PlanDetailsUIData? =
            savedStateHandle["argsData"]
        if (data != null) {
            args.value = data
            processArgs()
            postScreenViewEvent()
            initTermsAndConditions()
        } else {
            // With no plan, initialisation stops here, so processArgs never runs and the loading
            // flag set above stays true.
            throw ArgsException(PlanDetailsFragment::class.simpleName)
        }
    }

    private fun initTermsAndConditions() {
        _termsAndConditions.value = "https://api.pharmacy.example/membership/termsAndConditions"
    }

    /**
     * Does nothing when args is empty. The key feature list is replaced only when the whole chain
     * down to keyFeatures is non-null, so otherwise an earlier list stays in place.
     */
    private fun processArgs() = args.value?.let {
        bitDelay {
            it.planUIData?.products?.description?.keyFeatures?.let {
                _keyFeatures.value=it.features
            }
            val price = it.planUIData?.products?.price.default()
            val priceDuration = it.planUIData?.products?.description?.priceDuration.default()
            // The price and the duration are passed as format arguments to the plan_price string
            // resource.
            _pricing.value = stringResourceManager.getString(R.string.plan_price, price, priceDuration)
            _planType.value = it.planUIData?.products?.title.default()
            // Loading is cleared only here, inside the bitDelay block, so the spinner shown by
            // setLoading stays up until this block runs.
            hideLoading()
        }
    }

    private fun setLoading() {
        _progressVisibility.value = true
    }

    private fun hideLoading() {
        _progressVisibility.value = false
    }

    fun onSubscribe() {
        // If args was never set, no event fires and the tap is ignored.
        args.value?.let {
            actionNavigateToDetails.value = it
        }
    }

    fun onUpgradeFamilyPlan() {
        args.value?.let {
            actionUpgradeToFamilyPlan.value = it
        }
    }

    private fun postScreenViewEvent() {
        // Runs in viewModelScope, so the tracking call ends with the ViewModel and doesn't hold up
        // onInit.
        viewModelScope.launch {
            mixPanelProvider.trackEvent("Cytaria+ Indivisual Plan Screen View")
        }
    }
}
