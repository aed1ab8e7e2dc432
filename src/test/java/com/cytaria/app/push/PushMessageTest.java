package com.cytaria.app.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity;
import com.cytaria.app.activities.teleconsultancy.TeleHealthRecordActvity;
import com.cytaria.app.activities.teleconsultancy.TeleVideoActivity;
import com.cytaria.app.notification.CustomFirebaseMessagingService;
import com.cytaria.app.notification.FirebaseIdService;
import com.cytaria.app.services.TwilioIncomingCallNotificationService;
import com.cytaria.app.utils.TwilioConversationManager;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Rule
    public StandIn standIn = new StandIn();

    private static RemoteMessage push(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        return new RemoteMessage(bundle);
    }

    /** A data push naming its screen posts a notification that opens that screen with the push's id. */
    @Test
    public void aHealthRecordPushNotifiesAndOpensTheRecord() {
        CustomFirebaseMessagingService service = Robolectric.buildService(CustomFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("activity_name", "HealthRecordActivity", "id", "42",
                "gcm.n.e", "1", "gcm.n.title", "Your health record", "gcm.n.body", "The doctor added notes"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Your health record", shadowOf(shown).getContentTitle().toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(TeleHealthRecordActvity.class.getName(), open.getComponent().getClassName());
        assertEquals("42", open.getStringExtra("healthRecordId"));
    }

    /** A data-only push shows the title and message it carries. */
    @Test
    public void aDataOnlyPushShowsItsTitleAndMessage() {
        CustomFirebaseMessagingService service = Robolectric.buildService(CustomFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("activity_name", "ConsultDoctorActivity",
                "title", "Your doctor is ready", "message", "Join the queue now"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Your doctor is ready", shadowOf(shown).getContentTitle().toString());
        assertEquals("Join the queue now", shadowOf(shown).getContentText().toString());
    }

    /** A video-call push opens the call screen at once; a Twilio voice invite goes to the incoming-call service. */
    @Test
    public void callPushesOpenTheCallScreenOrTheIncomingCall() {
        CustomFirebaseMessagingService service = Robolectric.buildService(CustomFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("notificationType", "video_call", "roomID", "room-9", "doctorName", "Dr Ali"));
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeleVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("room-9", video.getStringExtra("roomId"));

        service.onMessageReceived(push("twi_message_type", "twilio.voice.call", "twi_call_sid", "CA1",
                "twi_from", "client:doctor7", "twi_to", "client:patient3"));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TwilioIncomingCallNotificationService.class.getName(), call.getComponent().getClassName());
        assertEquals("ACTION_INCOMING_CALL", call.getAction());
    }

    /** A chat message push notifies and opens the consultations, unless that very chat is on screen. */
    @Test
    public void aChatMessageNotifiesUnlessItsChatIsOpen() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        CustomFirebaseMessagingService service = Robolectric.buildService(CustomFirebaseMessagingService.class).create().get();
        TwilioConversationManager.INSTANCE.initializeWithAccessToken(service, "chat-token", "CH1");
        TwilioConversationManager.INSTANCE.onAppForegrounded();
        try {
            service.onMessageReceived(push("twi_body", "Hello", "author", "Dr Ali", "conversation_sid", "CH1"));
            assertEquals(0, shadowOf(manager).size());

            service.onMessageReceived(push("twi_body", "Any news?", "author", "Dr Sana", "conversation_sid", "CH2"));
        } finally {
            TwilioConversationManager.INSTANCE.onAppBackgrounded();
        }
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Dr Sana", shadowOf(shown).getContentTitle().toString());
        assertEquals("Any news?", shadowOf(shown).getContentText().toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ConsultDoctorActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("route"));
    }

    /** A new token is kept on the device, where the app start reads it to hand to MoEngage. */
    @Test
    public void aNewTokenIsKept() {
        FirebaseIdService service = Robolectric.buildService(FirebaseIdService.class).create().get();
        service.onNewToken("token-123");
        assertEquals("token-123", FirebaseIdService.getToken_2(RuntimeEnvironment.getApplication()));
    }
}
