package com.cytaria.app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    /**
     * Collects on viewModelScope, so collection stops when the ViewModel is cleared; collectLatest
     * cancels a still-running handler when a newer state arrives, and Loading is ignored.
     */
    protected fun unzipResults(
        flow: Flow<Resource<Any>>,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit,
    ) {
        viewModelScope.launch {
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
     * The same collection called on the use case's flow, with the success data and error typed.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("unzipFlowResults")
    protected fun <T : Any> Flow<Resource<T>>.unzipResults(
        onSuccess: (T) -> Unit,
        onError: (ViewError) -> Unit,
    ) = unzipResults(this, { onSuccess(it as T) }, { onError(it as ViewError) })

    /**
     * Runs the block one second later on viewModelScope; if the ViewModel is cleared first, the
     * block never runs.
     */
    protected open fun bitDelay(execute: () -> Unit) {
        viewModelScope.launch {
            delay(1000)
            execute.invoke()
        }
    }
}
