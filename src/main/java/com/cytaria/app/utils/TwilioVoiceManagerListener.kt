package com.cytaria.app.utils

import com.twilio.voice.Call

/**
 * What TwilioVoiceManager reports about registration and the current call.
 */
interface TwilioVoiceManagerListener {
    fun onSdkRegistered()

    fun onSdkRegistrationError(error: String)

    fun onCallConnectionFailure(call: Call, error: String)

    fun onCallRinging(call: Call)

    fun onCallConnected(call: Call)

    fun onCallReconnecting(call: Call, error: String)

    fun onCallReconnected(call: Call)

    fun onCallDisconnected(call: Call, error: String)
}
