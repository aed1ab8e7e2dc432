/*
 * Lets view models collect Resource flows in viewModelScope, sending Success data and Error view
 * errors to callbacks, and run an action after a delay.
 */
package com.cytaria.app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    protected fun <T> unzipResults(
        flow: Flow<Resource<T>>,
        onSuccess: (T) -> Unit,
        onError: (ViewError) -> Unit,
    ) {
        viewModelScope.launch {
            // collectLatest cancels a still-running handler when a newer state arrives; Loading
            // states are ignored.
            flow.collectLatest { state ->
                when (state) {
                    is Resource.Success -> onSuccess(state.data)
                    is Resource.Error -> onError(state.viewError)
                    else -> {}
                }
            }
        }
    }

    /**
     * Needed because this extension has the same JVM signature as the member function above.
     */
    @JvmName("unzipFlowResults")
    protected fun <T> Flow<Resource<T>>.unzipResults(onSuccess: (T) -> Unit, onError: (ViewError) -> Unit) =
        unzipResults(this, onSuccess, onError)

    protected open fun bitDelay(execute: () -> Unit) {
        viewModelScope.launch {
            delay(1000)
            execute.invoke()
        }
    }
}
