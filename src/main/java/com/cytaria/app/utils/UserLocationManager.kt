package com.cytaria.app.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.cytaria.app.models.api.ApiRequestReverseGeoEncoding
import com.cytaria.app.models.api.ApiResponseReverseGeoEncoding
import com.cytaria.app.models.api.DeliveryLocation
import com.cytaria.app.network.ApiService
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val PREFERENCES = "UserLocation"
private const val KEY_DELIVERY_LOCATION = "deliveryLocation"
private const val KEY_PERMISSION_ASKED = "locationPermissionAsked"

private val LOCATION_PERMISSIONS = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

/**
 * The device's current location and the address the user has chosen to deliver to. The chosen
 * address is kept across launches; until the user chooses one, the first location fix is
 * reverse-geocoded and used.
 */
class UserLocationManager(private val context: Context, private val apiService: ApiService) {

    fun interface OnLocationChanged {
        fun onLocationChange(latLng: LatLng)
    }

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val gson = Gson()
    private val listeners = mutableListOf<OnLocationChanged>()
    private var isListening = false
    private var isGeocoding = false

    val karachiLatLng: LatLng = DeliveryLocation().let { LatLng(it.latitude, it.longitude) }

    /** The last location fix, or null before the first one. */
    var currentLocation: LatLng? = null
        private set

    @JvmName("currentLocationOrNull")
    fun getCurrentLocation(): LatLng? = currentLocation

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { onNewLocation(it) }
        }
    }

    /**
     * Starts following the device's location, once permission is granted; later calls only fetch
     * the last known fix again.
     */
    fun startLocationChangeListener() {
        if (!context.isLocationPermissionGranted()) return
        val client = LocationServices.getFusedLocationProviderClient(context)
        client.lastLocation.addOnSuccessListener { location -> location?.let { onNewLocation(it) } }
        if (!isListening) {
            isListening = true
            val request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_UPDATE_INTERVAL)
            client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        }
    }

    fun registerOnLocationChangeListener(listener: OnLocationChanged) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun unregisterOnLocationChangeListener(listener: OnLocationChanged) {
        listeners.remove(listener)
    }

    /** Whether the user has not yet been asked for the location permission. */
    fun shouldAskLocationPermission(): Boolean =
        !preferences.getBoolean(KEY_PERMISSION_ASKED, false)

    fun getDeliveryLocation(): DeliveryLocation =
        preferences.getString(KEY_DELIVERY_LOCATION, null)
            ?.let { gson.fromJson(it, DeliveryLocation::class.java) }
            ?: DeliveryLocation()

    fun setDeliveryLocation(deliveryLocation: DeliveryLocation) {
        preferences.edit().putString(KEY_DELIVERY_LOCATION, gson.toJson(deliveryLocation)).apply()
    }

    private fun onNewLocation(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        currentLocation = latLng
        if (preferences.contains(KEY_DELIVERY_LOCATION)) {
            notifyListeners(latLng)
        } else if (!isGeocoding) {
            useAsDeliveryLocation(latLng)
        }
    }

    /**
     * Stores the address of the fix as the delivery location, then tells the listeners; they hear
     * of the fix even when the address can't be found.
     */
    private fun useAsDeliveryLocation(latLng: LatLng) {
        isGeocoding = true
        apiService.getAddress(
            ApiRequestReverseGeoEncoding(latLng.latitude.toString(), latLng.longitude.toString())
        ).enqueue(object : Callback<ApiResponseReverseGeoEncoding> {
            override fun onResponse(
                call: Call<ApiResponseReverseGeoEncoding>,
                response: Response<ApiResponseReverseGeoEncoding>
            ) {
                isGeocoding = false
                val address = response.body()
                if (response.isSuccessful && address != null && !preferences.contains(KEY_DELIVERY_LOCATION)) {
                    val defaults = DeliveryLocation()
                    setDeliveryLocation(
                        DeliveryLocation(
                            city = address.city ?: defaults.city,
                            address = address.concatenatedAddress ?: defaults.address,
                            latitude = latLng.latitude,
                            longitude = latLng.longitude
                        )
                    )
                }
                notifyListeners(latLng)
            }

            override fun onFailure(call: Call<ApiResponseReverseGeoEncoding>, t: Throwable) {
                isGeocoding = false
                notifyListeners(latLng)
            }
        })
    }

    private fun notifyListeners(latLng: LatLng) {
        listeners.toList().forEach { it.onLocationChange(latLng) }
    }

    private companion object {
        const val UPDATE_INTERVAL = 10_000L
        const val FASTEST_UPDATE_INTERVAL = 5_000L
    }
}

fun Context.isLocationPermissionGranted(): Boolean =
    LOCATION_PERMISSIONS.any {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

fun Context.isLocationServiceEnabled(): Boolean =
    LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager)

fun Context.canShowCurrentLocation(): Boolean =
    isLocationServiceEnabled() && isLocationPermissionGranted()

/**
 * Registers the location permission request; [onResult] hears whether either location
 * permission was granted. Must be called before the activity is started.
 */
fun ComponentActivity.activityResultLauncher(onResult: (Boolean) -> Unit): ActivityResultLauncher<Array<String>> =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onResult(result.values.any { it })
    }

fun activityResultLauncher(activity: FragmentActivity, onResult: (Boolean) -> Unit): ActivityResultLauncher<Array<String>> =
    activity.activityResultLauncher(onResult)

fun Activity.askForLocationPermission(resultLauncher: ActivityResultLauncher<Array<String>>?) {
    getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
        .putBoolean(KEY_PERMISSION_ASKED, true).apply()
    resultLauncher?.launch(LOCATION_PERMISSIONS)
}

/**
 * Explains why the app needs the location after the permission was refused; the first action
 * opens the app's settings, where it can be granted.
 */
fun Activity.showCustomAskLocationDialog(onOpenSettings: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("Allow location access")
        .setMessage("We use your location to show the pharmacies, labs and offers that deliver to you.")
        .setPositiveButton("Open settings") { _, _ ->
            openAppSettings()
            onOpenSettings()
        }
        .setNegativeButton("Not now") { _, _ -> onDismiss() }
        .show()
}

fun Activity.showEnableLocationServiceDialog(onSettingLaunched: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle("Turn on location")
        .setMessage("Location is off. Turn it on to use your current location.")
        .setPositiveButton("Settings") { _, _ ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            onSettingLaunched()
        }
        .setNegativeButton("Cancel", null)
        .show()
}

fun Activity.showEnableLocationPermissionDialog() {
    AlertDialog.Builder(this)
        .setTitle("Location permission needed")
        .setMessage("Allow location access in the app's settings to use your current location.")
        .setPositiveButton("Open settings") { _, _ -> openAppSettings() }
        .setNegativeButton("Cancel", null)
        .show()
}

private fun Activity.openAppSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    )
}
