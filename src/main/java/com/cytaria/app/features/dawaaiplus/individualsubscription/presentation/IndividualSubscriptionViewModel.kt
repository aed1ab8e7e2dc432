/*
 * Backs the individual subscription form. onInit reads plan details from saved state, then
 * publishes gender options, the plan's existing conditions, the user's name and any conditions
 * already picked. Text watchers and selection callbacks keep validation errors, the chosen gender
 * and a lowercase list of conditions up to date. onNextButtonClicked validates the name and date
 * of birth, builds a SubscriptionRequest, logs it to Mixpanel and emits a navigation event. onInit
 * must run first with "argsData" present, or the Next button does nothing.
 */
package com.cytaria.app.features.dawaaiplus.individualsubscription.presentation

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cytaria.app.R
import com.cytaria.app.activities.LocationSingleton
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.data.PlanDetailsUIData
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.Gender
import com.cytaria.app.features.dawaaiplus.individualsubscription.data.SubscriptionRequest
import com.cytaria.app.manager.StringResourceManager
import com.cytaria.app.providers.MixPanelProvider
import com.cytaria.app.utils.ItemSelectionListener
import com.cytaria.app.utils.isEquals
import com.cytaria.app.utils.trigger
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

class IndividualSubscriptionViewModel @Inject constructor(
    private val savedstateHandle: SavedStateHandle,
    internal val stringResourceManager: StringResourceManager,
    private val mixPanelProvider: MixPanelProvider
) : BaseViewModel() {

    /**
     * Set only in onInit. processData and initExistingConditions read it, and it gates whether a
     * request can be built.
     */
    private val args by lazy { MutableLiveData<PlanDetailsUIData>() }
    private val _date by lazy { MutableLiveData<String>() }
    val date: LiveData<String>
        get() {
            return _date
        }

    private val _genders by lazy { MutableLiveData<List<String>>() }
    val genders: LiveData<List<String>>
        get() = _genders

    private val _existingConditions by lazy { MutableLiveData<List<String>>() }
    val existingConditions: LiveData<List<String>>
        get() = _existingConditions

    private val _fullNameError by lazy { MutableLiveData<String>() }
    val fullNameError: LiveData<String>
        get() {
            return _fullNameError
        }

    private val _dobError by lazy { MutableLiveData<String>() }
    val dobError: LiveData<String>
        get() {
            return _dobError
        }

    private val _lastSelectedConditions by lazy { MutableLiveData<List<String>>() }
    val lastSelectedConditions : LiveData<List<String>>
        get() {
            return _lastSelectedConditions
        }

    val actionConditionsUpdate by lazy { SingleLiveEvent<String>() }
    val actionOpenDatePicker by lazy { SingleLiveEvent<Unit>() }
    val actionClearConditions by lazy { SingleLiveEvent<Unit>() }
    val actionNavigateToNextScreen by lazy { SingleLiveEvent<SubscriptionRequest>() }

    /**
     * Defaults to the MALE identifier and is changed by onGenderSelectionCallback. processData
     * uses it only when the gender string passed to it is not found by Gender.findAndGet.
     */
    internal var selectedGender = Gender.MALE.identifier
    /**
     * Entries are stored lowercased. The same list instance goes into _lastSelectedConditions and
     * SubscriptionRequest, so later changes show up in both.
     */
    internal val conditionsList by lazy { arrayListOf<String>() }

    val onGenderSelectionCallback by lazy {
        object : ItemSelectionListener {
            override fun onItemSelected(item: String) {
                selectedGender = item
            }
        }
    }

    private val _prefilledName by lazy { MutableLiveData<String>() }
    val prefilledName: LiveData<String>
        get() {
            return _prefilledName
        }

    val onExistingConditionsCallback by lazy {
        object : ItemSelectionListener {
            override fun onItemSelected(item: String) {
                // The incoming item is lowercased before the isEquals check and before storing,
                // but the update event carries the original text. If "asthma" is already stored
                // and the user picks "Asthma", an isEquals match fires the clear event instead. An
                // empty item also fires the clear event.
                if (!conditionsList.any { it.isEquals(item.lowercase()) } && item.isNotEmpty()) {
                    conditionsList.add(item.lowercase())
                    actionConditionsUpdate.value = item
                } else {
                    actionClearConditions.trigger()
                }
            }
        }
    }


    val fullNameTextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed length decides the message. " ab " trims to "ab" (length 2), so it gets
                // the short-name error. Text with at least three non-blank characters posts an
                // empty string, which clears the error.
                if (s.toString().trim().isEmpty()) {
                    _fullNameError.value = stringResourceManager.getString(R.string.fullname_error)
                } else if (s.toString().trim().length < 3) {
                    _fullNameError.value =
                        stringResourceManager.getString(R.string.less_characters_name)
                } else {
                    _fullNameError.value = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
    }

    val dobTextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No trimming or format check, so any non-empty text clears the error.
                if (s.toString().isEmpty()) {
                    _dobError.value = stringResourceManager.getString(R.string.dob_error)
                } else {
                    _dobError.value = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
    }

    /**
     * Same duplicate and empty rules as onExistingConditionsCallback, but a rejected value is
     * silently ignored instead of firing the clear event.
     */
    fun addConditions(condition: String) {
        if (!conditionsList.any { it.isEquals(condition.lowercase()) } && condition.isNotEmpty()) {
            conditionsList.add(condition.lowercase())
            actionConditionsUpdate.value = condition
        }
    }

    fun removeCondition(value: String) {
        // Lowercases the value so it matches how entries are stored. Removal uses plain string
        // equality, not isEquals.
        conditionsList.remove(value.lowercase())
    }

    fun onDatePickerClicked() {
        actionOpenDatePicker.trigger()
    }

    fun setDate(value: String) {
        _date.value = value
    }

    private fun initGenders() {
        val genderList = arrayListOf<String>()
        // Identifiers are added in enum declaration order, which becomes the order of the options
        // shown.
        Gender.values().forEach {
            genderList.add(it.identifier)
        }
        _genders.value = genderList
    }

    fun onNextButtonClicked(
        fullName: String,
        dateOfBirth: String,
        gender: String,
    ) {


        // At most one error is reported per click, and the name is checked first. Only emptiness
        // is tested here; the three-character rule lives in the text watcher.
        if (fullName.isEmpty()) {
            _fullNameError.value = stringResourceManager.getString(R.string.fullname_error)
        } else if (dateOfBirth.isEmpty()) {
            _dobError.value = stringResourceManager.getString(R.string.dob_error)
        } else {
            processData(fullName, dateOfBirth, gender)
        }
    }

    private fun processData(
        name: String,
        date: String,
        gender: String
    ) {
        // Does nothing when onInit never stored plan data. The Mixpanel event is sent before the
        // navigation event is emitted.
        val value = args.value
        if (value != null) {
            val data = SubscriptionRequest(
                name = name,
                dateOfBirth = date,
                gender = Gender.findAndGet(gender) ?: Gender.findAndGet(selectedGender)!!,
                existingConditions = conditionsList,
                planDetailsUIData = value
            )
            postMixpanelEvent(data)
            actionNavigateToNextScreen.value = data
        }
    }

    fun onInit() {
        // Nothing here runs unless "argsData" exists in saved state. args must be set before
        // initExistingConditions, because that method reads it.
        savedstateHandle.get<PlanDetailsUIData>("argsData")?.let { data ->
            args.value = data
            _prefilledName.value = LocationSingleton.getUserFullName()
            initGenders()
            initExistingConditions()
            postScreenViewEvent()
            checkIfLastSelectedConditionsExists()
        }
    }

    private fun checkIfLastSelectedConditionsExists() {
        // conditionsList starts empty, so this only publishes conditions added before onInit runs,
        // for example when onInit is called again on the same instance.
        if(conditionsList.isNotEmpty()){
            _lastSelectedConditions.value = conditionsList
        }
    }

    private fun initExistingConditions() {
        // Any null along the chain posts null rather than an empty list.
        _existingConditions.value =
            args.value?.planUIData?.products?.description?.existingConditions?.toList()
    }

    private fun postMixpanelEvent(data: SubscriptionRequest) {
        viewModelScope.launch {
            // Keys come from string resources, so the event's property names follow the app's
            // string resources. The conditions list is put as a single value.
            val mixpanelEventData = JSONObject().apply {
                put(stringResourceManager.getString(R.string.fullname), data.name)
                put(stringResourceManager.getString(R.string.date_of_birth), data.dateOfBirth)
                put(stringResourceManager.getString(R.string.gender), data.gender)
                put(stringResourceManager.getString(R.string.existing_conditions), data.existingConditions)
            }
            mixPanelProvider.trackEvent("Cytaria+ Subscription Next Button Click", mixpanelEventData)
        }
    }

    private fun postScreenViewEvent() {
        viewModelScope.launch {
            // Sent on every onInit call that finds plan data.
            mixPanelProvider.trackEvent("Cytaria+ Subscription Screen View")
        }
    }
}
