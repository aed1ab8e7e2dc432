/*
 * Callback contract for reporting a PagingState with an optional message.
 */
package com.cytaria.app.activities.expressDelivery

import com.cytaria.app.activities.expressDelivery.data.PagingState

interface PagingStateListener {
    fun onState(state: PagingState, message: Any? = null)
}
