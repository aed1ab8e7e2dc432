package com.cytaria.app.chat;

import static com.cytaria.app.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.ChatHomeActivity;
import com.cytaria.app.activities.ChatLoadingActivity;
import com.cytaria.app.activities.MessageActivity;
import com.cytaria.app.activities.PreConsultationActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.backgroundActions.DoctorForegroundService;
import com.cytaria.app.models.SessionManagement;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChatConsultTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void freshDatabase() {
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().setValue(null);
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "7", "Sara", "Khan", "sara@example.com", "54000", "hash-7", "03001234567", "1990-01-01");
    }

    static Map<String, Object> node(String... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static void put(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
    }

    static Object read(String path) {
        Object[] value = new Object[1];
        boolean[] done = new boolean[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                done[0] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        StandIn.idleUntil(() -> done[0]);
        return value[0];
    }
    /** The patient picks a specialty, accepts the agreement, joins the doctor's queue and is called in. */
    @Test
    public void patientJoinsTheQueueOfASpecialist() {
        put("users/doc1", node("id", "doc1", "user_id", "55", "user_name", "Dr Aslam", "user_type", "doctor",
                "queue_status", "online", "specialty_id", "9"));
        put("specialty/9", node("id", "9", "type", "Psychologist", "status", "enabled", "paid", "disabled", "fee", "500"));
        put("paidEnabled", "false");

        Intent again = started(Robolectric.buildActivity(ChatHomeActivity.class).setup().get(), ChatHomeActivity.class);
        ChatHomeActivity home = Robolectric.buildActivity(ChatHomeActivity.class, again).setup().get();
        StandIn.idleUntil(() -> home.findViewById(R.id.user_consult_btn) != null
                && "Begin Consultation".equals(((TextView) home.findViewById(R.id.user_consult_btn)).getText().toString()));
        home.findViewById(R.id.user_consult_btn).performClick();
        RecyclerView specialties = ShadowDialog.getLatestDialog().findViewById(R.id.specialist_rcv);
        StandIn.idleUntil(() -> specialties.getAdapter().getItemCount() == 1 && home.header != null);
        StandIn.laidOut(specialties);
        specialties.getChildAt(0).performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals("Consultation agreement", ((TextView) agreement.findViewById(R.id.header_text)).getText().toString());
        agreement.findViewById(R.id.agree_btn).performClick();

        Intent loading = started(home, ChatLoadingActivity.class);
        Intent queued = started(Robolectric.buildActivity(ChatLoadingActivity.class, loading).setup().get(), PreConsultationActivity.class);
        String patient = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals("pending", read("queue/doc1/" + patient + "/status"));
        StandIn.idleUntil(() -> !standIn.server.state.where("consult_fees", "firebase_user_id", patient).isEmpty());
        assertEquals("500", standIn.server.state.where("consult_fees", "firebase_user_id", patient).get(0).get("fee").getAsString());

        PreConsultationActivity waiting = Robolectric.buildActivity(PreConsultationActivity.class, queued).setup().get();
        TextView fee = waiting.findViewById(R.id.doctor_fee_text);
        StandIn.idleUntil(() -> "Rs. 500".equals(fee.getText().toString()));
        assertEquals("Soon", ((TextView) waiting.findViewById(R.id.user_queue_text)).getText().toString());
        put("queue/doc1/" + patient + "/status", "live");
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.button1) != null);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Intent chat = started(waiting, MessageActivity.class);
        assertEquals("doc1", chat.getStringExtra("user_id"));

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, chat).setup().get();
        TextView doctor = messages.findViewById(R.id.email_text);
        StandIn.idleUntil(() -> "Dr Aslam".equals(doctor.getText().toString()));
        ((EditText) messages.findViewById(R.id.message_edittext)).setText("I can't sleep well");
        messages.findViewById(R.id.send_btn).performClick();
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) read("chats/doc1/" + patient)).values().iterator().next();
        assertEquals("I can't sleep well", sent.get("message"));
    }

    /** The doctor's side: going online starts the doctor's service, and the next waiting patient is taken live. */
    @Test
    public void doctorGoesOnlineAndTakesTheNextPatient() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("dr.aslam@example.com", "secret-1");
        String doctor = FirebaseAuth.getInstance().getCurrentUser().getUid();
        put("users/" + doctor, node("id", doctor, "user_id", "55", "user_name", "Dr Aslam", "user_type", "doctor",
                "queue_status", "offline", "specialty_id", "9"));
        put("queue/" + doctor + "/patient1", node("patient_id", "patient1", "status", "pending", "time_stamp", "1000"));
        JsonObject fee = new JsonObject();
        fee.addProperty("firebase_user_id", "patient1");
        fee.addProperty("queue_flag", "0");
        standIn.server.state.insert("consult_fees", fee);

        ChatHomeActivity home = Robolectric.buildActivity(ChatHomeActivity.class).setup().get();
        StandIn.idleUntil(() -> home.findViewById(R.id.patient_text) != null
                && "1 patient".equals(((TextView) home.findViewById(R.id.patient_text)).getText().toString()));
        Switch online = home.findViewById(R.id.queue_status_switch);
        online.performClick();
        StandIn.idleUntil(() -> "Active".equals(online.getText().toString()));
        assertEquals("online", read("users/" + doctor + "/queue_status"));
        assertEquals(DoctorForegroundService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        DoctorForegroundService service = Robolectric.buildService(DoctorForegroundService.class).create().startCommand(0, 1).get();
        StandIn.idleUntil(() -> "No. of patients : 1".equals(String.valueOf(shadowOf(shadowOf(service)
                .getLastForegroundNotification()).getContentText())));

        home.findViewById(R.id.consult_btn).performClick();
        assertEquals("patient1", started(home, MessageActivity.class).getStringExtra("user_id"));
        assertEquals("live", read("queue/" + doctor + "/patient1/status"));
        StandIn.idleUntil(() -> "1".equals(standIn.server.state.table("consult_fees").get(0).get("queue_flag").getAsString()));
    }
}
