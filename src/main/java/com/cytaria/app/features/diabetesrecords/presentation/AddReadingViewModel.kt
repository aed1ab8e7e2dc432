/*
 * Drives the add-reading dialog by listing the reading moments from a string array, tracking the
 * chosen moment through a selection callback, and validating the typed reading before posting it
 * with the stored user id through the use case. onInit must run first so a moment is preselected
 * before addReading. disableClick and progressState are raised while a submission is in flight and
 * lowered on every outcome. actionDismiss fires true after a saved reading or false when the user
 * closes.
 */
package com.cytaria.app.features.diabetesrecords.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytaria.app.R
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.base.ViewError
import com.cytaria.app.features.diabetesrecords.core.AddDiabetesUseCase
import com.cytaria.app.features.diabetesrecords.data.AddReadingRequest
import com.cytaria.app.manager.StringResourceManager
import com.cytaria.app.manager.ToastManager
import com.cytaria.app.providers.CytariaConfigurationProvider
import com.cytaria.app.providers.MixPanelProvider
import com.cytaria.app.utils.ItemSelectionListener
import com.cytaria.app.utils.asLiveData
import com.cytaria.app.utils.default
import com.cytaria.app.utils.equalsTo
import com.cytaria.app.utils.trigger
import com.cytaria.app.utils.update
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddReadingViewModel @Inject constructor(
    private val addReadingUseCase: AddDiabetesUseCase,
    private val toastManager: ToastManager,
    private val stringResourceManager: StringResourceManager,
    private val configurationProvider: CytariaConfigurationProvider,
    private val mixPanelProvider: MixPanelProvider
) : BaseViewModel() {


    /**
     * Emits true after a successful save and false from onClose, so the observer can tell a saved
     * reading from a cancel.
     */
    val actionDismiss: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }


    /**
     * Stays empty until onInit or a dropdown selection sets it, and is sent as readingMoment in
     * the request.
     */
    private var currentMoment: String = ""

    private val _moments: MutableLiveData<Array<String>> by lazy {
        MutableLiveData<Array<String>>()
    }
    val moments: LiveData<Array<String>> get() = _moments.asLiveData()

    private val _progressState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val _disableClick: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val disableClick: LiveData<Boolean> = _disableClick.asLiveData()

    val progressState: LiveData<Boolean> = _progressState.asLiveData()

    /**
     * Passed to the moments dropdown binding, which calls it with the tapped moment text.
     */
    val itemSelectionCallback: ItemSelectionListener by lazy {
        object : ItemSelectionListener {
            override fun onItemSelected(item: String) {
                currentMoment = item
            }
        }
    }

    fun onInit() {
        // Preselects the first moment so a reading posted without touching the dropdown still has
        // one; an empty moments array makes first() throw.
        currentMoment = momentOptions().first()
        initMoments()
    }

    private fun initMoments() {
        _moments.update(momentOptions())
    }

    fun addReading(reading: String) {
        // Locks clicks before validating, so each branch of processReading has to unlock them
        // again.
        _disableClick.update(true)
        reading.processReading()
    }

    private fun String.processReading() {
        if (this.isEmpty()) {
            toastManager.showToast(stringResourceManager.getString(R.string.empty_reading))
            _disableClick.update(false)

        } else if (this.toIntOrNull().default().equalsTo(0)) {
            toastManager.showToast(stringResourceManager.getString(R.string.invalid_reading))
            _disableClick.update(false)
        } else {
            postReading()
        }
    }

    private fun String.postReading() {
        _progressState.update(true)
        val request =
            AddReadingRequest(
                readingMoment = currentMoment,
                reading = this,
                userId = configurationProvider.getUserId().toInt()
            )
        // On success the progress and click lock are cleared before the toast and the dismiss
        // event; on failure the error's message is shown and the dialog stays open.
        addReadingUseCase.invoke(request).unzipResults({ response ->
            initReadingAddedEvent()
            _progressState.update(false)
            _disableClick.update(false)
            toastManager.showToast(response as String)
            actionDismiss.trigger(true)
        }, { error ->
            toastManager.showToast((error as ViewError).message)
            _progressState.update(false)
            _disableClick.update(false)
        })
    }


    private fun initReadingAddedEvent() {
        // Tracking runs in viewModelScope, so it does not hold up the success handling and is
        // cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            mixPanelProvider.trackEvent("Diabetes_ReadingAdded")
        }
    }

    private fun momentOptions(): Array<String> {
        return stringResourceManager.getArray(R.array.moments)
    }

    fun onClose() {
        actionDismiss.trigger(false)
    }
}
