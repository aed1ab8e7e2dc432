/*
 * Holds the cancellation dialog's loading flag, a success message read from saved arguments, and
 * one-shot dismiss, close and success events. cancelSubscription turns loading on and calls the
 * unsubscribe use case for the current user. On success it fires the success event, and on failure
 * it shows a toast; either way it then clears loading. The mutable LiveData fields stay private
 * and are exposed read-only.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.cytaria.app.activities.LocationSingleton
import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent
import com.cytaria.app.base.ViewError
import com.cytaria.app.features.dawaaiplus.subscribed.domain.UnSubscribeUseCase
import com.cytaria.app.manager.ToastManager
import com.cytaria.app.utils.default
import com.cytaria.app.utils.trigger
import javax.inject.Inject

class CancelSubscriptionViewModel @Inject constructor(private val unSubscribeUseCase: UnSubscribeUseCase, private val toastManager: ToastManager, private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val _progressVisibility: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val actionDismissDialog: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val actionCancellationSuccess: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val actionCloseDialog: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    private val _successMessage: MutableLiveData<String> by lazy { MutableLiveData() }
    val progressVisibility: LiveData<Boolean>
        get() = _progressVisibility
    val successMessage: LiveData<String>
        get() = _successMessage

    private fun setLoading() {
        _progressVisibility.value = true
    }

    private fun hideLoading() {
        _progressVisibility.value = false
    }

    fun onInit() {
        // Reads the same "argsData" key that the directions class writes. When the key is absent,
        // the message stays unset.
        savedStateHandle.get<String>("argsData")?.let { _successMessage.value=it }
    }

    fun cancelSubscription() {
        setLoading()
        // A user id that doesn't parse as an integer becomes null and goes through default()
        // before the call. The first callback handles the success value and the second handles the
        // failure.
        unSubscribeUseCase.invoke(LocationSingleton.getUserId().toIntOrNull().default()).unzipResults({
            actionCancellationSuccess.trigger(it)
            hideLoading()
        }, {
            toastManager.showToast(it.message)
            hideLoading()
        })
    }

    fun dismissDialog() {
        actionDismissDialog.trigger()
    }

    fun onClose() {
        actionCloseDialog.trigger()
    }
}
