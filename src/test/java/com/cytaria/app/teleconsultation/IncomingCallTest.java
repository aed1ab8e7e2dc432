package com.cytaria.app.teleconsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.teleconsultancy.TeleVoiceCallActivity;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.notification.CustomFirebaseMessagingService;
import com.cytaria.app.services.TwilioIncomingCallNotificationService;
import com.cytaria.app.utils.UserDataSingleton;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The doctor calls; the push rings as a notification, its screen answers and the call connects. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

    @Rule
    public StandIn standIn = new StandIn();

    private Intent nextService(Application app, String action) {
        Intent intent;
        do intent = shadowOf(app).getNextStartedService();
        while (intent != null && (intent.getComponent() == null
                || !TwilioIncomingCallNotificationService.class.getName().equals(intent.getComponent().getClassName())));
        assertEquals(action, intent.getAction());
        return intent;
    }

    @Test
    public void anIncomingCallIsAnswered() {
        Application app = RuntimeEnvironment.getApplication();
        new SessionManagement(app).createLoginSession("7", "Ali", "Khan", "ali@example.com", "54000", "hash7", "03001234567", "1990-01-01");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        UserDataSingleton.INSTANCE.setCallInProgress(false);

        RemoteMessage push = new RemoteMessage.Builder("app").addData("twi_message_type", "twilio.voice.call")
                .addData("twi_call_sid", "CA11").addData("twi_params", "Name=Dr.%20Sana%20Malik").build();
        Robolectric.setupService(CustomFirebaseMessagingService.class).onMessageReceived(push);
        TwilioIncomingCallNotificationService service = Robolectric.buildService(TwilioIncomingCallNotificationService.class,
                nextService(app, "ACTION_INCOMING_CALL")).create().startCommand(0, 1).get();

        // the app is in the background: the call rings as a full-screen notification that opens the call screen
        Notification ringing = shadowOf(service).getLastForegroundNotification();
        TeleVoiceCallActivity call = Robolectric.buildActivity(TeleVoiceCallActivity.class,
                shadowOf(ringing.fullScreenIntent).getSavedIntent()).setup().get();
        assertEquals(View.VISIBLE, call.findViewById(R.id.layoutIncomingCall).getVisibility());
        assertEquals("Dr. Sana Malik", ((TextView) call.findViewById(R.id.tvCalleeName)).getText().toString());

        call.findViewById(R.id.buttonAnswer).performClick();
        Robolectric.buildService(TwilioIncomingCallNotificationService.class, nextService(app, "ACTION_ACCEPT")).create().startCommand(0, 2);
        assertTrue(UserDataSingleton.INSTANCE.isCallInProgress());   // the call screen already open gets the answer through onNewIntent, which does not set it
        TeleVoiceCallActivity answered = Robolectric.buildActivity(TeleVoiceCallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StandIn.idleUntil(() -> answered.findViewById(R.id.chronometer).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, answered.findViewById(R.id.layoutOngoingCall).getVisibility());
    }

    /** A voice call needs the microphone alone: without camera or storage the answer still accepts the call. */
    @Test
    public void theMicrophoneAloneAnswersACall() {
        Application app = RuntimeEnvironment.getApplication();
        new SessionManagement(app).createLoginSession("7", "Ali", "Khan", "ali@example.com", "54000", "hash7", "03001234567", "1990-01-01");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        UserDataSingleton.INSTANCE.setCallInProgress(false);

        RemoteMessage push = new RemoteMessage.Builder("app").addData("twi_message_type", "twilio.voice.call")
                .addData("twi_call_sid", "CA12").addData("twi_params", "Name=Dr.%20Sana%20Malik").build();
        Robolectric.setupService(CustomFirebaseMessagingService.class).onMessageReceived(push);
        TwilioIncomingCallNotificationService service = Robolectric.buildService(TwilioIncomingCallNotificationService.class,
                nextService(app, "ACTION_INCOMING_CALL")).create().startCommand(0, 1).get();
        TeleVoiceCallActivity call = Robolectric.buildActivity(TeleVoiceCallActivity.class,
                shadowOf(shadowOf(service).getLastForegroundNotification().fullScreenIntent).getSavedIntent()).setup().get();

        call.findViewById(R.id.buttonAnswer).performClick();
        nextService(app, "ACTION_ACCEPT");
    }
}
