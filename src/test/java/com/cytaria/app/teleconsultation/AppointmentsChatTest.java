package com.cytaria.app.teleconsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity;
import com.cytaria.app.activities.teleconsultancy.RateDoctorActivity;
import com.cytaria.app.activities.teleconsultancy.TeleChatHistoryActivity;
import com.cytaria.app.activities.teleconsultancy.TeleVideoActivity;
import com.cytaria.app.activities.teleconsultancy.TeleVoiceCallActivity;
import com.cytaria.app.activities.teleconsultancy.TeleAppointmentMadeActivity;
import com.cytaria.app.activities.teleconsultancy.TeleBookAppointmentActivity;
import com.cytaria.app.activities.teleconsultancy.TelePicturePreviewActivity;
import com.cytaria.app.activities.teleconsultancy.TwilioChatActivity;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.utils.TwilioConversationManager;
import com.google.gson.JsonObject;
import com.stfalcon.chatkit.messages.MessageInput;
import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.Message;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My appointments, joining one and a past one's chat; the chat with the doctor, to its end. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsChatTest {

    @Rule
    public StandIn standIn = new StandIn();

    private JsonObject current;
    private JsonObject past;

    @Before
    public void signInWithTwoAppointments() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession("7", "Ali", "Khan", "ali@example.com", "54000", "hash7", "03001234567", "1990-01-01");
        current = booking("302", "In Progress");
        past = booking("303", "Completed");
        past.addProperty("doctor_id", "12");
        JsonObject line = new JsonObject();
        line.addProperty("room_id", "room-" + past.get("id").getAsString());
        line.addProperty("name", "7");
        line.addProperty("message", "My skin itches since Monday");
        line.addProperty("time", "2026-12-01 10:30:00");
        line.addProperty("type", "text");
        standIn.server.state.table("chat_messages").add(line);
    }

    private JsonObject booking(String slot, String status) {
        JsonObject booking = new JsonObject();
        booking.addProperty("user_id", "7");
        booking.addProperty("doctor_id", "11");
        booking.addProperty("slot_id", slot);
        booking.addProperty("status", status);
        booking.addProperty("date", "2027-01-04");
        booking.addProperty("start_time", "10:15 AM");
        booking.addProperty("patient_name", "Ali Khan");
        return standIn.server.state.insert("bookings", booking);
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof RecyclerView) {
            StandIn.laidOut(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private ConsultDoctorActivity appointments() {
        ConsultDoctorActivity home = Robolectric.buildActivity(ConsultDoctorActivity.class,
                new Intent().putExtra("route", "1")).setup().get();
        RecyclerView upcoming = home.findViewById(R.id.rvUpcoming);
        StandIn.idleUntil(() -> upcoming.getAdapter().getItemCount() == 1);
        return home;
    }

    /** Begin now on the appointment in progress: its chat token, the instructions, then the chat. */
    private TwilioChatActivity beginNow() {
        ConsultDoctorActivity home = appointments();
        RecyclerView upcoming = home.findViewById(R.id.rvUpcoming);
        StandIn.laidOut(upcoming).getChildAt(0).findViewById(R.id.buttonBegin).performClick();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog instructions = ShadowDialog.getLatestDialog();
        instructions.findViewById(R.id.btnContinue).performClick();
        TwilioChatActivity chat = BookAppointmentTest.next(home, TwilioChatActivity.class);
        StandIn.idleUntil(() -> chat.findViewById(R.id.pbImageUpload).getVisibility() == View.GONE);
        return chat;
    }

    @Test
    public void myAppointmentsAreListedAndBeginNowOpensTheChatWithTheDoctor() {
        ConsultDoctorActivity home = appointments();
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvPrevious)).getAdapter().getItemCount());

        TwilioChatActivity chat = beginNow();
        assertEquals("Dr. Sana Malik", ((TextView) chat.findViewById(R.id.tvChatName)).getText().toString());
        assertEquals(1, standIn.server.requestsTo("getAccessTokenForPatient").size());
    }

    @Test
    public void aPastConsultationsChatIsShown() {
        ConsultDoctorActivity home = appointments();
        RecyclerView previous = home.findViewById(R.id.rvPrevious);
        StandIn.laidOut(previous).getChildAt(0).findViewById(R.id.buttonViewHealthRecord).performClick();

        TeleChatHistoryActivity history = BookAppointmentTest.next(home, TeleChatHistoryActivity.class);
        StandIn.idleUntil(() -> shows(history.findViewById(R.id.messagesList), "My skin itches since Monday"));
    }

    @Test
    public void theChatCarriesBothSidesAndEndingItAsksForARating() {
        TwilioChatActivity chat = beginNow();
        MessageInput input = chat.findViewById(R.id.input);
        input.getInputEditText().setText("I have a fever");
        input.getChildAt(2).performClick();
        StandIn.idleUntil(() -> shows(chat.findViewById(R.id.messagesList), "I have a fever"));

        // the doctor answers from the doctor's own client in the same conversation
        String conversation = "conversation-" + current.get("id").getAsString();
        ConversationsClient.create(chat, "x.eyJncmFudHMiOnsiaWRlbnRpdHkiOiIxMSJ9fQ.", ConversationsClient.Properties.newBuilder().createProperties(),
                new CallbackListener<ConversationsClient>() {
                    @Override
                    public void onSuccess(ConversationsClient doctor) {
                        doctor.getConversation(conversation, new CallbackListener<Conversation>() {
                            @Override
                            public void onSuccess(Conversation open) {
                                open.sendMessage(Message.options().withBody("Take paracetamol"), sent -> { });
                            }
                        });
                    }
                });
        StandIn.idleUntil(() -> shows(chat.findViewById(R.id.messagesList), "Take paracetamol"));

        chat.findViewById(R.id.ibEnd).performClick();
        yes();
        StandIn.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent rate = shadowOf(chat).getNextStartedActivity();
        assertEquals(RateDoctorActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals("11", rate.getStringExtra("doctorID"));
        StandIn.idleUntil(() -> "Completed".equals(current.get("status").getAsString()));
    }

    private void grantCallPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    private void yes() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** A voice call to the doctor from the chat rings, connects, mutes and hangs up. */
    @Test
    public void aVoiceCallToTheDoctorConnects() {
        grantCallPermissions();
        TwilioChatActivity chat = beginNow();
        chat.findViewById(R.id.ibCall).performClick();
        yes();

        TeleVoiceCallActivity call = BookAppointmentTest.next(chat, TeleVoiceCallActivity.class);
        assertEquals("Dr. Sana Malik", ((TextView) call.findViewById(R.id.tvCalleeName)).getText().toString());
        StandIn.idleUntil(() -> call.findViewById(R.id.chronometer).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, call.findViewById(R.id.layoutOngoingCall).getVisibility());
        call.findViewById(R.id.buttonCancelCall).performClick();
        assertTrue(call.isFinishing());
    }

    /** A video call tells the doctor of it and opens the call on the booking's token. */
    @Test
    public void aVideoCallNotifiesTheDoctorAndOpensTheCall() {
        grantCallPermissions();
        TwilioChatActivity chat = beginNow();
        chat.findViewById(R.id.ibVideoCall).performClick();
        yes();

        TeleVideoActivity video = BookAppointmentTest.next(chat, TeleVideoActivity.class);
        JsonObject invite = standIn.server.state.find("video_invites", "bookingID", current.get("id").getAsString());
        assertEquals("11", invite.get("userID").getAsString());
        assertEquals("doctor", invite.get("userType").getAsString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!video.isFinishing());
        video.findViewById(R.id.buttonCancelCall).performClick();
        assertTrue(video.isFinishing());
    }

    /** A picture picked from the gallery is sent in the chat and opens in the preview. */
    @Test
    public void aPictureIsSentInTheChatAndPreviewed() throws Exception {
        // a device starts Picasso's provider from the merged manifest
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        TwilioChatActivity chat = beginNow();
        java.io.File picture = new java.io.File(chat.getCacheDir(), "rash.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ((MessageInput) chat.findViewById(R.id.input)).getChildAt(0).performClick();
        chat.findViewById(R.id.attachmentChooseImage).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick;
        do pick = shadowOf(chat).getNextStartedActivityForResult(); while (!Intent.ACTION_CHOOSER.equals(pick.intent.getAction()));
        shadowOf(chat).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));

        RecyclerView messages = chat.findViewById(R.id.messagesList);
        StandIn.idleUntil(() -> messages.getAdapter().getItemCount() == 2); // the picture under its day's header
        StandIn.laidOut(messages).findViewHolderForAdapterPosition(0).itemView.performClick();
        // the preview answers when it closes, as the picker does, so the chat knows it is back
        org.robolectric.shadows.ShadowActivity.IntentForResult shown = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(TelePicturePreviewActivity.class.getName(), shown.intent.getComponent().getClassName());
        assertTrue("a result comes back only to a request code of 0 or more", shown.requestCode >= 0);
        TelePicturePreviewActivity preview = Robolectric.buildActivity(TelePicturePreviewActivity.class, shown.intent).setup().get();
        assertTrue(preview.getIntent().getStringExtra("imageUrl").startsWith("file:"));
        preview.findViewById(R.id.ibBack).performClick();
        assertTrue(preview.isFinishing());

        // back in the chat, leaving it is reported again
        shadowOf(chat).receiveResult(shown.intent, shadowOf(preview).getResultCode(), null);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(chat);
        assertFalse(TwilioConversationManager.INSTANCE.isChatScreenOnForeground());
    }

    /** The user opens the attachment sheet, swipes it down shut and then leaves the chat: the user is reported offline. */
    @Test
    public void leavingAfterSwipingTheAttachmentSheetAwayReportsOffline() {
        TwilioChatActivity chat = beginNow();
        ViewGroup screen = chat.findViewById(R.id.conversationLayout);
        View sheet = chat.findViewById(R.id.selectAttachmentSheet);
        ((MessageInput) chat.findViewById(R.id.input)).getChildAt(0).performClick();
        StandIn.waitFor(() -> sheet.getHeight() > 0 && sheet.getBottom() == screen.getHeight());

        // a finger down on the sheet's top row, drawn down over the screen and lifted
        int[] at = new int[2];
        sheet.getLocationInWindow(at);
        float x = at[0] + sheet.getWidth() / 2f, y = at[1] + 10;
        long down = SystemClock.uptimeMillis();
        View window = chat.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 16 * i, MotionEvent.ACTION_MOVE, x, y + 15 * i, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 16 * 9, MotionEvent.ACTION_UP, x, y + 120, 0));
        StandIn.waitFor(() -> sheet.getTop() >= screen.getHeight());

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(chat);
        assertFalse("leaving the chat reports the user offline", TwilioConversationManager.INSTANCE.isChatScreenOnForeground());
    }

    /** The last of a dozen past appointments is scrolled to and its doctor booked again; a booking's push opens what it holds. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void aPastDoctorIsRebookedAndTheBookingsPushOpensIt() {
        for (int i = 0; i < 11; i++) booking("31" + i, "Completed");   // eleven more with Dr. Sana Malik after Dr. Omar Farooq's
        ConsultDoctorActivity home = appointments();
        RecyclerView previous = home.findViewById(R.id.rvPrevious);
        StandIn.waitFor(() -> previous.getAdapter().getItemCount() == 12 && !previous.isLayoutRequested());
        RecyclerView.ViewHolder last = previous.findViewHolderForAdapterPosition(11);
        assertTrue("the last row is laid out on the page", last != null);
        View again = last.itemView.findViewById(R.id.buttonBookAppointment);
        again.requestRectangleOnScreen(new Rect(0, 0, again.getWidth(), again.getHeight()), true);   // scrolled to, as a swipe up would
        Rect shown = new Rect();
        assertTrue("the last Book again is on the screen", again.getGlobalVisibleRect(shown) && shown.height() == again.getHeight());
        again.performClick();
        TeleBookAppointmentActivity book = BookAppointmentTest.next(home, TeleBookAppointmentActivity.class);
        StandIn.idleUntil(() -> "Dr. Sana Malik".equals(((TextView) book.findViewById(R.id.tvDoctorName)).getText().toString()));

        // the push the service turns into this screen carries the booking id
        TeleAppointmentMadeActivity made = Robolectric.buildActivity(TeleAppointmentMadeActivity.class,
                new Intent().putExtra("bookingId", current.get("id").getAsString())).setup().get();
        StandIn.idleUntil(() -> "Dr. Sana Malik".equals(((TextView) made.findViewById(R.id.tvDoctorName)).getText().toString()));
        assertEquals("Rs. 800", ((TextView) made.findViewById(R.id.tvConsultationFee)).getText().toString());
        assertEquals("Your consultation will start at \n10:15 AM", ((TextView) made.findViewById(R.id.tvConsultationTime)).getText().toString());
    }
}
