/*
 * Runs the incoming-call flow for Twilio Voice invites, with onStartCommand routing each intent by
 * action to show, accept, reject or cancel a call. An incoming call sets the shared in-progress
 * flag. On Android O and later it also puts the service in the foreground with a notification
 * whose buttons come back to this service and whose content opens TeleVoiceCallActivity. The
 * invite is then handed to that activity when it may start. Accept, reject and cancel each first
 * leave the foreground, which clears the flag and removes the notification. App visibility picks a
 * low or high importance channel.
 */
package com.cytaria.app.services

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cytaria.app.R
import com.cytaria.app.activities.teleconsultancy.TeleVoiceCallActivity
import com.cytaria.app.utils.UserDataSingleton
import com.twilio.voice.CallInvite

class TwilioIncomingCallNotificationService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Used only as the log tag in setCallInProgressNotification.
     */
    private val TAG: String = TwilioIncomingCallNotificationService::class.java.simpleName

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // An intent without an action does nothing, and unknown actions match no branch of the
        // when.
        val action = intent.action
        if (action != null) {

            val callInvite: CallInvite? = intent.getParcelableExtra("INCOMING_CALL_INVITE")
            // Defaults to 0 when absent; startForeground rejects an id of 0, so senders of
            // ACTION_INCOMING_CALL must supply a non-zero id.
            val notificationId = intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0)
            // ACTION_CANCEL_CALL passes the whole intent on, while the other actions use only the
            // parsed invite and id, and reject ignores the id.
            when (action) {
                "ACTION_INCOMING_CALL" -> handleIncomingCall(callInvite, notificationId)
                "ACTION_ACCEPT" -> accept(callInvite, notificationId)
                "ACTION_REJECT" -> reject(callInvite)
                "ACTION_CANCEL_CALL" -> handleCancelledCall(intent)
            }
        }
        // START_NOT_STICKY means the system does not recreate the service after its process is
        // killed.
        return START_NOT_STICKY
    }

    /*
 * Create an Android notification.  For Android Oreo and above, a notification channel is created.
 */
    private fun createNotification(callInvite: CallInvite?, notificationId: Int, channelImportance: Int): Notification {
        // The notification's content and full-screen launch open TeleVoiceCallActivity with the
        // invite and id, under an action distinct from the one sendCallInviteToActivity uses.
        val intent = Intent(this, TeleVoiceCallActivity::class.java)
        intent.action = "ACTION_INCOMING_CALL_NOTIFICATION"
        intent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
        intent.putExtra("INCOMING_CALL_INVITE", callInvite)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Using notificationId as the request code keeps pending intents of different calls apart.
        // FLAG_UPDATE_CURRENT replaces the extras of one with the same id, and a mutability flag
        // such as FLAG_IMMUTABLE is required when targeting Android 12.
        val pendingIntent = PendingIntent.getActivity(
                this,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val extras = Bundle()
        // Null when there is no invite.
        extras.putString("CALL_SID", callInvite?.callSid)

        val notification: Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId: String = createChannel(channelImportance)
            // With no invite or no Name parameter the text becomes "null is calling." because
            // concatenating a nullable value renders null as text.
            notification = buildNotification(callInvite?.customParameters?.get("Name") + " is calling.",
                    pendingIntent,
                    extras,
                    callInvite,
                    notificationId,
                    channelId)
        } else {
            // Without channels, sound, lights and the bundled ringtone are set on the notification
            // itself. This branch adds no answer or decline actions.
            notification = NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.accept_call)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(callInvite?.customParameters?.get("Name") + " is calling.")
                    .setAutoCancel(false)
                    .setDefaults(android.app.Notification.DEFAULT_SOUND or android.app.Notification.DEFAULT_LIGHTS)
                    .setExtras(extras)
                    .setOngoing(true)
                    .setSound(Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.incoming))
                    .setContentIntent(pendingIntent)
                    .setGroup("test_app_notification")
                    .setColor(Color.rgb(214, 10, 37)).build()
        }
        return notification
    }

    private fun buildNotification(text: String, pendingIntent: PendingIntent,
                                  extras: Bundle, callInvite: CallInvite?,
                                  notificationId: Int, channelId: String): Notification {
        // The decline and answer buttons come back into onStartCommand as ACTION_REJECT and
        // ACTION_ACCEPT, carrying the same invite and id.
        val rejectIntent = Intent(applicationContext, TwilioIncomingCallNotificationService::class.java)
        rejectIntent.action = "ACTION_REJECT"
        rejectIntent.putExtra("INCOMING_CALL_INVITE", callInvite)
        rejectIntent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
        // Both use request code 0 and stay distinct only because their actions differ.
        // FLAG_UPDATE_CURRENT makes a later call replace the extras of earlier pending intents
        // with the same action.
        val piRejectIntent = PendingIntent.getService(applicationContext, 0, rejectIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val acceptIntent = Intent(applicationContext, TwilioIncomingCallNotificationService::class.java)
        acceptIntent.action = "ACTION_ACCEPT"
        acceptIntent.putExtra("INCOMING_CALL_INVITE", callInvite)
        acceptIntent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
        val piAcceptIntent = PendingIntent.getService(applicationContext, 0, acceptIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The full-screen intent reuses the content pending intent. CATEGORY_CALL with ongoing set
        // and auto-cancel off keeps the notification until endForeground removes it.
        val builder = Notification.Builder(applicationContext, channelId)
                .setSmallIcon(R.drawable.ic_call_end_white_24dp)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text)
                .setTicker("Call_STATUS")
                .setCategory(Notification.CATEGORY_CALL)
                .setExtras(extras)
                .setOngoing(true)
                .setAutoCancel(false)
                .addAction(R.drawable.reject_call, getString(R.string.decline), piRejectIntent)
                .addAction(R.drawable.accept_call, getString(R.string.answer), piAcceptIntent)
                .setFullScreenIntent(pendingIntent, true)
        return builder.build()
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(channelImportance: Int): String {
        // Two channel ids exist because a channel's importance cannot be changed once created.
        // IMPORTANCE_LOW selects the low channel and any other value selects the high one.
        var callInviteChannelId = "notification-channel-high-importance"
        val callInviteChannelName = "Primary Voice Channel"
        var notificationChannel = NotificationChannel(callInviteChannelId,
                callInviteChannelName, NotificationManager.IMPORTANCE_HIGH)
        if (channelImportance == NotificationManager.IMPORTANCE_LOW) {
            callInviteChannelId = "notification-channel-low-importance"
            notificationChannel = NotificationChannel(callInviteChannelId,
                    callInviteChannelName, NotificationManager.IMPORTANCE_LOW)
        }
        // Light colour, vibration and private lockscreen visibility apply to either channel;
        // creating a channel that already exists does not reset its importance.
        notificationChannel.lightColor = Color.GREEN
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationChannel.enableVibration(true)
        notificationManager.createNotificationChannel(notificationChannel)
        return callInviteChannelId
    }

    private fun accept(callInvite: CallInvite?, notificationId: Int) {
        // endForeground clears the in-progress flag, so the accepted call sets it again after it.
        endForeground()
        UserDataSingleton.setCallInProgress(true)
        val activityIntent = Intent(this, TeleVoiceCallActivity::class.java)
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activityIntent.putExtra("INCOMING_CALL_INVITE", callInvite)
        activityIntent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
        activityIntent.action = "ACTION_ACCEPT"
        // NEW_TASK is needed to start an activity from a service context, and SINGLE_TOP delivers
        // the intent to an existing top instance instead of stacking a new one.
        startActivity(activityIntent)
    }

    private fun reject(callInvite: CallInvite?) {
        endForeground()
        // A null invite skips the reject, leaving only the foreground cleanup.
        callInvite?.reject(applicationContext)
    }

    private fun handleCancelledCall(intent: Intent) {
        endForeground()
        // Rebroadcasts the received intent unchanged inside the process; a VoiceBroadcastReceiver
        // registered locally forwards ACTION_CANCEL_CALL to its listener.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun handleIncomingCall(callInvite: CallInvite?, notificationId: Int) {
        // The flag is set before any notification is built. Below Android O no notification is
        // posted and the service does not enter the foreground.
        UserDataSingleton.setCallInProgress(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setCallInProgressNotification(callInvite, notificationId)
        }
        sendCallInviteToActivity(callInvite, notificationId)
    }

    /*
     * Send the notification and start this service in foreground.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    @TargetApi(Build.VERSION_CODES.O)
    private fun setCallInProgressNotification(callInvite: CallInvite?, notificationId: Int) {
        // A visible app gets the low-importance channel, where the call appears quietly. A hidden
        // app gets the high-importance channel, which permits a heads-up and the full-screen
        // launch.
        if (isAppVisible()) {
            Log.i(TAG, "setCallInProgressNotification - app is visible.")
            startForeground(notificationId, createNotification(callInvite, notificationId,
                    NotificationManager.IMPORTANCE_LOW))
        } else {
            Log.i(TAG, "setCallInProgressNotification - app is NOT visible.")
            startForeground(notificationId, createNotification(callInvite, notificationId,
                    NotificationManager.IMPORTANCE_HIGH))
        }
    }

    /*
     * Send the CallInvite to the TeleVoiceCallActivity
     */
    private fun sendCallInviteToActivity(callInvite: CallInvite?, notificationId: Int) {

        // From Android Q, background activity starts are restricted, so a hidden app relies on the
        // notification's full-screen intent to reach the call screen. Below Q the activity starts
        // even in the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isAppVisible()) {
            /**
             * On Android Q and above the activity is not launched while the app is in the background.
             */
            return
        }

        val intent = Intent(this, TeleVoiceCallActivity::class.java)
        intent.action = "ACTION_INCOMING_CALL"
        intent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
        intent.putExtra("INCOMING_CALL_INVITE", callInvite)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun endForeground() {
        // stopForeground(true) removes the foreground notification as well as leaving the
        // foreground state.
        UserDataSingleton.setCallInProgress(false)
        @Suppress("DEPRECATION")
        stopForeground(true)
    }

    /**
     * Checks if application is in foreground using ProcessLifecycleOwner.
     */
    private fun isAppVisible(): Boolean {
        // A process lifecycle of STARTED or RESUMED means at least one activity of the app is
        // visible.
        return ProcessLifecycleOwner
                .get()
                .lifecycle
                .currentState
                .isAtLeast(Lifecycle.State.STARTED)
    }

}
