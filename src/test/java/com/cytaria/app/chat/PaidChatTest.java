package com.cytaria.app.chat;

import static com.cytaria.app.StandIn.started;
import static com.cytaria.app.chat.ChatConsultTest.node;
import static com.cytaria.app.chat.ChatConsultTest.put;
import static com.cytaria.app.chat.ChatConsultTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.HomeActivity;
import com.cytaria.app.activities.PaidMessageActivity;
import com.cytaria.app.activities.PatientAppointmentList;
import com.cytaria.app.activities.PostConsultationActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.VideoChatActivity;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.notification.Token;
import com.cytaria.app.prescriptions.PrescriptionUploadTest;
import com.cytaria.app.utils.UserDataSingleton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PaidChatTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().setValue(null);
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "7", "Sara", "Khan", "sara@example.com", "54000", "hash-7", "03001234567", "1990-01-01");
    }

    /** The user's booking with Dr Noor, before its window and payment are set. */
    private JsonObject bookingWithDrNoor() {
        JsonObject booking = new JsonObject();
        booking.addProperty("user_id", "7");
        booking.addProperty("doctor_name", "Dr Noor");
        booking.addProperty("patient_name", "Sara Khan");
        booking.addProperty("specialization", "Dermatologist");
        booking.addProperty("doctor_firebase_id", "doc1");
        return booking;
    }

    /** Signs a new patient in to chat and puts them and Dr Noor, with the doctor's extra fields, among the users; answers the patient's id. */
    private static String patientAndDrNoor(String... doctorFields) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("sara" + System.nanoTime() + "@example.com", "secret-1");
        String patient = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> doctor = node("id", "doc1", "user_id", "56", "user_name", "Dr Noor", "user_type", "doctor");
        doctor.putAll(node(doctorFields));
        put("users/doc1", doctor);
        put("users/" + patient, node("id", patient, "user_id", "7", "user_name", "Sara", "user_type", "user"));
        return patient;
    }

    /** The patient's chat with Dr Noor, whose device has a token, after a first message and its notification. */
    private PaidMessageActivity chatAfterAFirstMessage() {
        patientAndDrNoor();
        FirebaseDatabase.getInstance().getReference("Tokens").child("doc1").setValue(new Token("device-of-dr-noor"));
        PaidMessageActivity messages = Robolectric.buildActivity(PaidMessageActivity.class,
                new Intent().putExtra("user_id", "doc1").putExtra("consultation_id", "1045")).setup().get();
        send(messages, "I have a rash");
        StandIn.idleUntil(() -> standIn.server.state.table("push_messages").size() == 1);
        return messages;
    }

    private static void send(PaidMessageActivity messages, String text) {
        ((EditText) messages.findViewById(R.id.message_edittext)).setText(text);
        messages.findViewById(R.id.send_btn).performClick();
    }

    /** The notifications sent so far, each as its device token and body, once the one with the given text is among them. */
    private List<String> pushesUpTo(String text) {
        StandIn.idleUntil(() -> standIn.server.state.table("push_messages").stream()
                .anyMatch(push -> push.getAsJsonObject("data").get("body").getAsString().endsWith(text)));
        return standIn.server.state.table("push_messages").stream()
                .map(push -> push.get("to").getAsString() + " " + push.getAsJsonObject("data").get("body").getAsString()).collect(Collectors.toList());
    }

    /** Dr Noor's device gets a new token: earlier messages are not notified again, the next one goes to the new device. */
    @Test
    public void aNewTokenDoesNotRepeatEarlierNotifications() {
        PaidMessageActivity messages = chatAfterAFirstMessage();
        FirebaseDatabase.getInstance().getReference("Tokens").child("doc1").setValue(new Token("new-device-of-dr-noor"));
        ShadowLooper.idleMainLooper();
        send(messages, "It itches");
        assertEquals(List.of("device-of-dr-noor Sara: I have a rash", "new-device-of-dr-noor Sara: It itches"), pushesUpTo("It itches"));
    }

    /** The patient's profile changes as they send a second message: Dr Noor is told of that message, not the first again. */
    @Test
    public void aProfileChangeDoesNotRepeatTheFirstNotification() {
        PaidMessageActivity messages = chatAfterAFirstMessage();
        put("users/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/user_name", "Sara Khan");
        send(messages, "It itches");
        assertEquals(List.of("device-of-dr-noor Sara: I have a rash", "device-of-dr-noor Sara Khan: It itches"), pushesUpTo("It itches"));
    }

    /** Dr Noor ends the consultation while the patient's chat is open: the patient is sent to rate the doctor. */
    @Test
    public void theDoctorEndsWhileTheChatIsOpen() {
        String patient = patientAndDrNoor();
        put("paidQueue/1044", node("patient_id", patient, "status", "live", "time_stamp", "1"));
        PaidMessageActivity messages = Robolectric.buildActivity(PaidMessageActivity.class,
                new Intent().putExtra("user_id", "doc1").putExtra("consultation_id", "1044")).setup().get();
        put("paidQueue/1044/status", "completed");
        started(messages, PostConsultationActivity.class);
    }

    /** The camera's shot is sent in the chat though the screen was re-created while the camera was open. */
    @Test
    public void aCameraShotIsSentAfterRecreation() throws Exception {
        String patient = patientAndDrNoor();
        PrescriptionUploadTest.cameraApp(RuntimeEnvironment.getApplication());
        ActivityController<PaidMessageActivity> chat = Robolectric.buildActivity(PaidMessageActivity.class,
                new Intent().putExtra("user_id", "doc1").putExtra("consultation_id", "1046")).setup();
        chat.get().findViewById(R.id.camera_btn).performClick();
        ShadowActivity.IntentForResult camera;
        do camera = shadowOf(chat.get()).getNextStartedActivityForResult(); while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction()));
        PrescriptionUploadTest.shoot(RuntimeEnvironment.getApplication());
        chat.recreate();
        shadowOf(chat.get()).receiveResult(camera.intent, Activity.RESULT_OK, null);
        StandIn.idleUntil(() -> read("chats/doc1/" + patient) != null);
        assertEquals("image", ((Map<?, ?>) ((Map<?, ?>) read("chats/doc1/" + patient)).values().iterator().next()).get("type"));
    }

    /** In the paid appointment's window the patient starts the chat, writes to the doctor and calls by video. */
    @Test
    public void paidChatWithAVideoCall() {
        String patient = patientAndDrNoor("user_status", "online");
        FirebaseDatabase.getInstance().getReference("Tokens").child("doc1").setValue(new Token("device-of-dr-noor"));
        long now = System.currentTimeMillis() / 1000;
        JsonObject booking = bookingWithDrNoor();
        booking.addProperty("start", now - 600);
        booking.addProperty("end", now + 1200);
        booking.addProperty("paid", true);
        String consultation = standIn.server.state.insert("paid_bookings", booking).get("id").getAsString();

        PatientAppointmentList appointments = Robolectric.buildActivity(PatientAppointmentList.class).setup().get();
        RecyclerView list = appointments.findViewById(R.id.appointment_recycler_view);
        StandIn.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        StandIn.laidOut(list);
        list.getChildAt(0).findViewById(R.id.start_consultation_btn).performClick();
        Intent chat = started(appointments, PaidMessageActivity.class);
        assertEquals(consultation, chat.getStringExtra("consultation_id"));
        assertEquals("live", read("paidQueue/doc1/" + patient + "/status"));

        PaidMessageActivity messages = Robolectric.buildActivity(PaidMessageActivity.class, chat).setup().get();
        RecyclerView thread = messages.findViewById(R.id.message_rcv);
        StandIn.idleUntil(() -> thread.getAdapter() != null);
        ((EditText) messages.findViewById(R.id.message_edittext)).setText("I have a rash");
        messages.findViewById(R.id.send_btn).performClick();
        StandIn.idleUntil(() -> thread.getAdapter().getItemCount() == 1);
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) read("chats/doc1/" + patient)).values().iterator().next();
        assertEquals("I have a rash", sent.get("message"));
        StandIn.idleUntil(() -> !standIn.server.state.table("push_messages").isEmpty());
        assertEquals("device-of-dr-noor", standIn.server.state.table("push_messages").get(0).get("to").getAsString());

        messages.findViewById(R.id.phoneCallButton).performClick();
        Intent video = started(messages, VideoChatActivity.class);
        assertEquals("ringing", read("video_call/doc1/" + patient + "/call_status"));
        Robolectric.buildActivity(VideoChatActivity.class, video).setup();
        assertTrue(UserDataSingleton.INSTANCE.isCallInProgress());
    }

    /** The doctor's message waiting in the chat is marked seen once the patient opens it; one that arrives while the patient is away stays unseen until the patient comes back. */
    @Test
    public void theDoctorsMessageIsMarkedSeen() {
        String patient = patientAndDrNoor();
        Map<String, Object> message = node("sender", "doc1", "receiver", patient, "message", "How is the rash?", "type", "text", "time_stamp", "1");
        message.put("isSeen", false);
        put("chats/doc1/" + patient + "/m1", message);
        ActivityController<PaidMessageActivity> chat = Robolectric.buildActivity(PaidMessageActivity.class,
                new Intent().putExtra("user_id", "doc1").putExtra("consultation_id", "1043")).setup();
        StandIn.idleUntil(() -> Boolean.TRUE.equals(read("chats/doc1/" + patient + "/m1/isSeen")));

        chat.pause();
        message.put("message", "Any better?");
        message.put("time_stamp", "2");
        put("chats/doc1/" + patient + "/m2", message);
        ShadowLooper.idleMainLooper();
        assertEquals("unseen while the chat is away", false, read("chats/doc1/" + patient + "/m2/isSeen"));

        chat.resume();
        StandIn.idleUntil(() -> Boolean.TRUE.equals(read("chats/doc1/" + patient + "/m2/isSeen")));
    }

    /** A paid appointment without a booking window offers no way to join the queue. */
    @Test
    public void noWindowNoJoinButton() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("sara.nowindow@example.com", "secret-1");
        JsonObject booking = bookingWithDrNoor();
        booking.addProperty("paid", true);
        standIn.server.state.insert("paid_bookings", booking);

        PatientAppointmentList appointments = Robolectric.buildActivity(PatientAppointmentList.class).setup().get();
        RecyclerView list = appointments.findViewById(R.id.appointment_recycler_view);
        StandIn.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        StandIn.laidOut(list);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.start_consultation_btn).getVisibility());
    }

    /** The end: when the doctor has completed the session the patient is sent to rate the doctor, and the rating is kept. */
    @Test
    public void completedSessionIsRated() {
        String patient = patientAndDrNoor("specialty_id", "4");
        put("paidQueue/1042", node("patient_id", patient, "status", "completed", "time_stamp", "1"));

        PaidMessageActivity messages = Robolectric.buildActivity(PaidMessageActivity.class,
                new Intent().putExtra("user_id", "doc1").putExtra("consultation_id", "1042")).setup().get();
        Intent after = started(messages, PostConsultationActivity.class);
        PostConsultationActivity rate = Robolectric.buildActivity(PostConsultationActivity.class, after).setup().get();
        TextView question = rate.findViewById(R.id.textView2);
        StandIn.idleUntil(() -> question.getText().toString().contains("Dr Noor"));
        ((RatingBar) rate.findViewById(R.id.rating)).setRating(5);
        ((EditText) rate.findViewById(R.id.user_comment_text)).setText("Very helpful");
        rate.findViewById(R.id.user_submit__btn).performClick();

        StandIn.idleUntil(() -> !standIn.server.state.table("doctor_ratings").isEmpty());
        JsonObject rating = standIn.server.state.table("doctor_ratings").get(0);
        assertEquals("56", rating.get("doctor_id").getAsString());
        assertEquals("Very helpful", rating.get("comment").getAsString());
    }

    /** A doctor with no specialty on record is rated too, and the patient goes home. */
    @Test
    public void doctorWithoutSpecialtyIsRated() {
        String patient = patientAndDrNoor();
        put("paidQueue/1042", node("patient_id", patient, "status", "completed", "time_stamp", "1"));

        PaidMessageActivity messages = Robolectric.buildActivity(PaidMessageActivity.class,
                new Intent().putExtra("user_id", "doc1").putExtra("consultation_id", "1042")).setup().get();
        PostConsultationActivity rate = Robolectric.buildActivity(PostConsultationActivity.class,
                started(messages, PostConsultationActivity.class)).setup().get();
        TextView question = rate.findViewById(R.id.textView2);
        StandIn.idleUntil(() -> question.getText().toString().contains("Dr Noor"));
        ((RatingBar) rate.findViewById(R.id.rating)).setRating(5);
        ((EditText) rate.findViewById(R.id.user_comment_text)).setText("Very helpful");
        rate.findViewById(R.id.user_submit__btn).performClick();

        assertEquals(HomeActivity.class.getName(), started(rate, HomeActivity.class).getComponent().getClassName());
        assertEquals("56", standIn.server.state.table("doctor_ratings").get(0).get("doctor_id").getAsString());
    }
}
