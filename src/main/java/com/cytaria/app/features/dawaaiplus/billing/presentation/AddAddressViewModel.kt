/*
 * Backs a form for adding a billing address, with first name, last name, address and label text
 * fields plus region, city and area pickers that depend on one another. onInit loads the regions,
 * and picking a region loads its cities, and picking a city loads its areas. Each list is kept as
 * an id-to-label map, and the picked label is matched back to its id. onAddAddress checks the
 * fields and the chosen ids, then posts an AddBillingAddressRequest. On success it logs an
 * analytics event, shows a toast and fires actionNavigateBack.
 */
package com.cytaria.app.features.dawaaiplus.billing.presentation

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytaria.app.R
import com.cytaria.app.activities.LocationSingleton
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.features.dawaaiplus.billing.data.AddBillingAddressRequest
import com.cytaria.app.features.dawaaiplus.billing.domain.AddBillingAddressUseCase
import com.cytaria.app.features.dawaaiplus.billing.domain.GetAllAreasUseCase
import com.cytaria.app.features.dawaaiplus.billing.domain.GetAllCitiesUseCase
import com.cytaria.app.features.dawaaiplus.billing.domain.GetAllRegionsUseCase
import com.cytaria.app.manager.StringResourceManager
import com.cytaria.app.manager.ToastManager
import com.cytaria.app.providers.MixPanelProvider
import com.cytaria.app.utils.ItemSelectionListener
import com.cytaria.app.utils.default
import com.cytaria.app.utils.isEquals
import com.cytaria.app.utils.isInvalid
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

