/*
 * Lets the user place a pin on a Google map and then, depending on intent extras, either return
 * that pin to the caller or save it as a new or edited address through ApiService. When the camera
 * stops, its target becomes latLng. A reverse-geocoding call then fills the delivery address text,
 * and a change of city triggers an area fetch that rebuilds the area spinner. The confirm button
 * first moves a MotionLayout from the FULL or MEDIUM map to SMALL, where the address form shows.
 * Only in SMALL does validation gate the button, and a later press sends the request. Location
 * permission, settings and place search are wired up in onCreate and released in onDestroy.
 */
package com.cytaria.app.common

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.cytaria.app.R
import com.cytaria.app.activities.LocationSingleton
import com.cytaria.app.activities.databinding.ActivityAddressDetailBinding
import com.cytaria.app.enums.ActivityName
import com.cytaria.app.models.api.AddAddressApiRequest
import com.cytaria.app.models.api.ApiRequestReverseGeoEncoding
import com.cytaria.app.models.api.ApiResponseReverseGeoEncoding
import com.cytaria.app.models.api.AreaApiRequest
import com.cytaria.app.models.api.AreaApiResponse
import com.cytaria.app.network.ApiService
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.UserLocationManager
import com.cytaria.app.utils.Utils
import com.cytaria.app.utils.activityResultLauncher
import com.cytaria.app.utils.askForLocationPermission
import com.cytaria.app.utils.canShowCurrentLocation
import com.cytaria.app.utils.getUserID
import com.cytaria.app.utils.hide
import com.cytaria.app.utils.hideKeyboard
import com.cytaria.app.utils.isLocationPermissionGranted
import com.cytaria.app.utils.isLocationServiceEnabled
import com.cytaria.app.utils.show
import com.cytaria.app.utils.showEnableLocationPermissionDialog
import com.cytaria.app.utils.showEnableLocationServiceDialog
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.visible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.milezo.sdk.places.LngLat
import com.milezo.sdk.places.OnSearchResult
import com.milezo.sdk.places.Params
import com.milezo.sdk.places.Place
import com.milezo.sdk.places.SearchManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Timer
import javax.inject.Inject
import kotlin.streams.toList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class AddressDetailActivity : Hilt_AddressDetailActivity(), OnMapReadyCallback {
    internal val TAG = "--AddressDetailActivity"
    internal lateinit var binding: ActivityAddressDetailBinding
    /**
     * Selected label button. OTHER also makes the free-text label field required, and the typed
     * text is sent instead of the enum name.
     */
    private var label = Label.HOME
    /**
     * The MotionLayout state animateMap last requested. While it is FULL, updateConfirmButtonState
     * changes nothing, and SMALL is the only state in which confirm submits.
     */
    private var mapState = MapState.FULL
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var searchManager: SearchManager
    /**
     * Current search results, read by list click position, so they must stay in the same order as
     * the adapter built in updateSearchResults.
     */
    private val places = mutableListOf<Place>()
    /**
     * City from the last reverse-geocoding reply. Areas are fetched again only when this changes,
     * so moving the pin within one city keeps the current spinner.
     */
    private var currentCity = ""
    private var googleMap: GoogleMap? = null
    /**
     * Camera target captured on each camera idle. It feeds reverse geocoding, the area request and
     * the saved coordinates, and it stays null until the map first settles.
     */
    private var latLng: LatLng? = null
    /**
     * Backs the area spinner, with a placeholder at index 0 once loaded, so spinner positions map
     * directly to list indices.
     */
    private var areas = mutableListOf<AreaApiResponse>()
    /**
     * Set when the location settings screen is launched, so that onResume knows to start location
     * updates on return.
     */
    private var isLocationPermissionAsked = false
    private var hasCenteredOnCurrentLocation = false
    /**
     * Guards the single re-run of updateData once areas arrive.
     */
    private var isAreaPrefilled = false

    @Inject
    lateinit var locationManager: UserLocationManager

    @Inject
    lateinit var apiService: ApiService
    /**
     * True while a reverse-geocoding call is in flight. The location-picker confirm path waits for
     * it to turn false before returning data.
     */
    private val isFetchingLocation = MutableLiveData(false)
    /**
     * When false, choosing the OTHER label skips the delayed scroll task. updateData clears it for
     * checkout edits, and setupAreaAdapter sets it again.
     */
    private var shouldAutoScroll = true

    private lateinit var resultLauncher: ActivityResultLauncher<Array<String>>

    /**
     * The result launcher is registered first, because activity result launchers must be
     * registered before the activity reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setupActivityResultLauncher()
        super.onCreate(savedInstanceState)
        binding = ActivityAddressDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters here: the listeners, including the label buttons, must exist before
        // updateData clicks them, and the search manager must exist before the search field can
        // query it.
        setupSearchManager()
        registerMapCallback()
        startListeners()
        setupSearchField()
        initLocationManager()
        setupSearchRecyclerView()
        if (intent.getBooleanExtra("isUpdateAddress", false)) {
            updateData()
        } else if (intent.getBooleanExtra("isLocationPicker", false)) {
            // A picker only changes the title here. The confirm handler reads the same extra to
            // return the pin instead of saving it.
            binding.textView.text = "Select your pin location"
        }
    }

    /**
     * On grant, this starts updates and listens for fixes. On denial, it shows the permission
     * dialog and moves the camera to locationManager.karachiLatLng as a fallback.
     */
    private fun setupActivityResultLauncher() {
        resultLauncher = activityResultLauncher { isGranted ->
            if (isGranted) {
                setupLocationChangeListener()
            } else {
                showEnableLocationPermissionDialog()
                animateCamera(locationManager.karachiLatLng)
            }
        }
    }

    // Each location fix re-enables the blue dot. The camera moves to the user once, on the
    // first fix, and only when the caller did not pass its own coordinates, so an edited
    // address keeps its saved pin. Unregistered in onDestroy.
    private val locationChangeListener = object :
        UserLocationManager.OnLocationChanged {
        override fun onLocationChange(latLng: LatLng) {
            googleMap?.addMyLocation()
            if(!doesIntentHaveLatLng() && !hasCenteredOnCurrentLocation) {
                hasCenteredOnCurrentLocation = true
                animateCameraToCurrentLocation()
            }
        }
    }

    /**
     * Starts updates and registers the fix listener together. initLocationManager starts updates
     * alone when permission already exists, so the camera-centring listener is attached only after
     * a grant or a return from settings.
     */
    private fun setupLocationChangeListener() {
        locationManager.startLocationChangeListener()
        locationManager.registerOnLocationChangeListener(locationChangeListener)
    }

    /**
     * Rebuilds the area spinner from a server list. An empty list hides the area frame, which also
     * drops the area check in isAllDataValid. Example: two areas from the server become three
     * spinner rows, and position 0 counts as no choice.
     */
    private fun setupAreaAdapter(areaApiResponse: List<AreaApiResponse>) {
        if (areaApiResponse.isEmpty()) {
            binding.frameLayoutArea.hide()
        } else {
            binding.frameLayoutArea.show()
        }
        areas.clear()
        areas = ArrayList(areaApiResponse)
        //adding default option
        areas.add(0, AreaApiResponse("-1", "Select"))
        binding.spinnerArea.isEnabled = true
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            areas.getStringArray { it.area }
        )
        binding.spinnerArea.adapter = adapter
        // Every selection, including the placeholder, rechecks the confirm button.
        binding.spinnerArea.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                updateConfirmButtonState()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        // Runs again here, on the first areas response only, because the saved area can only be
        // selected once the areas list exists.
        // The first updateData call in onCreate runs while areas is still empty.
        if (!isAreaPrefilled) {
            isAreaPrefilled = true
            updateData()
        }
        updateConfirmButtonState()
        shouldAutoScroll = true
    }


    /**
     * Prefills the form only when the activity was launched from checkout. The isPrimary extra
     * ticks the box for any value other than the string 0, including when the extra is missing,
     * since null differs from 0.
     */
    private fun updateData() {
        if (intent.getStringExtra("from") == ActivityName.CheckoutActivity.name) {

            binding.textView.text = "Edit delivery address"
            // Stops the OTHER label click from scheduling the scroll while the form is being
            // filled by code.
            shouldAutoScroll = false
            binding.textInputEditTextFirstName.setText(intent.getStringExtra("firstName"))
            binding.textInputEditTextLastName.setText(intent.getStringExtra("lastName"))
            binding.textInputEditTextContact.setText(intent.getStringExtra("phone"))
            binding.checkBox.isChecked = intent.getStringExtra("isPrimary") != "0"
            // House numbers longer than 10 characters are left blank instead of being shown.
            intent.getStringExtra("houseNumber")?.let { str ->
                if (str.length <= 10) {
                    binding.textInputEditTextHouseNumber.setText(str)
                }
            }
            // Label buttons are clicked through their own listeners, so the label, the label field
            // visibility and the button state all update together.
            setupLabel()
            setupArea()

        }
    }


    private fun getIntentLatLng(): LatLng {
        return LatLng(
            intent.getDoubleExtra("latitude", 0.0),
            intent.getDoubleExtra("longitude", 0.0)
        )
    }

    /**
     * A pin counts as given when either coordinate is non-zero, so a point at exactly 0.0, 0.0 is
     * treated as absent.
     */
    private fun doesIntentHaveLatLng(): Boolean {
        return intent.getDoubleExtra("latitude", 0.0) != 0.0 || intent.getDoubleExtra(
            "longitude",
            0.0
        ) != 0.0
    }


    /**
     * Selects the spinner row whose id matches the areaId extra and leaves the selection unchanged
     * if none matches. Both branches do the same lookup; the stream branch runs only on API 24 and
     * up.
     */
    private fun setupArea() {
        if (areas.isNotEmpty()) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val area: AreaApiResponse =
                    areas.find { it.id == intent.getStringExtra("areaId") } ?: return
                val index = areas.indexOf(area)
                binding.spinnerArea.setSelection(index)

            } else {
                areas.stream().filter { it.id == intent.getStringExtra("areaId") }.findAny()
                    .ifPresent { area ->
                        val index = areas.indexOf(area)
                        binding.spinnerArea.setSelection(index)
                    }
            }
        }
    }

    /**
     * Matches the label extra against HOME and OFFICE, ignoring case. Anything else, including
     * null, selects OTHER and copies the raw text into the label field.
     */
    private fun setupLabel() {
        if (intent.getStringExtra("label").equals(Label.HOME.name, true)) {
            binding.buttonLabelHome.callOnClick()
        } else if (intent.getStringExtra("label").equals(Label.OFFICE.name, true)) {
            binding.buttonLabelOffice.callOnClick()
        } else {
            binding.buttonLabelOther.callOnClick()
            binding.textInputEditTextLabel.setText(intent.getStringExtra("label"))
        }
    }

    /**
     * There are three paths. Updates start now if permission is held, a permission request goes
     * out if it is not, and if location services are off the settings dialog is shown and onResume
     * continues afterwards.
     */
    private fun initLocationManager() {
        if (isLocationServiceEnabled()) {
            if (isLocationPermissionGranted()) {
                locationManager.startLocationChangeListener()
            } else {
                askForLocationPermission(resultLauncher)
            }
        } else {
            showEnableLocationServiceDialog(
                onSettingLaunched = { isLocationPermissionAsked = true }
            )
        }
    }

    /**
     * The search manager follows the activity lifecycle: onCreate is called here and onDestroy in
     * this activity's onDestroy.
     */
    private fun setupSearchManager() {
        searchManager = SearchManager(this).apply {
            onCreate()
        }
    }

    private fun setupSearchField() {
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every change, including clearing the field, sends a search request. The results list
            // is shown only while the text is non-empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                getPlaces(s.toString())
                if (s?.isNotEmpty() == true) {
                    binding.recyclerView.visible()
                } else if (s != null) {
                    binding.recyclerView.hide()
                    binding.progressBarSearch.hide()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Losing focus hides the results and the keyboard. Picking a result or jumping to the
        // current location clears focus, so both of those also close the list.
        binding.editTextSearch.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.recyclerView.hide()
                hideKeyboard()
            }
        }
    }

    private fun startListeners() {
        initClickListener()
        initLabelSelectListener()
        initMapAnimationListener()
        initTextChangeListener()
        initNameFieldChangeListener()
    }

    private fun initClickListener() {
        binding.imageViewCancel.setOnClickListener {
            onBackPressed()
        }

        // Confirm works in three modes chosen by extras. The location picker returns data once
        // geocoding ends. Edit and add first shrink the map to reveal the form, then validate and
        // submit on a later press.
        binding.buttonConfirm.setOnClickListener {
            binding.editTextSearch.hide()

            if (intent.getBooleanExtra("isFromExpressActivity", false)) {
                // Records an analytics event for this entry point before any mode-specific
                // handling.
                TeleUtils.getMixPanelInstance(this)
                    .track("select your pin location screen continue button click")
            }

            if (intent.getBooleanExtra("isLocationPicker", false)) {
                // Observing with this activity as owner delivers the current value straight away.
                // If no geocoding is running, the data returns at once; otherwise it returns when
                // the call finishes.
                isFetchingLocation.observe(this) {
                    if (!it) {
                        returnData()
                    }
                }
                return@setOnClickListener
            }

            if (intent.getBooleanExtra("isUpdateAddress", false)) {

                // For edits, the submit check runs before the shrink. A first press from FULL or
                // MEDIUM only reveals the form, while a press already in SMALL both submits and
                // refreshes the pin address.
                if (mapState == MapState.SMALL) {
                    if (isAllDataValid()) {
                        updateAddress()
                    }
                }

                animateMap(MapState.SMALL)
                updatePinPointAddress()
                updateConfirmButtonState()
                return@setOnClickListener
            }
            // For new addresses, the first press from FULL or MEDIUM shrinks the map and fetches
            // the pin address. Only a press in SMALL with valid data saves.
            if (mapState == MapState.FULL || mapState == MapState.MEDIUM) {
                animateMap(MapState.SMALL)
                updatePinPointAddress()
                updateConfirmButtonState()
            } else {
                if (isAllDataValid()) {
                    addAddress()
                }
            }
        }

        // Toggles between the MEDIUM and SMALL map, so the pin can be moved while the form stays
        // reachable.
        binding.textViewEditDeliveryAddress.setOnClickListener {
            if (mapState == MapState.SMALL) {
                editLocation()
            } else {
                doneLocationEditing()
            }
        }

        binding.imageViewMyCurrentLocation.setOnClickListener {
            animateCameraToCurrentLocation()
        }
    }

    /**
     * The loader is shown before the request and passed to the callback, together with a type
     * string that tells adds apart from updates.
     */
    private fun addAddress() {
        val loader = Utils.getLoader(this)
        loader.show()
        apiService.addAddress(getAddressRequestBody())
            .enqueue(getSaveAddressCallback(loader, "add"))
    }

    private fun updateAddress() {
        val loader = Utils.getLoader(this)
        loader.show()
        apiService.updateAddress(getAddressRequestBody())
            .enqueue(getSaveAddressCallback(loader, "update"))
    }

    private fun getSaveAddressCallback(loader: Dialog, type: String) =
        AddressDetailSaveAddressCallback(loader, this, type)

    /**
     * Biases the place search toward the current fix, or the fallback point if there is none.
     * Success fills the list. Not-found and failure clear it and toast. Cancellation only logs,
     * and suspension only hides the spinner.
     */
    private fun getPlaces(query: String) {
        Log.d(TAG, "getLatLong: ")
        binding.progressBarSearch.show()
        Params.builder()
            .query(query)
            .location(getCurrentLngLat())
            .build().let {
                searchManager.request(it, object : OnSearchResult {
                    override fun onSearchResult(places: ArrayList<Place>) {
                        updateSearchResults(places)
                    }

                    override fun onSearchResultNotFound(params: Params, requestTimeInMS: Long) {
                        updateSearchResults()
                        toast("Result not found.")
                    }

                    override fun onSearchRequestFailure(e: Exception) {
                        updateSearchResults()
                        toast("Search failed.")
                    }

                    override fun onSearchRequestCancel(params: Params, requestTimeInMS: Long) {
                        Log.d(TAG, "onSearchRequestCancel: $params")
                    }

                    override fun onSearchRequestSuspended(
                        errorMessage: String,
                        params: Params,
                        requestTimeInMS: Long
                    ) {
                        binding.progressBarSearch.hide()
                        Log.d(TAG, "onSearchRequestSuspended: $errorMessage")
                    }

                })
            }
    }

    /**
     * The search library takes longitude first, so the LatLng order is swapped here.
     */
    private fun getCurrentLngLat(): LngLat {
        val latLng = getDefaultLatLng()
        return LngLat(latLng.longitude, latLng.latitude)
    }

    /**
     * Called with no argument to clear the results. It always hides the search spinner and
     * rebuilds the adapter from places, so the rows match what a click will read.
     */
    private fun updateSearchResults(places: ArrayList<Place>? = null) {
        binding.progressBarSearch.hide()
        this.places.clear()
        places?.let {
            this.places.addAll(places)
        }
        binding.recyclerView.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            this.places.getStringArray { it.name }
        )
    }

    /**
     * A place's y is used as latitude and its x as longitude. The camera animation then ends in
     * the idle listener, which stores latLng and geocodes the new point.
     */
    private fun setupSearchRecyclerView() {
        binding.recyclerView.setOnItemClickListener { _, _, position, _ ->
            animateCamera(LatLng(places[position].y, places[position].x))
            binding.editTextSearch.text.clear()
            binding.editTextSearch.clearFocus()
            places.clear()
        }
    }


    /**
     * Maps each element to a display string, using streams only on API 24 and up, where
     * java.util.stream exists. Both branches keep iteration order, so spinner and list rows match
     * their list indices.
     */
    private fun <T> MutableCollection<T>.getStringArray(map: (T) -> String): List<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.stream().map { map(it) }.toList()
        } else {
            val list = mutableListOf<String>()
            for (item in this) {
                list.add(map(item))
            }
            list
        }
    }

    /**
     * Builds the save request from the form and the current pin. addressId is -1 when the caller
     * passed no addressId extra.
     */
    private fun getAddressRequestBody(): AddAddressApiRequest {
        val userId = getUserID()
        val firstName = getTrimmedText(binding.textInputEditTextFirstName)
        val lastName = getTrimmedText(binding.textInputEditTextLastName)
        val address = getAddress()
        val contact = getTrimmedText(binding.textInputEditTextContact)
        // OTHER sends the typed label; HOME and OFFICE send the enum name.
        val addressLabel =
            if (label == Label.OTHER) getTrimmedText(binding.textInputEditTextLabel) else label.name
        val latitude = latLng?.latitude
        val longitude = latLng?.longitude
        // Indexes areas by spinner position directly, because the list and the adapter share the
        // same order.
        val areaId = if (areas.isNotEmpty()) {
            areas[binding.spinnerArea.selectedItemPosition].id
        } else {
            ""
        }
        val addressId: Long = intent.getLongExtra("addressId", -1)
        val isPrimary = if (binding.checkBox.isChecked) 1 else 0
        return AddAddressApiRequest(
            userId = userId,
            firstName = firstName,
            lastName = lastName,
            address = address,
            contactNumber = contact,
            addressLabel = addressLabel,
            latitude = latitude,
            longitude = longitude,
            isPrimary = isPrimary,
            areaId = areaId,
            addressId = addressId
        )
    }

    private fun getTrimmedText(editText: TextInputEditText) = editText.text.toString().trim()

    /**
     * Joins the house number, the street number and the geocoded address, with each optional part
     * followed by a comma and a space. Example: house 12, an empty street and pin text Main Road
     * give 12, Main Road.
     */
    private fun getAddress(): String {
        var address = if (binding.textInputEditTextHouseNumber.text?.isNotEmpty() == true) {
            getTrimmedText(binding.textInputEditTextHouseNumber) + ", "
        } else {
            ""
        }

        address += if (binding.textInputEditTextStreetNumber.text?.isNotEmpty() == true) {
            getTrimmedText(binding.textInputEditTextStreetNumber) + ", "
        } else {
            ""
        }

        address += binding.textViewDeliveryAddress.text.toString().trim()

        return address
    }

    private fun editLocation() {
        animateMap(MapState.MEDIUM)
        binding.textViewEditDeliveryAddress.text = getString(R.string.done)
    }

    private fun doneLocationEditing() {
        animateMap(MapState.SMALL)
        binding.textViewEditDeliveryAddress.text = getString(R.string.edit)
    }

    /**
     * Every completed transition, whichever state it reached, shows the address form and relabels
     * confirm as save.
     */
    private fun initMapAnimationListener() {
        binding.motionLayoutMain.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
                Log.d(TAG, "onTransitionStarted: ")
            }

            override fun onTransitionChange(
                p0: MotionLayout?,
                p1: Int,
                p2: Int,
                p3: Float
            ) {

            }

            override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                Log.d(TAG, "onTransitionCompleted: ")
                binding.linearLayoutAddress.visible()
                binding.buttonConfirm.text = getString(R.string.save)
            }

            override fun onTransitionTrigger(
                p0: MotionLayout?,
                p1: Int,
                p2: Boolean,
                p3: Float
            ) {

            }

        })
    }

    /**
     * Each field revalidates on every change, setting or clearing its own error and rechecking the
     * confirm button.
     */
    private fun initTextChangeListener() {
        binding.textInputEditTextHouseNumber.addTextChangedListener(
            textWatcher(
                binding.textInputLayoutHouseNumber,
                "Incorrect house/flat number."
            ) { isValidHouseNumber() }
        )
        binding.textInputEditTextFirstName.addTextChangedListener(
            textWatcher(
                binding.textInputLayoutFirstName,
                "First name must have at least 3 characters."
            ) { isValidFirstName() }
        )
        binding.textInputEditTextLastName.addTextChangedListener(
            textWatcher(
                binding.textInputLayoutLastName,
                "Last name must have at least 3 characters."
            ) { isValidLastName() }
        )
        binding.textInputEditTextContact.addTextChangedListener(
            textWatcher(
                binding.textInputLayoutContact,
                "Invalid phone number."
            ) { isValidContact() }
        )
        binding.textInputEditTextLabel.addTextChangedListener(
            textWatcher(
                binding.textInputLayoutLabel,
                "Label can not be empty."
            ) { isValidLabel() }
        )
    }

    /**
     * The first edit to the first name reveals the contact field, and then the watcher removes
     * itself so it runs only once. lateinit lets the object refer to itself.
     */
    private fun initNameFieldChangeListener() {
        lateinit var watcher: TextWatcher
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.textInputLayoutContact.visible()
                binding.textInputEditTextFirstName.removeTextChangedListener(watcher)
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        binding.textInputEditTextFirstName.addTextChangedListener(watcher)
    }

    private fun textWatcher(
        inputLayout: TextInputLayout,
        message: String,
        isValid: () -> Boolean
    ): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isValid()) {
                    hideError(inputLayout)
                    updateConfirmButtonState()
                } else {
                    showError(inputLayout, message)
                    updateConfirmButtonState()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        }
    }

    /**
     * While the map is FULL, the button keeps its current state, so the first press can still
     * shrink the map. Otherwise it follows isAllDataValid.
     */
    internal fun updateConfirmButtonState() {
        if (mapState == MapState.FULL) return
        binding.buttonConfirm.isEnabled = isAllDataValid()
    }

    /**
     * The label check applies only to OTHER. The area check applies only while the area frame is
     * visible, and then it needs a loaded list with a row other than the placeholder selected.
     */
    private fun isAllDataValid(): Boolean {
        return isValidHouseNumber() &&
                isValidFirstName() &&
                isValidLastName() &&
                isValidContact() &&
                ((label == Label.OTHER && isValidLabel()) || label != Label.OTHER) &&
                (if (binding.frameLayoutArea.isVisible) areas.isNotEmpty() && binding.spinnerArea.selectedItemPosition != 0 else true)
    }

    private fun isValidHouseNumber() =
        isValid(binding.textInputEditTextHouseNumber)

    /**
     * Names need at least 3 characters after trimming, so Al plus a trailing space fails and Ali
     * passes.
     */
    private fun isValidFirstName() =
        isValid(binding.textInputEditTextFirstName) && binding.textInputEditTextFirstName.text?.trim()?.length!! >= 3

    private fun isValidLastName() =
        isValid(binding.textInputEditTextLastName) && binding.textInputEditTextLastName.text?.trim()?.length!! >= 3

    private fun isValidLabel() =
        isValid(binding.textInputEditTextLabel)

    /**
     * Accepts only two shapes, counted on the untrimmed text: 11 characters starting with 0, or 13
     * characters starting with +92. Spaces count toward the length, so a leading space makes both
     * checks fail.
     */
    private fun isValidContact(): Boolean {
        val isValid = isValid(binding.textInputEditTextContact)
        binding.apply {
            if (isValid.not()) return false
            return (textInputEditTextContact.editableText.startsWith("0") && textInputEditTextContact.editableText.length == 11) || (textInputEditTextContact.editableText.startsWith(
                    "+92"
                ) && textInputEditTextContact.editableText.length == 13)
        }
    }

    /**
     * Empty or whitespace-only text is invalid.
     */
    private fun isValid(textInputEditText: TextInputEditText) =
        textInputEditText.text?.trim()?.isNotEmpty() == true

    internal fun showError(textInputLayout: TextInputLayout, message: String) {
        textInputLayout.error = message
    }

    internal fun hideError(textInputLayout: TextInputLayout) {
        textInputLayout.error = null
    }

    /**
     * Map setup waits for this callback, because getMapAsync delivers the map later.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        setupMaps()
    }

    /**
     * Limits zoom to between 10 and 20, then centres on the intent pin, the current fix or the
     * fallback point, before the listeners attach.
     */
    private fun setupMaps() {
        this.googleMap?.apply {
            setMinZoomPreference(10f)
            setMaxZoomPreference(20f)
            moveCameraToLocation()
            attachOnCameraMoveListener()
            addMyLocation()
        }
    }

    private fun moveCameraToLocation() {
        if (doesIntentHaveLatLng()) {
            moveCamera(getIntentLatLng())
        } else {
            moveCamera(getDefaultLatLng())
        }
    }

    /**
     * Returns the last known fix, or the fixed fallback point when there is none yet.
     */
    private fun getDefaultLatLng(): LatLng {
        return locationManager.currentLocation ?: locationManager.karachiLatLng
    }


    /**
     * Jumps without animation and is used for the initial view. animateCamera below eases instead
     * and is used for user-driven moves. Both zoom to DEFAULT_MAP_ZOOM.
     */
    private fun moveCamera(latLng: LatLng?) {
        latLng?.let { latLng ->
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    DEFAULT_MAP_ZOOM
                )
            )
        }
    }

    private fun animateCamera(latLng: LatLng?) {
        latLng?.let { latLng ->
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    DEFAULT_MAP_ZOOM
                )
            )
        }
    }

    /**
     * Does nothing before the first fix. Clearing the search focus also hides the results list.
     */
    private fun animateCameraToCurrentLocation() {
        val latLng = locationManager.currentLocation
        if (latLng != null) {
            animateCamera(latLng)
            binding.editTextSearch.clearFocus()
        }
    }

    /**
     * Enables the location dot only when canShowCurrentLocation allows it. The map's built-in
     * button is turned off, and imageViewMyCurrentLocation is shown instead.
     */
    private fun GoogleMap.addMyLocation() {
        if (canShowCurrentLocation()) {
            uiSettings.isMyLocationButtonEnabled = false
            isMyLocationEnabled = true
            binding.imageViewMyCurrentLocation.show()
        }
    }

    /**
     * Only finger gestures lift the marker and, from SMALL, switch to edit mode. Every idle,
     * including after moves made by code, stores the target and geocodes it.
     */
    private fun GoogleMap.attachOnCameraMoveListener() {
        setOnCameraMoveStartedListener {
            if (it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                Log.d(TAG, "Camera started moving")
                if (mapState == MapState.SMALL) {
                    editLocation()
                }
                animateMarker(true)
            }
        }

        setOnCameraIdleListener {
            Log.d(TAG, "Camera stopped moving")
            latLng = cameraPosition.target
            animateMarker(false)
            updatePinPointAddress()
        }
    }

    private fun clearSelectionLabel() {
        binding.buttonLabelHome.setBackgroundResource(R.drawable.button_background_unselected)
        binding.buttonLabelOffice.setBackgroundResource(R.drawable.button_background_unselected)
        binding.buttonLabelOther.setBackgroundResource(R.drawable.button_background_unselected)
    }

    private fun selectLabel(button: Button) {
        button.setBackgroundResource(R.drawable.button_background_selected)
    }

    /**
     * OTHER schedules AddressDetailLabelSelectTimerTask after 100 ms unless auto-scroll is off.
     * HOME is clicked at the end, so the screen opens with it selected.
     */
    private fun initLabelSelectListener() {
        attachLabelSelectListener(binding.buttonLabelHome, Label.HOME)
        attachLabelSelectListener(binding.buttonLabelOffice, Label.OFFICE)
        attachLabelSelectListener(binding.buttonLabelOther, Label.OTHER, true) {
            if (shouldAutoScroll) {
                Timer().schedule(AddressDetailLabelSelectTimerTask(this), 100)
            }
            binding.root.visible()
        }
        binding.buttonLabelHome.callOnClick()
    }

    /**
     * Shared click handler: only the clicked button looks selected, and the label field is shown
     * only for OTHER. Then the extra action runs and the confirm state is rechecked.
     */
    private fun attachLabelSelectListener(
        button: Button,
        buttonLabel: Label,
        isLabelFieldVisible: Boolean = false,
        extra: () -> Unit = {}
    ) {
        button.setOnClickListener {
            clearSelectionLabel()
            selectLabel(it as Button)
            label = buttonLabel
            binding.textInputLayoutLabel.visibility = if (isLabelFieldVisible) View.VISIBLE else View.GONE
            extra()
            updateConfirmButtonState()
        }
    }

    /**
     * Requests the areas around latLng. Errors and failures only toast, so the spinner keeps its
     * previous contents.
     */
    private fun getAreas() {
        apiService.getAreas(AreaApiRequest(latLng?.latitude, latLng?.longitude)).apply {
            enqueue(object : Callback<List<AreaApiResponse>> {
                override fun onResponse(
                    call: Call<List<AreaApiResponse>>,
                    response: Response<List<AreaApiResponse>>,
                ) {
                    try {
                        if (!response.isSuccessful || response.body() == null) {
                            showErrorMessage("Failed to fetch areas.")
                            return
                        }
                        try {
                            setupAreaAdapter(response.body() ?: listOf())
                        } catch (e: Exception) {
                            showErrorMessage("Invalid data received form server.")
                            Log.e(TAG, "error: $e")
                        }
                    } catch (ex: Exception) {
                        Log.e(TAG, "Error: $ex")
                    }
                }

                override fun onFailure(call: Call<List<AreaApiResponse>>, t: Throwable) {
                    showErrorMessage("Failed to fetch areas.")
                }
            })
        }
    }

    /**
     * Marks geocoding as running before the request, and both the response and failure callbacks
     * set it back to false.
     */
    private fun updatePinPointAddress() {
        isFetchingLocation.postValue(true)
        latLng?.let { latLng ->
            apiService.getAddress(
                ApiRequestReverseGeoEncoding(
                    latLng.latitude.toString(),
                    latLng.longitude.toString()
                )
            ).enqueue(object : Callback<ApiResponseReverseGeoEncoding> {
                override fun onResponse(
                    call: Call<ApiResponseReverseGeoEncoding>,
                    response: Response<ApiResponseReverseGeoEncoding>
                ) {
                    isFetchingLocation.postValue(false)
                    try {
                        if (!response.isSuccessful || response.body() == null) {
                            showErrorMessage("Failed to fetch location.")
                            return
                        }
                        try {
                            // Stores the city in LocationSingleton on each reply that includes
                            // one.
                            response.body()?.city?.let {
                                LocationSingleton.setCity(it)
                            }

                            binding.textViewDeliveryAddress.text =
                                response.body()?.concatenatedAddress.orEmpty()
                            // Areas reload only when the city changes. currentCity starts empty,
                            // so the first reply with a city always fetches them.
                            if (currentCity != response.body()?.city) {
                                currentCity = response.body()?.city.orEmpty()
                                getAreas()
                            }
                        } catch (e: Exception) {
                            showErrorMessage("No data received form server")
                            Log.e(TAG, "error: $e")
                        }
                    } catch (ex: Exception) {
                        Log.e(TAG, "Error: $ex")
                    }
                }

                override fun onFailure(call: Call<ApiResponseReverseGeoEncoding>, t: Throwable) {
                    isFetchingLocation.postValue(false)
                    showErrorMessage("Failed to fetch location.")
                }

            })
        }
    }

    internal fun showErrorMessage(message: String?) {
        Toast.makeText(
            this,
            message ?: "An error occurred",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Lifts the pin while the camera moves and drops it when the camera is idle.
     */
    private fun animateMarker(isMoving: Boolean) {
        val motionLayout = binding.constraintLayoutMarker
        when {
            isMoving -> motionLayout.transitionToState(R.id.stateMapMoving)
            isMoving.not() -> motionLayout.transitionToState(R.id.stateMapIdle)
        }
    }

    /**
     * Stores the state before the transition starts, so updateConfirmButtonState and the click
     * handlers see the new state at once.
     */
    private fun animateMap(mapState: MapState) {
        val motionLayout = binding.motionLayoutMain
        this.mapState = mapState
        when (mapState) {
            MapState.SMALL -> {
                motionLayout.transitionToState(R.id.stateSmallMap)
            }
            MapState.MEDIUM -> {
                motionLayout.transitionToState(R.id.stateMediumMap)
            }
            MapState.FULL -> {
                motionLayout.transitionToState(R.id.stateFullMap)
            }
        }
    }

    /**
     * The cast requires the layout to hold a SupportMapFragment with id map.
     */
    private fun registerMapCallback() {
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Returns the pin and form fields to the caller. The result is cancelled when no address text
     * has been geocoded, but the extras are attached either way. The casts to Serializable let
     * null coordinates be put.
     */
    internal fun returnData() {
        val intent = Intent()
        val addressRequestBody = getAddressRequestBody()
        intent.putExtra("latitude", addressRequestBody.latitude as Serializable?)
        intent.putExtra("longitude", addressRequestBody.longitude as Serializable?)
        intent.putExtra("address", addressRequestBody.address)
        intent.putExtra("name", addressRequestBody.firstName)
        intent.putExtra("contact", addressRequestBody.contactNumber)
        intent.putExtra("label", addressRequestBody.addressLabel)
        if (binding.textViewDeliveryAddress.text.isNullOrEmpty()) {
            setResult(Activity.RESULT_CANCELED, intent)
        } else {
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Releases the search manager and detaches the fix listener added in
     * setupLocationChangeListener.
     */
    override fun onDestroy() {
        super.onDestroy()
        searchManager.onDestroy()
        locationManager.unregisterOnLocationChangeListener(locationChangeListener)
    }

    /**
     * Continues after the settings screen: once location can be shown, updates and the listener
     * start, and the flag is cleared so this happens only once.
     */
    override fun onResume() {
        super.onResume()
        if (isLocationPermissionAsked && canShowCurrentLocation()) {
            setupLocationChangeListener()
            isLocationPermissionAsked = false
        }
    }

    /**
     * HOME and OFFICE are sent by name; OTHER is replaced by the typed label text.
     */
    enum class Label {
        HOME,
        OFFICE,
        OTHER
    }

    /**
     * FULL is the starting state, MEDIUM is used while moving the pin during editing, and SMALL is
     * where confirm submits.
     */
    private enum class MapState {
        FULL,
        MEDIUM,
        SMALL
    }

    companion object {
        /**
         * Zoom used for every camera move; it lies within the 10 to 20 range set in setupMaps.
         */
        private const val DEFAULT_MAP_ZOOM = 16f
    }
}
