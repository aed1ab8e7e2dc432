package com.cytaria.app.utils

import com.cytaria.app.features.common.State

/**
 * Hears the loading state of a web page or request.
 */
interface StateListener {
    fun onState(state: State)
}
