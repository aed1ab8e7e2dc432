package com.cytaria.app.teleconsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity;
import com.cytaria.app.activities.teleconsultancy.QueueActivity;
import com.cytaria.app.activities.teleconsultancy.WaitingRoomActivity;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.utils.SocketManager;
import com.google.gson.JsonObject;

import android.widget.TextView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** "Chat now" opens the instant-consult queue; asking to be told when a doctor is free puts the user in it. */
@RunWith(RobolectricTestRunner.class)
public class QueueTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** The queue socket outlives the screen; closed here so it doesn't rejoin the next test's stand-in. */
    @After
    public void closeTheQueueSocket() {
        SocketManager.INSTANCE.disconnectSocket();
        SocketManager.INSTANCE.destroySocket();
    }

    @Test
    public void chatNowQueuesTheUserForTheNextFreeDoctor() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession("7", "Ali", "Khan", "ali@example.com", "54000", "hash7", "03001234567", "1990-01-01");
        ConsultDoctorActivity home = Robolectric.buildActivity(ConsultDoctorActivity.class).setup().get();
        home.findViewById(R.id.rlChatNowButton).performClick();

        QueueActivity queue = BookAppointmentTest.next(home, QueueActivity.class);
        queue.findViewById(R.id.buttonNotify).performClick();
        StandIn.idleUntil(queue::isFinishing);
        assertEquals("You are number 1 in the queue", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.state.find("queue", "user_id", "7") != null);
    }

    /** Destroying the queue socket while it is connected closes its connection. */
    @Test
    public void destroyingTheConnectedSocketClosesIt() {
        SocketManager.INSTANCE.connect();
        StandIn.idleUntil(() -> standIn.server.socketClients() == 1);
        SocketManager.INSTANCE.destroySocket();
        StandIn.idleUntil(() -> standIn.server.socketClients() == 0);
    }

    @Test
    public void theQueueSocketShowsThePlaceAndSendsThePatientToTheWaitingRoomWhenTheDoctorTakesThem() throws Exception {
        JsonObject waiting = new JsonObject();
        waiting.addProperty("user_id", "9");
        standIn.server.state.insert("queue", waiting);
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession("7", "Ali", "Khan", "ali@example.com", "54000", "hash7", "03001234567", "1990-01-01");
        QueueActivity queue = Robolectric.buildActivity(QueueActivity.class).setup().get();
        TextView place = queue.findViewById(R.id.tvPatientNumberDetail);
        StandIn.idleUntil(() -> place.getText().length() > 0);
        assertEquals("You are 2nd in line to speak to a Doctor", place.getText().toString());
        assertEquals("Patient Number: 2", ((TextView) queue.findViewById(R.id.tvPatientNumber)).getText().toString());

        // the doctor goes online and takes the two waiting patients in turn, as the doctor's console does
        standIn.server.state.find("doctors", "user_id", "801").addProperty("queue_status", "online");
        for (int taken = 0; taken < 2; taken++) {
            try (Response response = new OkHttpClient().newCall(new Request.Builder()
                    .url("https://socket-consultation.medistore.example/startChat/801/1").build()).execute()) {
                assertTrue(response.isSuccessful());
            }
        }
        WaitingRoomActivity room = BookAppointmentTest.next(queue, WaitingRoomActivity.class);
        assertEquals("Dr. Sana Malik will see you now", ((TextView) room.findViewById(R.id.textView3)).getText().toString());
    }
}
