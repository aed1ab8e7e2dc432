/*
 * Drives a screen where the user picks a billing address for a subscription request. onInit must
 * run first: it stores the SubscriptionRequest passed under "argsData", loads the user's billing
 * addresses and tracks a screen view. Loaded addresses reach the UI through billingAddresses and
 * emptyBillingAddressView, with progressState covering the request. Selecting an address attaches
 * it to the stored request and marks it current. onSubmit then emits that request as a one-shot
 * event and tracks the chosen address fields, while edit and add clicks are passed to the UI as
 * one-shot events.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cytaria.app.R
import com.cytaria.app.activities.LocationSingleton
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.features.dawaaiplus.billing.data.BillingAddressResponseItem
import com.cytaria.app.features.dawaaiplus.billing.data.ClickType
import com.cytaria.app.features.dawaaiplus.billing.domain.GetBillingAddressUseCase
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import com.cytaria.app.manager.StringResourceManager
import com.cytaria.app.manager.ToastManager
import com.cytaria.app.providers.MixPanelProvider
import com.cytaria.app.utils.toArrayList
import com.cytaria.app.utils.default
import com.cytaria.app.utils.exceptions.ArgsException
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

class BillingDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getBillingAddressUseCase: GetBillingAddressUseCase,
    private val toastManager: ToastManager,
    private val stringResourceManager: StringResourceManager,
    private val mixPanelProvider: MixPanelProvider
) : BaseViewModel() {

    /**
     * Holds the request from saved state; selecting an address sets billingDetails on this same
     * object.
     */
    private val args by lazy {
        MutableLiveData<SubscriptionRequest>()
    }

    private val _billingAddresses by lazy {
        MutableLiveData<ArrayList<BillingAddressResponseItem>>()
    }

    val billingAddresses: LiveData<ArrayList<BillingAddressResponseItem>>
        get() = _billingAddresses

    private val _emptyBillingAddressView by lazy {
        MutableLiveData<Boolean>()
    }

    val emptyBillingAddressView: LiveData<Boolean>
        get() = _emptyBillingAddressView

    private val _progressState by lazy {
        MutableLiveData<Boolean>()
    }

    val progressState: LiveData<Boolean>
        get() = _progressState

    private val _currentAddress by lazy {
        MutableLiveData<SubscriptionRequest>()
    }

    /**
     * Stays null until an address is selected; onSubmit uses that to decide whether to proceed.
     */
    private val currentAddress: LiveData<SubscriptionRequest>
        get() = _currentAddress

    val actionAddAddress: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent()
    }

    val actionEditAddress: SingleLiveEvent<BillingAddressResponseItem> by lazy {
        SingleLiveEvent()
    }

    val actionConfirmBillingAddress: SingleLiveEvent<SubscriptionRequest> by lazy {
        SingleLiveEvent()
    }

    fun onInit() {
        with(args) {
            // A missing argument throws ArgsException naming the fragment, so loading and tracking
            // only run once a request is stored.
            savedStateHandle.get<SubscriptionRequest>("argsData")?.let {
                value = it
                fetchBillingAddress()
                postScreenViewEvent()
            } ?: throw ArgsException(BillingDetailsFragment::class.simpleName)
        }
    }

    private fun fetchBillingAddress() {
        _progressState.value = true
        // A user id that does not parse as an Int falls back through default(); both the success
        // and the error callback clear progressState.
        unzipResults(
            getBillingAddressUseCase.invoke(LocationSingleton.getUserId().toIntOrNull().default()),
            { address ->
                _progressState.value = false
                // Set alongside the list so the UI can show its empty view when no addresses come
                // back.
                _emptyBillingAddressView.value = address.isEmpty()
                _billingAddresses.value = address.toArrayList()
            }, {
                _progressState.value = false
                toastManager.showToast(it.message)
            }
        )
    }

    fun onSubmit() {
        // Without a selection, only the no_billing_address toast appears and nothing is emitted;
        // with one, tracking is started before the confirm event fires.
        if (currentAddress.value != null) {
            postAddressConfirmationEvent()
            actionConfirmBillingAddress.value = currentAddress.value
        } else toastManager.showToast(stringResourceManager.getString(R.string.no_billing_address))
    }

    fun onAddressClicked(addressResponseItem: BillingAddressResponseItem) {
        // An EDIT click only asks the UI to edit and leaves the current selection unchanged; any
        // other click type selects the address.
        if (addressResponseItem.clickType == ClickType.EDIT) {
            actionEditAddress.value = addressResponseItem
        } else {
            // If onInit never stored a request, this leaves currentAddress null, so onSubmit still
            // rejects.
            args.value?.billingDetails = addressResponseItem
            _currentAddress.value = args.value
        }
    }

    fun onAddAddress() {
        actionAddAddress.value = Unit
    }

    private fun postAddressConfirmationEvent() {
        currentAddress.value?.let { request ->
            viewModelScope.launch {
                // Keys are read from string resources, and each missing billing field is sent as
                // its default() value.
                val valueMap = JSONObject().apply {
                    put(
                        stringResourceManager.getString(R.string.key_name),
                        request.billingDetails?.name.default()
                    )
                    put(
                        stringResourceManager.getString(R.string.area),
                        request.billingDetails?.area.default()
                    )
                    put(
                        stringResourceManager.getString(R.string.city),
                        request.billingDetails?.city.default()
                    )
                    put(
                        stringResourceManager.getString(R.string.address),
                        request.billingDetails?.address.default()
                    )
                    put(
                        stringResourceManager.getString(R.string.label_text),
                        request.billingDetails?.label.default()
                    )
                }
                mixPanelProvider.trackEvent(
                    "Cytaria+ Subscription Confirm Address Button Click",
                    valueMap
                )
            }
        }
    }

    private fun postScreenViewEvent() {
        // Launched in viewModelScope, so the tracking call is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            mixPanelProvider.trackEvent(
                "Cytaria+ Subscription Address Screen View"
            )
        }
    }
}
