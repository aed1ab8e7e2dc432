/*
 * Runs the payment step of a subscription flow. It reads the SubscriptionRequest stored under
 * "argsData", loads the user's saved payment methods and sends a confirm-order request for the
 * card the screen selected. onInit must run first, because confirmation and add-card read
 * subscriptionRequest, which only onInit fills. State reaches the screen through LiveData, while
 * navigation goes out as one-shot SingleLiveEvents. progressState and confirmButtonState are
 * switched on and off around each async call.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cytaria.app.R
import com.cytaria.app.activities.LocationSingleton
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.PaymentDetails
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.State
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import com.cytaria.app.features.dawaaiplus.payments.data.ClientDetails
import com.cytaria.app.features.dawaaiplus.payments.data.ConfirmOrderRequest
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentData
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData
import com.cytaria.app.features.dawaaiplus.payments.domain.ConfirmOrderUseCase
import com.cytaria.app.features.dawaaiplus.payments.domain.GetAllPaymentMethodsUseCase
import com.cytaria.app.manager.StringResourceManager
import com.cytaria.app.manager.ToastManager
import com.cytaria.app.providers.CytariaConfigurationProvider
import com.cytaria.app.providers.MixPanelProvider
import com.cytaria.app.utils.default
import com.cytaria.app.utils.parseDate
import com.cytaria.app.utils.trigger
import javax.inject.Inject
import kotlinx.coroutines.launch

class DPlusPaymentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getAllPaymentMethodsUseCase: GetAllPaymentMethodsUseCase,
    private val toastManager: ToastManager,
    private val confirmOrderUseCase: ConfirmOrderUseCase,
    private val stringResourceManager: StringResourceManager,
    private val configurationProvider: CytariaConfigurationProvider,
    private val mixPanelProvider: MixPanelProvider
) : BaseViewModel() {

    /**
     * Set true only when the server returned at least one saved method; a card added earlier in
     * the flow is not counted.
     */
    private val _shouldShowRecommendedMethods: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val shouldShowRecommendedMethod: LiveData<Boolean> get() = _shouldShowRecommendedMethods
    /**
     * Filled by the screen through setSelectedCard. While it is null, onPaymentConfirmation shows
     * an error toast instead of placing an order.
     */
    private var selectedCard: PaymentMethodUIData? = null

    /**
     * False while a confirmation is in flight, and set back to true on success, on error and when
     * no card is selected, so the button cannot stay disabled.
     */
    private val _confirmButtonState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val confirmButtonState: LiveData<Boolean> get() = _confirmButtonState

    /**
     * One-shot events, so a navigation or dialog is not replayed when the screen re-subscribes
     * after a configuration change.
     */
    val actionAddCard: SingleLiveEvent<SubscriptionRequest> by lazy { SingleLiveEvent<SubscriptionRequest>() }
    val actionTermsAndConditions: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    val actionNavigateForPayment: SingleLiveEvent<SubscriptionRequest> by lazy { SingleLiveEvent<SubscriptionRequest>() }

    val subscriptionChecked: ObservableBoolean by lazy { ObservableBoolean(false) }

    private val _subscriptionRequest: MutableLiveData<SubscriptionRequest> by lazy { MutableLiveData<SubscriptionRequest>() }
    val subscriptionRequest: LiveData<SubscriptionRequest> get() = _subscriptionRequest

    private val _existingPaymentMethods: MutableLiveData<List<PaymentMethodUIData>> by lazy { MutableLiveData<List<PaymentMethodUIData>>() }
    val existingPaymentMethods: LiveData<List<PaymentMethodUIData>> get() = _existingPaymentMethods

    private val _progressState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val progressState: LiveData<Boolean> get() = _progressState

    /**
     * Keeps the full card number from the request, while the UI model below only gets its last
     * four digits.
     */
    private var newlyAddedCardNumber: String = ""

    private val _newlyAddedCard: MutableLiveData<PaymentMethodUIData> by lazy { MutableLiveData<PaymentMethodUIData>() }
    private val newlyAddedCard: LiveData<PaymentMethodUIData> get() = _newlyAddedCard

    fun onInit() {
        // If the handle holds no "argsData", nothing runs: no fetch, no analytics event, and the
        // button state stays unset.
        savedStateHandle.get<SubscriptionRequest>("argsData")?.let { request ->
            _subscriptionRequest.value = request
            _confirmButtonState.value = true
            fetchUsersPaymentMethods()
            postScreenViewEvent()
            checkIfNewCardExists(request)
        }

    }

    /**
     * A card entered earlier in the flow comes back inside the request. For example, a cardNumber
     * of "4111111111111111" is shown as "1111", and a missing token, expiry or title is passed
     * through default().
     */
    private fun checkIfNewCardExists(request: SubscriptionRequest) {
        request.cardNumber?.let { newCard ->
            newlyAddedCardNumber = newCard
            _newlyAddedCard.value = PaymentMethodUIData(
                token = request.paymentToken.default(),
                cardNumber = newCard.takeLast(4),
                expiry = request.expiry.default(),
                cardTitle = request.title.default(),
                operation = request.operation
            )
        }
    }

    private fun fetchUsersPaymentMethods() {
        _progressState.value = true
        // The stored user id is a string. A non-numeric value gives null from toIntOrNull, which
        // default() then replaces.
        getAllPaymentMethodsUseCase.invoke(LocationSingleton.getUserId().toIntOrNull().default())
            .unzipResults(onSuccess = {
                _shouldShowRecommendedMethods.value = it.isNotEmpty()
                // A card added in this flow is appended to the saved ones
                val updatedList = newlyAddedCard.value?.let { newCard ->
                    it + newCard
                } ?: it

                _existingPaymentMethods.value = updatedList
                _progressState.value = false
            }, onError = {
                toastManager.showToast(message = it.message)
                _progressState.value = false
            })
    }

    /**
     * Disables the button first so repeated taps do not send several orders while the request is
     * pending.
     */
    fun onPaymentConfirmation() {
        _confirmButtonState.value = false
        // Local copy, so the smart cast to non-null holds; the mutable property itself could not
        // be smart-cast.
        val selectedCard = this.selectedCard
        if (selectedCard != null) {
            // Every field drawn from subscriptionRequest goes through safe calls, and any missing
            // piece is filled by default() instead of failing.
            val request = ConfirmOrderRequest(
                billingAddressId = subscriptionRequest.value?.billingDetails?.id.default(),
                clientDetails = ClientDetails(
                    deviceId = configurationProvider.getDeviceId(),
                    type = "android",
                    version = configurationProvider.getVersion()
                ),
                dateOfBirth = subscriptionRequest.value?.dateOfBirth.default().parseDate(),
                existingConditions = subscriptionRequest.value?.existingConditions ?: emptyList(),
                fullName = LocationSingleton.getUserFullName(),
                gender = subscriptionRequest.value?.gender?.identifier.default(),
                paymentData = PaymentData(
                    ccNum = selectedCard.get6DigitsCard()?.toIntOrNull().default(),
                    method = "creditDebitCard",
                    operation = selectedCard.operation?.name.default(),
                    sessionId = configurationProvider.getPaymentsSessionId(),
                    token = selectedCard.token.default()
                ),
                subscriptionProductId = subscriptionRequest.value?.planDetailsUIData?.planUIData?.products?.id.default(),
                userId = LocationSingleton.getUserId().toIntOrNull().default()
            )
            // The spinner starts only once a card exists; the else branch never shows progress.
            _progressState.value = true
            confirmOrderUseCase.invoke(request).unzipResults(onSuccess = { response ->
                subscriptionRequest.value?.apply {
                    // Mutates the held request in place rather than posting a new value, so
                    // observers of subscriptionRequest are not notified. The changed object
                    // reaches the next screen through actionNavigateForPayment.
                    state = State(
                        redirectURL = response.redirectURL.default(),
                        bookingId = response.subscriptionId
                    )
                    // Copies the values that were actually sent (operation, app version, user id
                    // and product id) so later steps can see them.
                    paymentDetails = PaymentDetails(
                        paymentType = request.paymentData.operation,
                        version = request.clientDetails.version,
                        userId = request.userId,
                        subscriptionProductId = request.subscriptionProductId
                    )
                }

                subscriptionRequest.value?.let { subscriptionRequest ->
                    _progressState.value = false
                    // Flags the order as paid with a card added in this flow, judged by whether
                    // the request carried a card number.
                    if (newlyAddedCard.value != null) {
                        subscriptionRequest.isNewCard = true
                    }
                    actionNavigateForPayment.trigger(subscriptionRequest)
                    _confirmButtonState.value = true
                }
            }, onError = {
                _progressState.value = false
                toastManager.showToast(message = it.message)
                _confirmButtonState.value = true
            })
        } else {
            // No card has been chosen yet, so the order is not sent and the button is re-enabled
            // right away.
            toastManager.showToast(message = stringResourceManager.getString(R.string.select_card_error))
            _confirmButtonState.value = true
        }
    }

    fun onAddCard() {
        // Passes the current request on to the add-card screen; this is null if onInit found no
        // arguments.
        actionAddCard.value = subscriptionRequest.value
    }

    fun onTermsAndConditions() {
        // The empty string carries no data; setting the value only signals the screen to open the
        // terms.
        actionTermsAndConditions.value = ""
    }

    fun setSelectedCard(item: PaymentMethodUIData) {
        selectedCard = item
    }

    private fun postScreenViewEvent() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the tracking call is cancelled if the ViewModel is
            // cleared first.
            mixPanelProvider.trackEvent(eventName = "Cytaria+ Payment Screen")
        }
    }
}
