/*
 * Drives a subscribed-services screen. onInit loads the user's subscription usage and diabetes
 * flag through SubscribedUseCase, publishes a fixed list of four service tiles and logs a
 * screen-view analytics event. A tile click comes back through handleOnClick, which maps its
 * ServiceType to a one-shot event the view observes. The cancel and diabetes actions also raise
 * events and do no work here. progressVisibility is true while the fetch runs and goes false on
 * both success and error.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytaria.app.R
import com.cytaria.app.activities.LocationSingleton
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.features.dawaaiplus.data.Usage
import com.cytaria.app.features.dawaaiplus.subscribed.data.ServiceType
import com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedExtras
import com.cytaria.app.features.dawaaiplus.subscribed.data.SubscribedServicesUIData
import com.cytaria.app.features.dawaaiplus.subscribed.domain.SubscribedUseCase
import com.cytaria.app.manager.StringResourceManager
import com.cytaria.app.manager.ToastManager
import com.cytaria.app.providers.MixPanelProvider
import com.cytaria.app.utils.asLiveData
import com.cytaria.app.utils.default
import com.cytaria.app.utils.trigger
import com.cytaria.app.utils.update
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubscribedViewModel @Inject constructor(
    private val subscribedUseCase: SubscribedUseCase,
    private val stringResourceManager: StringResourceManager,
    private val toastManager: ToastManager,
    private val mixPanelProvider: MixPanelProvider,
) : BaseViewModel() {

    /**
     * Set true by setLoading before the use case call. Reset by hideLoading in both result
     * callbacks, so a failed fetch does not leave the spinner showing.
     */
    private val _progressVisibility by lazy { MutableLiveData<Boolean>() }
    val progressVisibility: LiveData<Boolean>
        get() = _progressVisibility

    private val _services by lazy { MutableLiveData<ArrayList<SubscribedServicesUIData>>() }
    val services: LiveData<ArrayList<SubscribedServicesUIData>>
        get() = _services

    private val _subscription by lazy { MutableLiveData<Usage>() }
    val subscription: LiveData<Usage>
        get() = _subscription

    private val _productIdsCytariaPlus by lazy { MutableLiveData<ArrayList<Int>>() }
    val productIdsCytariaPlus: LiveData<ArrayList<Int>>
        get() = _productIdsCytariaPlus

    private val _diabetesVisibility by lazy { MutableLiveData<Boolean>() }
    /**
     * Unlike the getter-backed properties above, this initializer runs at construction, so it
     * creates the lazy _diabetesVisibility straight away.
     */
    val diabetesVisibility: LiveData<Boolean> = _diabetesVisibility.asLiveData()

    /**
     * One-shot events the view listens to. None of them carry data except actionFreeMedications.
     */
    val actionDoctorConsultation by lazy { SingleLiveEvent<Unit>() }
    val actionFreeMedications by lazy { SingleLiveEvent<SubscribedExtras>() }
    val actionLiveChat by lazy { SingleLiveEvent<Unit>() }
    val actionLabTests by lazy { SingleLiveEvent<Unit>() }
    val actionConfirmCancellation by lazy { SingleLiveEvent<Unit>() }
    val actionDiabetesClicked by lazy { SingleLiveEvent<Unit>() }

    /**
     * A null serviceType does nothing, and the else branch ignores any type not listed.
     * FREE_MEDICINES assigns a SubscribedExtras value instead of calling trigger because its event
     * carries a payload.
     */
    fun handleOnClick(serviceType: ServiceType?) {
        serviceType?.let {
            when (it) {
                ServiceType.DOCTOR_CONSULTATION -> actionDoctorConsultation.trigger()
                ServiceType.LAB_TESTS -> actionLabTests.trigger()
                ServiceType.LIVE_CHAT -> actionLiveChat.trigger()
                ServiceType.FREE_MEDICINES -> actionFreeMedications.value = SubscribedExtras(
                    2,
                    stringResourceManager.getString(R.string.health_records)
                )
                else -> Unit
            }
        }
    }

    /**
     * fetchDetails runs first so loading is on before the tiles appear. The tile list is set at
     * once, without waiting for the fetch result. The analytics event is launched last in its own
     * coroutine.
     */
    fun onInit() {
        fetchDetails()
        setupSubscribedData()
        postMixPanelScreenViewEvent()
    }

    /**
     * Tiles appear in this order: doctor consultation, lab tests, free medicines, live chat. Each
     * tile's serviceType is what handleOnClick receives when that tile is tapped.
     */
    private fun setupSubscribedData() {
        val list = ArrayList<SubscribedServicesUIData>().apply {
            add(
                SubscribedServicesUIData(
                    title = stringResourceManager.getString(R.string.doctor_consultation_text),
                    backgroundColor = R.color.sea_green,
                    drawable = R.drawable.imageraw,
                    serviceType = ServiceType.DOCTOR_CONSULTATION
                )
            )
            add(
                SubscribedServicesUIData(
                    title = stringResourceManager.getString(R.string.labs_text),
                    backgroundColor = R.color.dark_pink,
                    drawable = R.drawable.imageraw,
                    serviceType = ServiceType.LAB_TESTS
                )
            )
            add(
                SubscribedServicesUIData(
                    title = stringResourceManager.getString(R.string.asaan_order_text),
                    backgroundColor = R.color.light_blue,
                    drawable = R.drawable.ic_order_medicine_free,
                    serviceType = ServiceType.FREE_MEDICINES
                )
            )
            add(
                SubscribedServicesUIData(
                    title = stringResourceManager.getString(R.string.free_chat_text),
                    backgroundColor = R.color.light_orange,
                    drawable = R.drawable.ic_live_free_chat,
                    serviceType = ServiceType.LIVE_CHAT
                )
            )
        }
        // This assigns value rather than posting it, so onInit must be called on the main thread
        // as LiveData requires.
        _services.value = list
    }

    /**
     * The user id string goes through toIntOrNull, which gives null for a non-numeric id. That
     * null then passes through default() before reaching the use case.
     */
    private fun fetchDetails() {
        setLoading()
        // On success, usage goes to subscription and the diabetes flag goes through update. On
        // error, the message is shown as a toast. Both paths call hideLoading.
        subscribedUseCase
            .invoke(LocationSingleton.getUserId().toIntOrNull().default())
            .unzipResults(
                onSuccess = { subscription ->
                    _subscription.value = subscription.usage
                    _diabetesVisibility.update(subscription.packages?.diabetes?.isEnable.default)
                    hideLoading()
                },
                onError = {
                    toastManager.showToast(it.message)
                    hideLoading()
                }
            )
    }

    private fun setLoading() {
        _progressVisibility.value = true
    }

    private fun hideLoading() {
        _progressVisibility.value = false
    }

    private fun postMixPanelScreenViewEvent() {
        viewModelScope.launch {
            // This runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
            // it completes.
            mixPanelProvider.trackEvent("My Cytaria+ Hompeage View")
        }
    }

    /**
     * Nothing is cancelled here. It only asks the view to show a confirmation.
     */
    fun cancelSubscription() {
        actionConfirmCancellation.trigger()
    }

    /**
     * Forwards the tap to the view as an event and changes no state here.
     */
    fun onDiabetesClicked() {
        actionDiabetesClicked.trigger()
    }

}
