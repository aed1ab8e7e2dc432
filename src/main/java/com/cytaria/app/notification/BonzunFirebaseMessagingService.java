/*
 * Hands every incoming push message to Mixpanel's notification helper, converted to an Intent
 * first; the message is not inspected or filtered here.
 */
package com.cytaria.app.notification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService;

public class BonzunFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        MixpanelFCMMessagingService.showPushNotification(getApplicationContext(),remoteMessage.toIntent());
    }
}
