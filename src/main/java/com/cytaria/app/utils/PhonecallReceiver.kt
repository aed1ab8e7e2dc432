package com.cytaria.app.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import java.util.Date

/**
 * Turns the phone-state broadcasts into call events: an incoming call ringing, answered, ended or
 * missed, and an outgoing call started or ended. The state is kept between broadcasts because
 * each one only says what the line is doing now.
 */
abstract class PhonecallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_NEW_OUTGOING_CALL) {
            savedNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)
            return
        }
        val stateText = intent?.getStringExtra(TelephonyManager.EXTRA_STATE) ?: return
        @Suppress("DEPRECATION")
        val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        val state = when (stateText) {
            TelephonyManager.EXTRA_STATE_RINGING -> TelephonyManager.CALL_STATE_RINGING
            TelephonyManager.EXTRA_STATE_OFFHOOK -> TelephonyManager.CALL_STATE_OFFHOOK
            else -> TelephonyManager.CALL_STATE_IDLE
        }
        onCallStateChanged(context, state, number)
    }

    private fun onCallStateChanged(context: Context?, state: Int, number: String?) {
        if (lastState == state) return
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                isIncoming = true
                callStartTime = Date()
                savedNumber = number
                onIncomingCallReceived(context, number, callStartTime)
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false
                    callStartTime = Date()
                    onOutgoingCallStarted(context, savedNumber, callStartTime)
                } else {
                    isIncoming = true
                    callStartTime = Date()
                    onIncomingCallAnswered(context, savedNumber, callStartTime)
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                when {
                    lastState == TelephonyManager.CALL_STATE_RINGING ->
                        onMissedCall(context, savedNumber, callStartTime)
                    isIncoming -> onIncomingCallEnded(context, savedNumber, callStartTime, Date())
                    else -> onOutgoingCallEnded(context, savedNumber, callStartTime, Date())
                }
            }
        }
        lastState = state
    }

    protected abstract fun onIncomingCallReceived(ctx: Context?, number: String?, start: Date?)

    protected abstract fun onIncomingCallAnswered(ctx: Context?, number: String?, start: Date?)

    protected abstract fun onIncomingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?)

    protected abstract fun onOutgoingCallStarted(ctx: Context?, number: String?, start: Date?)

    protected abstract fun onOutgoingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?)

    protected abstract fun onMissedCall(ctx: Context?, number: String?, start: Date?)

    private companion object {
        // Shared by every receiver, since each broadcast only says what the line does now.
        var lastState = TelephonyManager.CALL_STATE_IDLE
        var callStartTime: Date? = null
        var isIncoming = false
        var savedNumber: String? = null
    }
}
