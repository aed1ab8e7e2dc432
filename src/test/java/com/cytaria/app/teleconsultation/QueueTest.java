package com.cytaria.app.teleconsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity;
import com.cytaria.app.activities.teleconsultancy.QueueActivity;
import com.cytaria.app.models.SessionManagement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** H3: "Chat now" opens the instant-consult queue; asking to be told when a doctor is free puts the user in it. */
@RunWith(RobolectricTestRunner.class)
public class QueueTest {

    @Rule
    public StandIn standIn = new StandIn();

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
}
