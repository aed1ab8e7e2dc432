package com.cytaria.app.utils

/**
 * The outcome of a payment page: success with what the page returned, or an error message.
 */
interface WebViewClientCallback {
    fun onSuccess(vararg args: Any?)

    fun onError(message: String)
}
