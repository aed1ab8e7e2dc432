/*
 * Tracks device connectivity from system connectivity broadcasts and exposes it both as a plain
 * flag and as LiveData for observers. An activity calls register to start receiving and unregister
 * when it is done, and errors from either call are only logged. Both values start out true, so
 * until the first broadcast arrives the app treats itself as online.
 */
package com.cytaria.app.common

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class NetworkStateBroadcastReceiver : BroadcastReceiver() {

    /**
     * Private mutable backing field; callers outside the class see only the read-only
     * networkState.
     */
    private val _networkState = MutableLiveData(true)
    val networkState: LiveData<Boolean> = _networkState

    /**
     * This field will be true if the device is connected to the internet, and vice-versa.
     */
    var isInternetConnected = true
        private set

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            if (isOnline(context)) {
                Log.d(TAG, "onReceive: Online")
                isInternetConnected = true
            } else {
                Log.d(TAG, "onReceive: Offline")
                isInternetConnected = false
            }
            // postValue may be called from any thread and delivers to observers on the main
            // thread; several quick posts can merge into the latest value.
            _networkState.postValue(isInternetConnected)
        }
    }

    private fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // Having no active network counts as offline, the same as a network that exists but is not
        // connected.
        return networkInfo != null && networkInfo.isConnected
    }

    fun register(activity: Activity) {
        try {
            activity.registerReceiver(
                this,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        } catch (e: Exception) {
            Log.e(TAG, "register: ", e)
        }
    }

    fun unregister(activity: Activity) {
        try {
            activity.unregisterReceiver(this)
        } catch (e: Exception) {
            Log.e(TAG, "unregister: ", e)
        }
    }

    companion object {
        private const val TAG = "--NetworkStateReceiver"
    }
}
