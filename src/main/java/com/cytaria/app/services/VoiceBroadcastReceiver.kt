/*
 * Passes incoming-call and cancel-call broadcasts to one optional listener and ignores every other
 * action.
 */
package com.cytaria.app.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class VoiceBroadcastReceiver : BroadcastReceiver() {

    /**
     * Set by the owner; while it is null, matching broadcasts are dropped.
     */
    var voiceBroadCastReceiverListener:VoiceBroadCastReceiverListener ?= null
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent makes the non-null assertion throw before any action check.
        val action = intent!!.action

        if (action != null) {
            when (action) {
                "ACTION_INCOMING_CALL",
                "ACTION_CANCEL_CALL" -> voiceBroadCastReceiverListener?.let { it.onBroadCastReceiveCalled(intent) }
            }
        }

    }
}
