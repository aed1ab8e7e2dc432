/*
 * Turns the call callbacks of PhonecallReceiver into a single signal. Only an answered incoming
 * call is passed on, as onCallReceived on the listener given at construction; the other call
 * events reach their overrides and go no further.
 */
package com.cytaria.app.utils

import android.content.Context
import java.util.Date

class CallReceiver(private var incomingListener: IncomingCallInterface) : PhonecallReceiver() {
    override fun onIncomingCallReceived(ctx: Context?, number: String?, start: Date?) {

    }

    override fun onIncomingCallAnswered(ctx: Context?, number: String?, start: Date?) {
        incomingListener.onCallReceived()

    }

    override fun onIncomingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?) {


    }

    override fun onOutgoingCallStarted(ctx: Context?, number: String?, start: Date?) {


    }

    override fun onOutgoingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?) {


    }

    override fun onMissedCall(ctx: Context?, number: String?, start: Date?) {


    }

    interface IncomingCallInterface {
        fun onCallReceived()

    }
}
