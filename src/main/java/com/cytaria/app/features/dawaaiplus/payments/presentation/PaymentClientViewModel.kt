/*
 * Shows a payment web page and reacts to its outcome. onInit reads the SubscriptionRequest saved
 * under "argsData" and publishes it as args, and its redirect URL as url. The web view reports
 * through clientCallback: on success it logs an analytics event and fires actionNavigateToSuccess
 * with that same request, and on error it shows the message as a toast. The state listener turns
 * the page's loading state into progressState. onInit must run before a success report, because
 * both the event properties and the navigation read args.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.cytaria.app.R
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.features.common.State
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import com.cytaria.app.manager.StringResourceManager
import com.cytaria.app.manager.ToastManager
import com.cytaria.app.providers.MixPanelProvider
import com.cytaria.app.utils.default
import com.cytaria.app.utils.trigger
import com.cytaria.app.utils.StateListener
import com.cytaria.app.utils.WebViewClientCallback

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONObject

class PaymentClientViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val toastManager: ToastManager,
    private val stringResourceManager: StringResourceManager,
    private val mixPanelProvider: MixPanelProvider
) : BaseViewModel() {

    private val _url: MutableLiveData<String> by lazy { MutableLiveData() }
    val url: LiveData<String> get() = _url

    private val _args: MutableLiveData<SubscriptionRequest> by lazy { MutableLiveData() }
    val args: LiveData<SubscriptionRequest> get() = _args

    val actionNavigateToSuccess: SingleLiveEvent<SubscriptionRequest> by lazy { SingleLiveEvent() }

    private val _progressState: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val progressState: LiveData<Boolean> get() = _progressState

    fun onInit() {
        // When no request was saved under "argsData", nothing is set, so url and args stay empty.
        savedStateHandle.get<SubscriptionRequest>("argsData")?.let {
            _args.value = it
            _url.value = it.state?.redirectURL.default()
        }
    }

    val clientCallback: WebViewClientCallback by lazy {
        object : WebViewClientCallback {
            override fun onSuccess(vararg args: Any?) {
                postConfirmPaymentEvent()
                // Navigation fires only when onInit has set args; otherwise a success report only
                // logs the event.
                _args.value?.let { actionNavigateToSuccess.trigger(it) }
            }

            override fun onError(message: String) {
                toastManager.showToast(message)
            }

        }
    }

    /**
     * The event's property keys are the text of string resources, and the values come from the
     * current args. With org.json, a null value removes its key, so missing fields are left out of
     * the event rather than sent as null.
     */
    private fun postConfirmPaymentEvent() {
        viewModelScope.launch {
            mixPanelProvider.trackEvent("Cytaria+ Confirm Payment Button", JSONObject().apply {
                put(stringResourceManager.getString(R.string.fullname), args.value?.name)
                put(stringResourceManager.getString(R.string.date_of_birth), args.value?.dateOfBirth)
                put(stringResourceManager.getString(R.string.gender), args.value?.gender)
                put(stringResourceManager.getString(R.string.payment_operation), args.value?.paymentDetails?.paymentType)
                put(stringResourceManager.getString(R.string.existing_conditions), args.value?.existingConditions)
                put(stringResourceManager.getString(R.string.build_version), args.value?.paymentDetails?.version)
                put(stringResourceManager.getString(R.string.user_id), args.value?.paymentDetails?.userId)
                put(stringResourceManager.getString(R.string.subscribed_product), args.value?.paymentDetails?.subscriptionProductId)
            })

        }
    }

    val state: StateListener by lazy {
        object : StateListener {
            override fun onState(state: State) {
                // The flag is true only for LOADING, so every other state hides the progress
                // indicator.
                _progressState.value = state == State.LOADING
            }
        }
    }

}