class AddAddressViewModel @Inject constructor(
    private val getAllAreasUseCase: GetAllAreasUseCase,
    private val getAllCitiesUseCase: GetAllCitiesUseCase,
    private val getAllRegionsUseCase: GetAllRegionsUseCase,
    private val toastManager: ToastManager,
    private val stringResourceManager: StringResourceManager,
    private val addBillingAddressUseCase: AddBillingAddressUseCase,
    private val mixPanelProvider: MixPanelProvider
) : BaseViewModel() {
    /**
     * Each id starts at -1 and changes only when a picked label matches a key in its map.
     * onAddAddress and processExecution test these ids with isInvalid.
     */
    private var currentRegionId = -1
    private var currentCityId = -1
    private var currentAreaId = -1

    val actionNavigateBack: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

    private val _firstNameError by lazy { MutableLiveData<String>() }
    val firstNameError: LiveData<String>
        get() = _firstNameError

    private val _lastNameError by lazy { MutableLiveData<String>() }
    val lastNameError: LiveData<String>
        get() = _lastNameError

    private val _addressError by lazy { MutableLiveData<String>() }
    val addressError: LiveData<String>
        get() = _addressError

    private val _labelError by lazy { MutableLiveData<String>() }
    val labelError: LiveData<String>
        get() = _labelError

    private val _regionError by lazy { MutableLiveData<String>() }
    val regionError: LiveData<String>
        get() = _regionError

    private val _cityError by lazy { MutableLiveData<String>() }
    val cityError: LiveData<String>
        get() = _cityError

    private val _regions by lazy { MutableLiveData<List<String>>() }
    val regions: LiveData<List<String>>
        get() = _regions
    /**
     * Region id to label, filled by fetchRegions. It is never cleared, so a second fetch adds
     * entries to the old ones. The list shown to the user is this map's values.
     */
    private val regionsMap by lazy { HashMap<Int, String>() }

    private val _cities by lazy { MutableLiveData<List<String>>() }
    val cities: LiveData<List<String>>
        get() = _cities
    private val citiesMap by lazy { HashMap<Int, String>() }

    private val _areas by lazy { MutableLiveData<List<String>>() }
    val areas: LiveData<List<String>>
        get() = _areas
    private val areasMap by lazy { HashMap<Int, String>() }

    private val _progressState by lazy { MutableLiveData<Boolean>() }
    val progressState: LiveData<Boolean>
        get() = _progressState

    private val _shouldClearCities by lazy { MutableLiveData<Boolean>() }
    val shouldClearCities: LiveData<Boolean>
        get() = _shouldClearCities

    private val _shouldClearAreas by lazy { MutableLiveData<Boolean>() }
    val shouldClearAreas: LiveData<Boolean>
        get() = _shouldClearAreas

    /**
     * Looks up the region id by label with filterValues. If two ids share a label, firstOrNull
     * takes whichever comes first in HashMap iteration order. An unmatched label changes nothing.
     * A match empties the city and area lists and maps before fetchCities runs, so labels from the
     * old region can't be matched to the new one.
     */
    val regionSelectionCallback: ItemSelectionListener by lazy {
        object : ItemSelectionListener {
            override fun onItemSelected(item: String) {
                val selectedRegions = regionsMap.filterValues { it.isEquals(item) }
                selectedRegions.keys.firstOrNull().let {
                    if (it != null) {
                        currentRegionId = it
                        currentCityId = -1
                        _shouldClearCities.value = true
                        _shouldClearAreas.value = true
                        _cities.value = emptyList()
                        _areas.value = emptyList()
                        citiesMap.clear()
                        areasMap.clear()
                        fetchCities(it)
                    }
                }
            }
        }
    }

    /**
     * Works like the region callback one level down. It resets the area id and area data, then
     * loads the areas for the matched city id. Region state is left as it is.
     */
    val citySelectionCallback: ItemSelectionListener by lazy {
        object : ItemSelectionListener {
            override fun onItemSelected(item: String) {
                val selectedCities = citiesMap.filterValues { it.isEquals(item) }
                selectedCities.keys.firstOrNull().let {
                    if (it != null) {
                        currentCityId = it
                        currentAreaId = -1
                        _shouldClearAreas.value = true
                        _areas.value = emptyList()
                        areasMap.clear()
                        fetchAreas(it)
                    }
                }
            }
        }
    }

    /**
     * Only records the area id, since nothing depends on the area. An unmatched label keeps the
     * previous id.
     */
    val areaSelectionCallback: ItemSelectionListener by lazy {
        object : ItemSelectionListener {
            override fun onItemSelected(item: String) {
                val selectedAreas = areasMap.filterValues { it.isEquals(item) }
                selectedAreas.keys.firstOrNull().let {
                    if (it != null) {
                        currentAreaId = it
                    }
                }
            }
        }
    }

    /**
     * Runs on every edit. It checks the trimmed text, so "   " gets the empty-name message and "
     * Al " (trimmed to "Al", length 2) gets the too-short message. An empty string in the error
     * LiveData means the field is valid.
     */
    val firstNameTextWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isEmpty()) _firstNameError.value =
                    stringResourceManager.getString(R.string.first_name_error)
                else if (s.toString().trim().length < 3) _firstNameError.value =
                    stringResourceManager.getString(R.string.less_characters_first_name)
                else _firstNameError.value = ""
            }

        }
    }

    /**
     * Same rules as the first-name watcher, with its own messages: a minimum of 3 trimmed
     * characters.
     */
    val lastNameTextWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isEmpty()) _lastNameError.value =
                    stringResourceManager.getString(R.string.last_name_error)
                else if (s.toString().trim().length < 3) _lastNameError.value =
                    stringResourceManager.getString(R.string.less_characters_last_name)
                else _lastNameError.value = ""
            }

        }
    }

    /**
     * Same pattern as the name watchers, but the trimmed minimum length is 2.
     */
    val addressTextWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isEmpty()) _addressError.value =
                    stringResourceManager.getString(R.string.address_error)
                else if (s.toString().trim().length < 2) _addressError.value =
                    stringResourceManager.getString(R.string.address_too_small)
                else _addressError.value = ""
            }
        }
    }

    val labelTextWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            /**
             * The empty check here is on the untrimmed text, unlike the other watchers. So "  "
             * skips the first branch, trims to length 0, which is less than 2, and shows the
             * too-small message instead of the empty-label one.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) _labelError.value = stringResourceManager.getString(R.string.label_error)
                else if (s.toString().trim().length < 2) _labelError.value = stringResourceManager.getString(R.string.label_too_small)
                else _labelError.value = ""
            }
        }
    }

    /**
     * Must be called before the pickers can work, because the selection callbacks can only match
     * labels that fetchRegions has put into regionsMap.
     */
    fun onInit() {
        fetchRegions()
        postScreenViewEvent()
    }

    private fun fetchRegions() {
        _progressState.value = true
        // The first lambda handles the returned region list and the second handles a failure. Both
        // turn progressState off, so the spinner can't stay on after either outcome.
        getAllRegionsUseCase.invoke(Unit).unzipResults({
            it.map { region ->
                regionsMap[region.id] = region.label
            }
            // Labels are published in HashMap iteration order, not in the order the use case
            // returned them.
            _regions.value = regionsMap.values.toList()
            _progressState.value = false
        }, {
            _progressState.value = false
            toastManager.showToast(it.message)
        })
    }

    /**
     * Called only after the region callback has cleared citiesMap, so the published list holds
     * just this region's cities.
     */
    private fun fetchCities(regionId: Int) {
        _progressState.value = true
        getAllCitiesUseCase.invoke(regionId).unzipResults({
            it.map { city ->
                citiesMap[city.id] = city.label
            }
            _cities.value = citiesMap.values.toList()
            _progressState.value = false
        }, {
            _progressState.value = false
            toastManager.showToast(it.message)
        })
    }

    /**
     * Same flow as fetchCities, for the areas of one city.
     */
    private fun fetchAreas(cityId: Int) {
        _progressState.value = true
        getAllAreasUseCase.invoke(cityId).unzipResults({
            it.map { area ->
                areasMap[area.id] = area.label
            }
            _areas.value = areasMap.values.toList()
            _progressState.value = false
        }, {
            toastManager.showToast(it.message)
            _progressState.value = false
        })
    }

    /**
     * The when stops at the first failing check, so one tap sets at most one error, in this order:
     * first name, last name, address, label, region, city. These checks use untrimmed isEmpty, so
     * a field with only spaces passes here even though its watcher flags it. The area is not
     * required.
     */
    fun onAddAddress(
        firstName: String,
        lastName: String,
        address: String,
        addressLabel: String
    ) {
        when {
            firstName.isEmpty() -> _firstNameError.value = stringResourceManager.getString(R.string.first_name_error)
            lastName.isEmpty() -> _lastNameError.value = stringResourceManager.getString(R.string.last_name_error)
            address.isEmpty() -> _addressError.value = stringResourceManager.getString(R.string.address_error)
            addressLabel.isEmpty() -> _labelError.value = stringResourceManager.getString(R.string.label_error)
            currentRegionId.isInvalid() -> _regionError.value = stringResourceManager.getString(R.string.region_error)
            currentCityId.isInvalid() -> _cityError.value = stringResourceManager.getString(R.string.city_error)
            else -> {
                // Clears every error, including any a watcher set, before the request is built.
                clearErrors()
                processExecution(firstName, lastName, address, addressLabel)
            }
        }
    }

    private fun processExecution(firstName: String, lastName: String, address: String, addressLabel: String) {
        // The full name is formatted from a string resource using the trimmed names, while address
        // and label are sent as typed. If the area id is invalid, 0 is sent in its place. A user
        // id that isn't numeric becomes null through toIntOrNull and is then passed to default().
        val request = AddBillingAddressRequest(
            fullName = stringResourceManager.getString(R.string.fullName_text, firstName.trim(), lastName.trim()),
            address = address,
            label = addressLabel,
            userId = LocationSingleton.getUserId().toIntOrNull().default(),
            regionId = currentRegionId,
            cityId = currentCityId,
            areaId = if (currentAreaId.isInvalid()) 0 else currentAreaId
        )
        postBillingAddress(request)
    }

    private fun clearErrors() {
        _addressError.value = ""
        _firstNameError.value = ""
        _lastNameError.value = ""
        _regionError.value = ""
        _cityError.value = ""
        _labelError.value = ""
    }

    private fun postBillingAddress(addBillingAddressRequest: AddBillingAddressRequest) {
        // The shared progressState is turned on here and off in both outcome lambdas.
        _progressState.value = true
        addBillingAddressUseCase.invoke(addBillingAddressRequest).unzipResults({
            _progressState.value = false
            // The analytics event, toast and navigation happen only on success. On failure the
            // form stays open and only the error message is toasted.
            postAddNewAddressEvent(addBillingAddressRequest)
            toastManager.showToast(stringResourceManager.getString(R.string.billing_address_success))
            actionNavigateBack.value = Unit
        }, {
            _progressState.value = false
            toastManager.showToast(it.message)
        })
    }

    private fun postScreenViewEvent() {
        // Launched in viewModelScope, so it does not block onInit and is tied to this ViewModel's
        // lifetime.
        viewModelScope.launch {
            mixPanelProvider.trackEvent("Cytaria+ Subscription New Address Screen View")
        }
    }

    private fun postAddNewAddressEvent(request: AddBillingAddressRequest) {
        viewModelScope.launch {
            // The property keys are read from string resources. The values come from the request
            // that was sent, so the logged ids match the posted ones, including an area id of 0
            // when no area was picked.
            val properties = JSONObject().apply {
                val fullNameKey = stringResourceManager.getString(R.string.fullname)
                put(fullNameKey, request.fullName)
                put(stringResourceManager.getString(R.string.address), request.address)
                put(stringResourceManager.getString(R.string.label_text), request.label)
                put(stringResourceManager.getString(R.string.city_id), request.cityId)
                put(stringResourceManager.getString(R.string.area_id), request.areaId)
                put(stringResourceManager.getString(R.string.region_id), request.regionId)
                put(stringResourceManager.getString(R.string.user_id), request.userId)
            }
            mixPanelProvider.trackEvent("Cytaria+ Subscription New Address Confirmed", properties)
        }
    }

}
