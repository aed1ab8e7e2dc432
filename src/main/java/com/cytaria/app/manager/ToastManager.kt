package com.cytaria.app.manager

/**
 * Shows short messages to the user from view models.
 */
interface ToastManager {

    fun showToast(message: String)
}
