/*
 * Exposes a one-shot back-press event: onBackPressed emits Unit so an observer reacts once per
 * press.
 */
package com.cytaria.app.features.common

import com.cytaria.app.base.BaseViewModel
import com.cytaria.app.base.SingleLiveEvent

import javax.inject.Inject

class DefaultViewModel @Inject constructor(): BaseViewModel() {
    val actionBackPress: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

    fun onBackPressed() {
        actionBackPress.value = Unit
    }
}
