/*
 * Declares suspending event tracking, with optional JSON attributes per event.
 */
package com.cytaria.app.providers

import org.json.JSONObject

interface MixPanelProvider {

    suspend fun trackEvent(eventName: String, attributes: JSONObject)

    suspend fun trackEvent(eventName: String)
}
