/*
 * Callback pair for receiving a messaging token or learning that getting one failed.
 */
package com.cytaria.app.utils

interface FirebaseTokenManagerListener {
    fun onFcmTokenReceived(token : String)
    fun onFcmTokenError()
}
