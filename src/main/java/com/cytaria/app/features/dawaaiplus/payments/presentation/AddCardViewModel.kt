/*
 * Backs an add-card screen: text watchers check the name, card number and CVV as the user types,
 * and publish one error string per field through LiveData. onInit must run first: it loads the
 * SubscriptionRequest from saved state, fetches a public key on the IO dispatcher and logs a
 * screen view. On submit, onAddCard checks only for empty fields, then encryptCardDetails packs
 * the card data into one string and encrypts it with the fetched key. It then fills in the stored
 * request and emits it through actionCardAdded, or shows a retry toast if no key has arrived yet.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cytaria.app.R
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import com.cytaria.app.features.dawaaiplus.payments.data.ConfirmOrderRequest
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentType
import com.cytaria.app.manager.StringResourceManager
import com.cytaria.app.manager.ToastManager
import com.cytaria.app.providers.MixPanelProvider
import com.cytaria.app.providers.PublicKeyProvider
import com.cytaria.app.utils.RSAEncryption
import com.cytaria.app.utils.asCardFormat
import com.cytaria.app.utils.isLessThan
import com.cytaria.app.utils.trigger
import com.szagurskii.patternedtextwatcher.PatternedTextWatcher
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AddCardViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val publicKeyProvider: PublicKeyProvider,
    private val toastManager: ToastManager,
    internal val stringResourceManager: StringResourceManager,
    private val mixPanelProvider: MixPanelProvider
) : BaseViewModel() {

    /**
     * Receives the key when fetchPublicKey finishes; encryptCardDetails will not encrypt while its
     * publicKeyString is null or empty.
     */
    private val rsaEncryption: RSAEncryption by lazy { RSAEncryption() }

    /**
     * One-shot event carrying the filled-in request after encryption succeeds; it is how the
     * result leaves this class.
     */
    val actionCardAdded: SingleLiveEvent<SubscriptionRequest> by lazy { SingleLiveEvent() }

    /**
     * The field error LiveData all follow one rule: an empty string clears the message and a
     * resource string shows one.
     */
    private val _fullNameError: MutableLiveData<String> by lazy { MutableLiveData() }
    val fullNameError: LiveData<String> get() = _fullNameError

    private val _subscriptionRequest: MutableLiveData<SubscriptionRequest> by lazy { MutableLiveData<SubscriptionRequest>() }
    val subscriptionRequest: LiveData<SubscriptionRequest> get() = _subscriptionRequest

    private val _cardNumberError: MutableLiveData<String> by lazy { MutableLiveData() }
    val cardNumberError: LiveData<String> get() = _cardNumberError

    private val _expiryError: MutableLiveData<String> by lazy { MutableLiveData() }
    val expiryError: LiveData<String> get() = _expiryError

    private val _cvvError: MutableLiveData<String> by lazy { MutableLiveData() }
    val cvvError: LiveData<String> get() = _cvvError

    /**
     * Public and mutable so the view can bind to it; setExpiryDate writes the formatted picked
     * date here.
     */
    var expiryDate: MutableLiveData<String> = MutableLiveData()

    val actionAddExpiry: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

    val fullNameWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            /**
             * Runs on every change: empty input shows the required-name message, and any other
             * text clears it.
             */
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.toString().isEmpty()) {
                    _fullNameError.value =
                        stringResourceManager.getString(R.string.fullname_error)
                } else {
                    _fullNameError.value = ""
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        }
    }

    val cardNumberWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.toString().isEmpty()) {
                    _cardNumberError.value =
                        stringResourceManager.getString(R.string.empty_card_number)
                } else if (p0?.length.isLessThan(19)) {
                    _cardNumberError.value =
                        stringResourceManager.getString(R.string.invalid_card_num)
                } else {
                    _cardNumberError.value = ""
                }
            }

            /**
             * Example: typing "123456789" becomes "1234 5678 9". The replace call runs this
             * watcher again; on that pass the text already matches, so the inequality check stops
             * the loop.
             */
            override fun afterTextChanged(p0: Editable?) {
                // card format: groups of 4 digits separated by spaces
                val original = p0.toString()
                // remove all non-digit characters
                var digits = original.replace("\\D".toRegex(), "")
                // insert a space after all groups of 4 digits that are followed by another digit
                digits = digits.replace("(\\d{4})(?=\\d)".toRegex(), "$1 ")
                // set the value back
                if (original != digits)
                    p0?.replace(0, original.length, digits)
            }
        }
    }

    /**
     * Formats expiry input to two slots with a slash between them, so "1225" is shown as "12/25".
     */
    val expiryWatcher: PatternedTextWatcher by lazy { PatternedTextWatcher("##/##") }

    val cvvWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.toString().isEmpty()) {
                    _cvvError.value = stringResourceManager.getString(R.string.empty_cvv)
                } else if (p0?.length.isLessThan(3)) {
                    _cvvError.value = stringResourceManager.getString(R.string.invalid_cvv)
                } else {
                    _cvvError.value = ""
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        }
    }

    /**
     * Does nothing if no "argsData" request is saved, so in that case no key is fetched and no
     * screen view is logged.
     */
    fun onInit() {
        val argsData: SubscriptionRequest? =
            savedStateHandle.get<SubscriptionRequest>("argsData")
        argsData?.let {
            _subscriptionRequest.value = it
            fetchPublicKey()
            postScreenViewEvent()
        }
    }

    private fun fetchPublicKey() {
        // The fetch runs on the IO dispatcher; a null key leaves publicKeyString as it was.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                publicKeyProvider.getPublicKey()?.let { rsaEncryption.publicKeyString = it }
            }
        }
    }

    private fun encryptCardDetails(
        creditCartNum: String,
        cvv: String,
        cardExpiry: String,
        cardTitle: String
    ) {
        // Layout is digit count, CVV length, digits, CVV, expiry without slash, then title. For
        // "1234 5678 9012 3456", CVV "123", expiry "12/25" and title "A B" this gives
        // "1631234567890123456123" + "1225" + "A B".
        val details = buildString {
            append(creditCartNum.replace(" ", "").length)
            append(cvv.length)
            append(creditCartNum.replace(" ", ""))
            append(cvv)
            append(cardExpiry.replace("/", ""))
            append(cardTitle)
        }
        // Checked at submit time, not at fetch time, so a submit before the key arrives only shows
        // the retry toast and can be repeated.
        if (!rsaEncryption.publicKeyString.isNullOrEmpty()) {
            // Changes the request object held by the LiveData in place and sets no new value, so
            // subscriptionRequest observers are not notified; the result goes out through
            // actionCardAdded.
            subscriptionRequest.value?.let {
                it.paymentToken = rsaEncryption.encrypt(details)
                it.operation = PaymentType.PAYMENT_AND_TOKENIZATION
                // The stored card number has its spaces removed, while expiry keeps its slash.
                it.cardNumber = creditCartNum.replace(" ", "")
                it.expiry = cardExpiry
                it.title = cardTitle
            }
            subscriptionRequest.value?.let { actionCardAdded.trigger(it) }
        } else {
            toastManager.showToast(stringResourceManager.getString(R.string.card_retry_message))
        }
    }

    /**
     * Checks the fields in order and stops at the first empty one, so only that field's error is
     * set; length rules are left to the watchers.
     */
    fun onAddCard(fullName: String, cardNumber: String, expiry: String, CVV: String) {
        if (fullName.isEmpty()) {
            _fullNameError.value = stringResourceManager.getString(R.string.fullname_error)
        } else if (cardNumber.isEmpty()) {
            _cardNumberError.value = stringResourceManager.getString(R.string.empty_card_number)
        } else if (expiry.isEmpty()) {
            _expiryError.value = stringResourceManager.getString(R.string.empty_expiry)
        } else if (CVV.isEmpty()) {
            _cvvError.value = stringResourceManager.getString(R.string.empty_cvv)
        } else {
            encryptCardDetails(cardNumber, CVV, expiry, fullName)
        }
    }

    /**
     * Only emits the one-shot actionAddExpiry event; the date comes back through setExpiryDate.
     */
    fun onExpiryClicked() {
        actionAddExpiry.trigger()
    }

    fun setExpiryDate(date: String) {
        expiryDate.value = date.asCardFormat()
    }

    /**
     * Launched in viewModelScope, so tracking stops if the ViewModel is cleared first.
     */
    private fun postScreenViewEvent() {
        viewModelScope.launch {
            val eventName = "Cytaria+ Payment Screen"
            mixPanelProvider.trackEvent(eventName)
        }
    }

    /**
     * Property keys are read from string resources, and the values are user, payment operation and
     * client details taken from the confirm request.
     */
    private fun postConfirmPaymentEvent(confirmOrderRequest: ConfirmOrderRequest) {
        viewModelScope.launch {
            val eventName = "Cytaria+ Confirm Payment Button"
            val properties = JSONObject().apply {
                put(
                    stringResourceManager.getString(R.string.fullname),
                    confirmOrderRequest.fullName
                )
                put(
                    stringResourceManager.getString(R.string.date_of_birth),
                    confirmOrderRequest.dateOfBirth
                )
                put(stringResourceManager.getString(R.string.gender), confirmOrderRequest.gender)
                put(
                    stringResourceManager.getString(R.string.payment_operation),
                    confirmOrderRequest.paymentData.operation
                )
                put(
                    stringResourceManager.getString(R.string.existing_conditions),
                    confirmOrderRequest.existingConditions
                )
                put(
                    stringResourceManager.getString(R.string.build_version),
                    confirmOrderRequest.clientDetails.version
                )
                put(stringResourceManager.getString(R.string.user_id), confirmOrderRequest.userId)
                put(
                    stringResourceManager.getString(R.string.subscribed_product),
                    confirmOrderRequest.subscriptionProductId
                )
            }
            mixPanelProvider.trackEvent(eventName, properties)
        }
    }
}
