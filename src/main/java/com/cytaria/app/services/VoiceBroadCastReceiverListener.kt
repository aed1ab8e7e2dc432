/*
 * Callback through which VoiceBroadcastReceiver hands on each call intent it accepts.
 */
package com.cytaria.app.services

import android.content.Intent

interface VoiceBroadCastReceiverListener {
     fun onBroadCastReceiveCalled(intent: Intent)
}
