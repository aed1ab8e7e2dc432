/*
 * Callback for a finished text value; shouldClearText returns true unless an implementer overrides
 * it.
 */
package com.cytaria.app.utils

interface OnDoneListener {
    fun shouldClearText(): Boolean {
        return true
    }

    fun onDone(value: String)
}
