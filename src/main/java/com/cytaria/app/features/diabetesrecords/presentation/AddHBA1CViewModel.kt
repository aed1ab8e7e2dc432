/*
 * Checks an HbA1c reading typed by the user, sends it through AddHBA1CUseCase with the configured
 * user id, and reports the result with toasts and LiveData. onAdd sets the progress and
 * click-disable flags to true first and clears both on every path out, so the view can block
 * repeat taps while a request runs. Success also logs an analytics event and fires actionDismiss
 * with true, while onClose fires it with false.
 */
package com.cytaria.app.features.diabetesrecords.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cytaria.app.R
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.features.diabetesrecords.core.AddHBA1CUseCase
import com.cytaria.app.features.diabetesrecords.data.HBA1CRequest
import com.cytaria.app.manager.StringResourceManager
import com.cytaria.app.manager.ToastManager
import com.cytaria.app.providers.CytariaConfigurationProvider
import com.cytaria.app.providers.MixPanelProvider
import com.cytaria.app.utils.asLiveData
import com.cytaria.app.utils.default
import com.cytaria.app.utils.trigger
import com.cytaria.app.utils.update

import javax.inject.Inject

import kotlinx.coroutines.launch

class AddHBA1CViewModel @Inject constructor(
    private val stringResourceManager: StringResourceManager,
    private val toastManager: ToastManager,
    private val addHBA1CUseCase: AddHBA1CUseCase,
    private val configurationProvider: CytariaConfigurationProvider,
    private val mixPanelProvider: MixPanelProvider,
) : BaseViewModel() {

    /**
     * The flag tells the observer whether a reading was saved: true after a successful add, false
     * when the user just closes.
     */
    val actionDismiss by lazy { SingleLiveEvent<Boolean>() }

    private val _progressState by lazy { MutableLiveData<Boolean>() }
    val progressState: LiveData<Boolean> = _progressState.asLiveData()

    private val _disableClick by lazy { MutableLiveData<Boolean>() }
    val disableClick: LiveData<Boolean> = _disableClick.asLiveData()

    fun onClose() {
        actionDismiss.trigger(false)
    }

    /**
     * Checks run in order: "" is rejected as empty, "abc" or "0" parse to 0 and are rejected as
     * invalid, and "6.5" is sent as 6.5.
     */
    fun onAdd(reading: String) {
        // Both flags go up before validation, so each rejection branch below has to reset them
        // itself.
        _disableClick.update(true)
        _progressState.update(true)
        if (reading.isEmpty()) {
            toastManager.showToast(stringResourceManager.getString(R.string.empty_reading))
            _progressState.update(false)
            _disableClick.update(false)
        } else if (reading.toDoubleOrNull().default() == 0.0) {
            // Non-numeric input falls back to 0 and is rejected too
            toastManager.showToast(stringResourceManager.getString(R.string.invalid_reading))
            _progressState.update(false)
            _disableClick.update(false)
        } else {
            // Decimal readings such as "6.5" reach here as they are.
            addHBA1CUseCase(
                HBA1CRequest(
                    configurationProvider.getUserId().toInt(),
                    reading.toDoubleOrNull().default()
                )
            ).unzipResults(
                onSuccess = {
                    initReadingAddedEvent()
                    toastManager.showToast(it.toString())
                    actionDismiss.trigger(true)
                    _progressState.update(false)
                    _disableClick.update(false)
                },
                onError = {
                    toastManager.showToast(it.message)
                    _progressState.update(false)
                    _disableClick.update(false)
                }
            )
        }
    }

    /**
     * Tracking runs in a coroutine, so onSuccess goes on to dismiss without waiting for it, and
     * viewModelScope cancels it if the ViewModel is cleared.
     */
    private fun initReadingAddedEvent() {
        viewModelScope.launch {
            mixPanelProvider.trackEvent("Diabetes_AddedHba1c")
        }
    }
}
