/*
 * Sends analytics events to the Mixpanel instance obtained from TeleUtils, with or without a JSON
 * properties object. Any Exception thrown while tracking is logged with the event name instead of
 * reaching the caller.
 */
package com.cytaria.app.providers

import android.content.Context

import com.cytaria.app.utils.TeleUtils
import com.mixpanel.android.mpmetrics.MixpanelAPI

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

class DefaultMixPanelProvider @Inject constructor(
    @ApplicationContext context: Context
) : MixPanelProvider {

    /**
     * Fetched once at construction and reused for every event sent through this provider.
     */
    private val instance: MixpanelAPI = TeleUtils.getMixPanelInstance(context)

    override suspend fun trackEvent(eventName: String, attributes: JSONObject) {
        try {
            instance.track(eventName, attributes)
        } catch (e: Exception) {
            Timber.e(e, "Failed to post event $eventName")
        }
    }

    override suspend fun trackEvent(eventName: String) {
        try {
            instance.track(eventName)
        } catch (e: Exception) {
            Timber.e(e, "Failed to post event $eventName")
        }
    }

}
