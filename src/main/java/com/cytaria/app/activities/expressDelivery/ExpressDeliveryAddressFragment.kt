/*
 * Lets the user choose a delivery location, either from a saved address or from the device's
 * current position, shows it on a map, and then ends the host activity. onCreateView wires the
 * click handlers, loads saved addresses (or goes straight to selection when logged out) and
 * requests the map. The choice is held in two places that each clear the other: the adapter's
 * selected row and isCurrentLocationSelected. A current position is reverse-geocoded through
 * apiService before it is stored with locationManager, while the full-screen picker returns
 * coordinates and address directly. Permission and location-service dialogs set
 * isLocationPermissionAsked, and onResume uses it to start location updates once the user comes
 * back.
 */
package com.cytaria.app.activities.expressDelivery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytaria.app.activities.LocationSingleton
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.FragmentExpressDeliveryAddressBinding
import com.cytaria.app.adapters.RecyclerViewAdapterExpressDeliveryAddress
import com.cytaria.app.common.AddressDetailActivity
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.api.ApiAddress
import com.cytaria.app.models.api.ApiRequestReverseGeoEncoding
import com.cytaria.app.models.api.ApiResponseAddress
import com.cytaria.app.models.api.ApiResponseReverseGeoEncoding
import com.cytaria.app.models.api.DeliveryLocation
import com.cytaria.app.network.ApiService
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.UserLocationManager
import com.cytaria.app.utils.Utils
import com.cytaria.app.utils.activityResultLauncher
import com.cytaria.app.utils.askForLocationPermission
import com.cytaria.app.utils.canShowCurrentLocation
import com.cytaria.app.utils.hide
import com.cytaria.app.utils.isLocationPermissionGranted
import com.cytaria.app.utils.isLocationServiceEnabled
import com.cytaria.app.utils.runOnUiThreadAfterDelay
import com.cytaria.app.utils.show
import com.cytaria.app.utils.showCustomAskLocationDialog
import com.cytaria.app.utils.showEnableLocationServiceDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class ExpressDeliveryAddressFragment : Hilt_ExpressDeliveryAddressFragment(), OnMapReadyCallback {

    /**
     * Assigned in onCreateView; click handlers and network callbacks all write to these views and
     * assume it is set.
     */
    private lateinit var binding: FragmentExpressDeliveryAddressBinding

    @Inject
    lateinit var locationManager: UserLocationManager

    @Inject
    lateinit var apiService: ApiService

    /**
     * Set in onAttach, which precedes onCreateView, so getAllAddress and the session helpers can
     * rely on it.
     */
    private lateinit var mContext: Context
    /**
     * Stays null until setAddressAdapter runs, which never happens for a logged-out user; every
     * use goes through ?. so calls on it are skipped then.
     */
    private var recyclerViewExpressDeliveryAddress: RecyclerViewAdapterExpressDeliveryAddress? = null
    private var googleMap: GoogleMap? = null
    /**
     * True while the current position is the active choice; it stops selectCurrentLocation from
     * repeating its work and tells unselectCurrentLocation whether there is anything to undo.
     */
    private var isCurrentLocationSelected = false
    private var resultLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Raised when a location dialog is shown; onResume checks it and clears it after starting
     * updates.
     */
    var isLocationPermissionAsked: Boolean = false
    val TAG = "--ExpressDeliveryAdd"
    /**
     * Read only by the analytics tracking calls, which run at click or resume time, after
     * setupArgs has filled it.
     */
    private var isFromExpressDelivery = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Null when no activity is attached, in which case askForLocationPermission receives null.
        // On denial, the first dialog callback raises the flag so onResume retries; the second
        // clears it.
        resultLauncher = activity?.let {
            activityResultLauncher(it, { isGranted ->
                if (isGranted) {
                    setupLocationChangeListener()
                } else {
                    activity?.showCustomAskLocationDialog({
                        isLocationPermissionAsked = true
                    }, {
                        isLocationPermissionAsked = false
                    })
                }
            })
        }
    }

    /**
     * Calls selectCurrentLocation, which returns early once current location is selected. It is
     * registered once however often permission is granted or the screen resumes, and unregistered
     * in onDestroy.
     */
    private val locationChangeListener = object : UserLocationManager.OnLocationChanged {
        override fun onLocationChange(latLng: LatLng) {
            selectCurrentLocation()
        }
    }

    /**
     * Both calls are needed: updates must be started, and the listener must be registered so that
     * each new position reaches selectCurrentLocation.
     */
    private fun setupLocationChangeListener() {
        locationManager.startLocationChangeListener()
        locationManager.registerOnLocationChangeListener(locationChangeListener)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so later location updates cannot reach a fragment
        // whose views are gone.
        locationManager.unregisterOnLocationChangeListener(locationChangeListener)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExpressDeliveryAddressBinding.inflate(layoutInflater)
        // Binding must be inflated first, because getAllAddress can call makeAddressSelection
        // synchronously on the logged-out path. Camera moves made before onMapReady have no
        // effect, because googleMap is still null.
        initListener()
        getAllAddress()
        registerMapCallback()
        setupArgs()
        return binding.root
    }

    private fun setupArgs() {
        arguments?.let {
            isFromExpressDelivery = it.getBoolean("isFromExpressDelivery", false)
        }
    }

    private fun initListener() {
        binding.rlCurrentLocation.setOnClickListener {
            if (isFromExpressDelivery) {
                TeleUtils.getMixPanelInstance(requireContext())
                    .track("use my current location selected")
            }
            // A null activity compares as not true, so it is handled like disabled location
            // services.
            if (activity?.isLocationServiceEnabled() != true) {
                activity?.showEnableLocationServiceDialog({
                    isLocationPermissionAsked = true
                })
            } else if (activity?.isLocationPermissionGranted() == true) {
                // If the current position was not already selected, selectCurrentLocation starts
                // its own geocode. The updateAddress call here finishes the activity only after
                // its geocode succeeds.
                locationManager.startLocationChangeListener()
                selectCurrentLocation()
                updateAddress { locationChanged() }
            } else {
                activity?.askForLocationPermission(resultLauncher)
            }
        }

        binding.textViewEditDeliveryAddress.setOnClickListener {
            TeleUtils.getMixPanelInstance(requireContext())
                .track("edit address icon click")
            launchFullScreenLocationPicker()
        }
    }

    private fun launchFullScreenLocationPicker() {
        // The picker's answer arrives in startForResult below.
        Intent(mContext, AddressDetailActivity::class.java).apply {
            putExtra("isLocationPicker", true)
            startForResult.launch(this)
        }
    }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment starts. Only RESULT_OK with data is handled; missing extras
     * default to 0.0 coordinates and an empty address, which is stored under id 0.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val latLng = LatLng(
                    data.getDoubleExtra("latitude", 0.0),
                    data.getDoubleExtra("longitude", 0.0)
                )
                moveCameraToLocation(latLng)
                val address = data.getStringExtra("address") ?: ""
                updateDeliveryLocationCurrent(address, latLng)
                locationChanged()
            }
        }
    }

    private fun selectCurrentLocation() {
        if (isCurrentLocationSelected) {
            return // already selected
        }
        // The flag is set before the geocode reply arrives, so repeated location callbacks do not
        // send more requests.
        binding.ivCurrentLocation.setImageResource(R.drawable.ic_round_my_location_24)
        recyclerViewExpressDeliveryAddress?.clearSelection()
        binding.cardViewMap.show()
        updateAddress { }
        isCurrentLocationSelected = true
        binding.textViewEditDeliveryAddress.show()
    }

    private fun unselectCurrentLocation() {
        // Does nothing if a saved address was already the choice, so the icon and edit button are
        // not reset twice.
        if (isCurrentLocationSelected) {
            binding.ivCurrentLocation
                .setImageResource(R.drawable.ic_baseline_location_searching_24)
            isCurrentLocationSelected = false
            binding.textViewEditDeliveryAddress.hide()
        }
    }

    /**
     * Builds a new adapter each time, so refreshData replaces the list. Tapping a row stores that
     * address and then ends the activity; makeAddressSelection then restores the previous choice.
     */
    fun setAddressAdapter(list: List<ApiAddress>?) {
        recyclerViewExpressDeliveryAddress = RecyclerViewAdapterExpressDeliveryAddress(
            requireContext(), list, {
                onSavedAddressClicked()
                locationChanged()
            })
        binding.rvUserAddress.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recyclerViewExpressDeliveryAddress
        }
        makeAddressSelection()
    }

    private fun onSavedAddressClicked() {
        // Does nothing when no row is selected. Missing fields fall back to id 0, an empty address
        // and 0.0 coordinates.
        recyclerViewExpressDeliveryAddress?.getSelectedAddress()?.let { address ->
            updateDeliveryLocation(
                address.id ?: 0,
                address.address ?: "",
                LatLng(address.latitude ?: 0.0, address.longitude ?: 0.0)
            )
            unselectCurrentLocation()
        }
    }

    private fun updateDeliveryLocation(id: Long, address: String, latLng: LatLng) {
        binding.tvAddress.text = address
        // The id is stored as text, so the current position and picker results are saved as "0".
        locationManager.setDeliveryLocation(
            DeliveryLocation(
                id.toString(), null, address,
                latLng.latitude, latLng.longitude
            )
        )
    }

    private fun updateDeliveryLocationCurrent(address: String, latLng: LatLng) {
        // The current-location label is filled as well as tvAddress, which updateDeliveryLocation
        // sets.
        binding.textViewDeliveryAddress.text = address
        updateDeliveryLocation(0, address, latLng)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        moveCameraToCurrentLocation()
    }

    /**
     * Example: if the stored delivery location matches row 2, row 2 is selected and stored again.
     * With no match (or no adapter, giving -1), the current position is chosen when it can be
     * shown; otherwise row 0 is.
     */
    private fun makeAddressSelection() {
        val index = recyclerViewExpressDeliveryAddress
            ?.getIndexOfAddress(locationManager.getDeliveryLocation())
            ?: -1
        if (index != -1) {
            recyclerViewExpressDeliveryAddress?.selectAt(index)
            onSavedAddressClicked()
        } else {
            if (activity?.canShowCurrentLocation() == true) {
                selectCurrentLocation()
            } else {
                // auto select first address, as current location can't be shown
                recyclerViewExpressDeliveryAddress?.selectAt(0)
                onSavedAddressClicked()
            }
        }
    }

    private fun moveCameraToCurrentLocation() {
        // Zoom level 16 is used here and in moveCameraToLocation.
        locationManager.getCurrentLocation()?.let { latLng ->
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        }
    }

    private fun moveCameraToLocation(latLng: LatLng?) {
        latLng?.let {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 16f))
        }
    }

    private fun registerMapCallback() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
            .getMapAsync(this)
    }

    /**
     * The callback runs only after a successful geocode. With no known current position nothing is
     * requested, and the progress bar and the cleared label stay as set.
     */
    private fun updateAddress(function: () -> Unit) {
        binding.progressBarAddress.show()
        binding.textViewDeliveryAddress.text = ""
        locationManager.getCurrentLocation()?.let { latLng ->
            moveCameraToCurrentLocation()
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
                    try {
                        // The outer try catches exceptions thrown while touching views or in the
                        // follow-up; these are only logged.
                        binding.progressBarAddress.hide()
                        if (!response.isSuccessful || response.body() == null) {
                            showErrorMessage("Failed to fetch location.")
                            return
                        }
                        try {

                            // The city is updated only when the reply contains one, so an earlier
                            // value is kept otherwise.
                            response.body()?.city?.let {
                                LocationSingleton.setCity(it)
                            }
                            // A null address becomes an empty label, and the current coordinates
                            // are still stored under id 0.
                            updateDeliveryLocationCurrent(
                                response.body()?.concatenatedAddress ?: "",
                                latLng
                            )
                            function()
                        } catch (e: Exception) {
                            showErrorMessage("No data received form server")
                            Log.e(TAG, "error: $e")
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "Error: $e")
                    }
                }

                override fun onFailure(call: Call<ApiResponseReverseGeoEncoding>, t: Throwable) {
                    // This path has no try block, unlike onResponse.
                    binding.progressBarAddress.hide()
                    showErrorMessage("Failed to fetch location.")
                }
            })
        }
    }

    private fun getAllAddress() {
        // A logged-out user gets no request. The adapter is still null, so selection falls to the
        // current position when it can be shown.
        if (!SessionManagement(mContext).isLoggedIn) {
            makeAddressSelection()
            return
        }
        val dialog = Utils.getLoader(mContext).also { it.show() }
        apiService.getAllAddresses(getUserID())
            .enqueue(object : Callback<ApiResponseAddress> {
                override fun onResponse(
                    call: Call<ApiResponseAddress>,
                    response: Response<ApiResponseAddress>
                ) {
                    try {
                        dialog.cancel()
                        if (!response.isSuccessful || response.body() == null) {
                            showErrorMessage("Failed to fetch addresses.")
                            return
                        }
                        try {
                            // A null or empty error means success. The data list may still be null
                            // and is passed on as is.
                            if (response.body()?.error.isNullOrEmpty()) {
                                setAddressAdapter(response.body()?.data)
                            } else {
                                showErrorMessage(response.body()?.error)
                            }
                        } catch (e: Exception) {
                            showErrorMessage("Invalid data received form server.")
                            Log.e(TAG, "error: $e")
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "Error: $e")
                    }
                }

                override fun onFailure(call: Call<ApiResponseAddress>, t: Throwable) {
                    dialog.cancel()
                    showErrorMessage("Failed to fetch addresses.")
                }
            })
    }

    private fun getUserID(): String {
        // Returns an empty id when the session has no "id" entry.
        return SessionManagement(mContext).userDetails["id"] ?: ""
    }

    fun showErrorMessage(message: String?) {
        // A null message is replaced with a generic one, so a server error without text still
        // shows a toast.
        Toast.makeText(mContext, message ?: "An error occurred", Toast.LENGTH_LONG).show()
    }

    fun refreshData() {
        getAllAddress()
    }

    fun locationChanged() {
        // Called after each completed choice; it passes finishing the host activity and 250 to
        // runOnUiThreadAfterDelay.
        activity?.let { it.runOnUiThreadAfterDelay({ activity?.finish() }, 250) }
    }

    override fun onResume() {
        super.onResume()
        // Runs once per raised flag: clearing it stops later resumes from registering again. The
        // user must also have made the current location available.
        if (isLocationPermissionAsked && activity?.canShowCurrentLocation() == true) {
            setupLocationChangeListener()
            isLocationPermissionAsked = false
        }
        if (isFromExpressDelivery) {
            TeleUtils.getMixPanelInstance(requireContext())
                .track("address lisiting page view")
        }
    }
}
