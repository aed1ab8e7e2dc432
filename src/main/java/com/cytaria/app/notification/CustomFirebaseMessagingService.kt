/*
 * Receives Firebase Cloud Messaging token updates and messages and sends each message to one
 * handler. onNewToken passes the token to AppsFlyer and MoEngage. onMessageReceived drops every
 * message while UserDataSingleton reports a call in progress. Otherwise it tests payload keys in a
 * fixed order: Twilio Voice invites go to TwilioIncomingCallNotificationService, Twilio
 * conversation messages become chat notifications, and Mixpanel and MoEngage payloads go to their
 * SDKs. Any other non-empty data becomes an app notification whose tap target depends on
 * activity_name. Every notification this class builds is posted through postNotification, which
 * creates the channel first.
 */
package com.cytaria.app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.appsflyer.AppsFlyerLib
import com.cytaria.app.R
import com.cytaria.app.activities.HomeActivity
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity
import com.cytaria.app.activities.teleconsultancy.QueueActivity
import com.cytaria.app.activities.teleconsultancy.TeleAppointmentMadeActivity
import com.cytaria.app.activities.teleconsultancy.TeleHealthRecordActvity
import com.cytaria.app.activities.teleconsultancy.TeleVideoActivity
import com.cytaria.app.services.TwilioIncomingCallNotificationService
import com.cytaria.app.utils.TwilioConversationManager
import com.cytaria.app.utils.UserDataSingleton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import com.twilio.voice.Voice

class CustomFirebaseMessagingService : FirebaseMessagingService() {

    var TAG = "FIREBASE-MSG"

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // AppsFlyer uses the token for uninstall tracking and MoEngage to push to this device, so
        // both need every refreshed token.
        AppsFlyerLib.getInstance().updateServerUninstallToken(this, token)
        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Returning here drops everything, including call invites, chat messages and marketing
        // pushes, for as long as the flag is set.
        if(UserDataSingleton.isCallInProgress){
            return
        }

