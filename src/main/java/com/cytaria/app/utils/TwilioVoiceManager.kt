package com.cytaria.app.utils

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.ConnectOptions
import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener
import com.twilio.voice.Voice

/**
 * The patient's voice calls with the doctor through Twilio Voice: registration for incoming calls,
 * outgoing calls and answering invites. Everything is reported to the one listener set.
 */
object TwilioVoiceManager {

    private var listener: TwilioVoiceManagerListener? = null
    private var accessToken: String = ""

    private val callListener = object : Call.Listener {
        override fun onConnectFailure(call: Call, callException: CallException) {
            listener?.onCallConnectionFailure(call, callException.message.orEmpty())
        }

        override fun onRinging(call: Call) {
            listener?.onCallRinging(call)
        }

        override fun onConnected(call: Call) {
            listener?.onCallConnected(call)
        }

        override fun onReconnecting(call: Call, callException: CallException) {
            listener?.onCallReconnecting(call, callException.message.orEmpty())
        }

        override fun onReconnected(call: Call) {
            listener?.onCallReconnected(call)
        }

        override fun onDisconnected(call: Call, callException: CallException?) {
            listener?.onCallDisconnected(call, callException?.message.orEmpty())
        }
    }

    private val registrationListener = object : RegistrationListener {
        override fun onRegistered(accessToken: String, fcmToken: String) {
            listener?.onSdkRegistered()
        }

        override fun onError(
            registrationException: RegistrationException,
            accessToken: String,
            fcmToken: String
        ) {
            listener?.onSdkRegistrationError(registrationException.message.orEmpty())
        }
    }

    fun setListener(listener: TwilioVoiceManagerListener) {
        this.listener = listener
    }

    fun setAccessToken(accessToken: String) {
        this.accessToken = accessToken
    }

    /** Registers this device's push token so calls to the patient arrive as pushes. */
    fun registerVoiceSdk() {
        val fcmToken = try {
            FirebaseInstanceId.getInstance().token
        } catch (e: IllegalStateException) {
            null
        }
        if (fcmToken.isNullOrEmpty()) {
            listener?.onSdkRegistrationError("No push token to register")
            return
        }
        Voice.register(accessToken, Voice.RegistrationChannel.FCM, fcmToken, registrationListener)
    }

    /** Calls [calleeIdentity]; [callerName] travels with the call so the doctor sees who calls. */
    fun connectToCall(context: Context, callerIdentity: String, calleeIdentity: String, callerName: String) {
        val params = mapOf("to" to calleeIdentity, "from" to callerIdentity, "Name" to callerName)
        Voice.connect(context, ConnectOptions.Builder(accessToken).params(params).build(), callListener)
    }

    fun answerCall(context: Context, callInvite: CallInvite?) {
        callInvite?.accept(context, callListener)
    }
}