        val data = remoteMessage.data
        // Kotlin's equals on a nullable String is null-safe, so a missing key simply fails this
        // test.
        if (remoteMessage.data["twi_message_type"].equals("twilio.voice.call")) {
            // handleMessage returns true when it recognised the payload and will invoke one of the
            // callbacks below; false leaves only the log line.
            if (Voice.handleMessage(this, data, object : MessageListener {
                override fun onCallInvite(callInvite: CallInvite) {
                    // Truncating to Int keeps the low 32 bits, so the id can be negative; for
                    // example 1,700,000,000,000 ms becomes -807,049,216.
                    val notificationId = System.currentTimeMillis()
                        .toInt()
                    handleInvite(callInvite, notificationId)
                }

                override fun onCancelledCallInvite(
                    cancelledCallInvite: CancelledCallInvite,
                    callException: CallException?
                ) {
                    handleCanceledCallInvite(cancelledCallInvite)
                }
            })) {
                return
            }
            Log.e("Twilio", "The message was not a valid Twilio Voice SDK payload: $data")
        } else if (remoteMessage.data.containsKey("twi_body")) {
            // No notification for the conversation that is already open on screen
            if (TwilioConversationManager.isChatScreenOnForeground) {
                if (TwilioConversationManager.conversationSID == remoteMessage.data["conversation_sid"]
                ) {
                    return
                } else {
                        sendTwilioNotification(remoteMessage)
                }
            } else {
                sendTwilioNotification(remoteMessage)
            }
        } else if (remoteMessage.data.containsKey("twi_message_type")) {
            return
        }
        else if (remoteMessage.data.containsKey("mp_message")) {
            // Mixpanel builds and posts its own notification from the message converted to an
            // Intent.
            MixpanelFCMMessagingService.showPushNotification(
                applicationContext,
                remoteMessage.toIntent()
            )
        }
        else if (MoEPushHelper.getInstance().isFromMoEngagePlatform(data)) {
            // MoEngage inspects the data map itself and handles display of its own pushes.
            MoEFireBaseHelper.getInstance()
                .passPushPayload(this, data)
        }
        else if (remoteMessage.data.isNotEmpty()) {

            try {

                // Messages carrying this key (AppsFlyer uninstall-tracking pings) never show a
                // notification.
                if (remoteMessage.data.keys.contains("af-uinstall-tracking")){
                    return
                }
                sendNotification(remoteMessage)
            } catch (e: Exception) {
                Log.i("EXCEPTION", e.toString())
                logCrash(e.toString(), "CustomFirebaseMessegingService", remoteMessage)
            }

            // Runs after sendNotification succeeds or throws, but not after the uninstall-tracking
            // return.
            remoteMessage.notification?.let {
                Log.i(TAG, "Message Notification Body: ${it.body}")
            }
        }
    }

    /**
     * Uses author as the title and twi_body as the text; either may be absent, leaving that field
     * empty.
     */
    private fun sendTwilioNotification(remoteMessage: RemoteMessage) {

        val title = remoteMessage.data["author"]
        val message = remoteMessage.data["twi_body"]

        val channelId = getString(R.string.default_notification_channel_id)


        // Implicit broadcast of the INTENT_FILTER action with no extras; sendNotification sends
        // the same signal for the consultation-related activity names.
        sendBroadcast(Intent("INTENT_FILTER"))
        val intent = Intent(this, ConsultDoctorActivity::class.java).putExtra("route", "1")


        // PendingIntents are matched by target and request code, not by extras. With code 0 and
        // FLAG_UPDATE_CURRENT, a later notification for ConsultDoctorActivity overwrites this
        // one's extras, including one from sendNotification.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )


        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.cytaria_icon_blue)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(false)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)

        postNotification(channelId, notificationBuilder)
    }

    private fun postNotification(channelId: String, notificationBuilder: NotificationCompat.Builder) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating one that already exists does not reset it, so
        // calling this before every post is enough to ensure the channel is present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "channel title",
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        // Every notification posted here has the fixed id 0, so each replaces the one already
        // shown.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Builds the notification for generic data payloads; activity_name chooses the tap target, and
     * everything else opens HomeActivity.
     */
    private fun sendNotification(remoteMessage: RemoteMessage) {

        // Video calls open the call screen directly and also post a call notification. NEW_TASK is
        // needed because this starts from a service context.
        if (remoteMessage.data["notificationType"] == "video_call") {
            // Each value is copied into an extra, some under renamed keys such as conversationID
            // to conversationId; a missing key becomes a null extra.
            val conversationId = remoteMessage.data["conversationID"]
            val bookingId = remoteMessage.data["bookingID"]
            val accessToken = remoteMessage.data["accessToken"]

            val roomId = remoteMessage.data["roomID"]
            val calleeIdentity = remoteMessage.data["userID"]
            val patientName = remoteMessage.data["patientName"]

            val callerIdentity = remoteMessage.data["doctorID"]
            val doctorName = remoteMessage.data["doctorName"]


            val intent = Intent(
                this,
                TeleVideoActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            intent.putExtra("conversationId", conversationId)
            intent.putExtra("bookingId", bookingId)
            intent.putExtra("accessToken", accessToken)

            intent.putExtra("roomId", roomId)
            intent.putExtra("calleeIdentity", calleeIdentity)
            intent.putExtra("patientName", patientName)

            intent.putExtra("callerIdentity", callerIdentity)
            intent.putExtra("doctorName", doctorName)

            startActivity(intent)

            // A background start can be blocked, so the call screen is also offered as a notification.
            val callPendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val callChannelId = getString(R.string.default_notification_channel_id)
            postNotification(callChannelId, NotificationCompat.Builder(this, callChannelId)
                .setSmallIcon(R.drawable.cytaria_icon_blue)
                .setContentTitle(doctorName)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentIntent(callPendingIntent)
                .setFullScreenIntent(callPendingIntent, true))

            // Returning skips the generic path, so a video call yields only the call notification.
            return
        }

        // A null or unlisted activity_name leaves the default HomeActivity intent without extras.
        val sendingActivity: String? = remoteMessage.data["activity_name"]
        // Absent keys become empty strings, which is what the id checks below test for.
        val id: String? = remoteMessage.data["id"] ?: ""
        val title: String? = remoteMessage.data["title"] ?: ""
        val message: String? = remoteMessage.data["message"] ?: ""
        var orderId: String? = remoteMessage.data["order_id"] ?: ""

        var intent:Intent = Intent(this, HomeActivity::class.java)



        when (sendingActivity) {
            "HealthRecordActivity" -> {
                sendBroadcast(Intent("INTENT_FILTER"))
                // For example, HealthRecordActivity with no id key gives id "", so the tap still
                // opens HomeActivity, though the broadcast has already gone out.
                if (id != ""){
                     intent = Intent(this, TeleHealthRecordActvity::class.java)
                    intent.putExtra("healthRecordId", id)
                }
            }
            "ConsultDoctorActivity" -> {
                sendBroadcast(Intent("INTENT_FILTER"))
                // Opens QueueActivity with no extras, whatever id the payload has.
                intent = Intent(this, QueueActivity::class.java)
            }

            "OrderRating" -> {
                sendBroadcast(Intent("INTENT_FILTER"))


                intent = Intent(this, HomeActivity::class.java)
                // Keeps HomeActivity as the target but adds title, order id, message and the
                // activity name; each missing key arrives as an empty string.
                intent.putExtra("title", title)
                intent.putExtra("order_id", orderId)
                intent.putExtra("message", message)
                intent.putExtra("sendingActivity", sendingActivity)



            }



            "AppointmentMadeActivity" ->{

                sendBroadcast(Intent("INTENT_FILTER"))
                // The payload id is passed on as bookingId; when it is empty, the tap falls back
                // to HomeActivity.
                if (id != ""){
                    intent = Intent(this, TeleAppointmentMadeActivity::class.java)
                    intent.putExtra("bookingId", id)
                }




            }

            "MyAppointmentActivity"->{
                sendBroadcast(Intent("INTENT_FILTER"))
                // Same target and route extra as sendTwilioNotification, so both reuse one
                // PendingIntent.
                intent = Intent(this, ConsultDoctorActivity::class.java).putExtra("route", "1")
            }

            else -> {

            }
        }



        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(this,channelId)
            .setSmallIcon(R.drawable.cytaria_icon_blue)
            .setContentTitle(remoteMessage.notification?.title ?: title)
            .setContentText(remoteMessage.notification?.body ?: message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)

        postNotification(channelId, notificationBuilder)

    }


    /**
     * Sets the error text, a caller label and the message's toString as custom keys, then records
     * a new empty Exception. The report's stack trace therefore points into logCrash, and the
     * original error survives only as text.
     */
    private fun logCrash(error: String, activityName: String, remoteMessage: RemoteMessage) {
        val crashlytics = FirebaseCrashlytics.getInstance()

        try {
            crashlytics.setCustomKey("error", error)
            crashlytics.setCustomKey("activity", activityName)
            crashlytics.setCustomKey("notification", remoteMessage.toString())
            crashlytics.recordException(Exception())
        } catch (crash: Exception) {
            // If setting a key throws, a bare exception is still recorded, with whichever keys
            // were set before the failure.
            crashlytics.recordException(Exception())
        }
    }



    /**
     * The action and extra names link this service to TwilioIncomingCallNotificationService;
     * CallInvite is Parcelable, so it can travel in the Intent.
     */
    private fun handleInvite(callInvite: CallInvite, notificationId: Int) {
        val intent = Intent(
            this,
            TwilioIncomingCallNotificationService::class.java
        )
        intent.action = "ACTION_INCOMING_CALL"
        intent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
        intent.putExtra("INCOMING_CALL_INVITE", callInvite)
        startService(intent)
    }

    /**
     * Uses ACTION_CANCEL_CALL and, unlike handleInvite, passes no notification id.
     */
    private fun handleCanceledCallInvite(cancelledCallInvite: CancelledCallInvite) {
        val intent = Intent(
            this,
            TwilioIncomingCallNotificationService::class.java
        )
        intent.action = "ACTION_CANCEL_CALL"
        intent.putExtra("CANCELLED_CALL_INVITE", cancelledCallInvite)
        startService(intent)
    }

}
