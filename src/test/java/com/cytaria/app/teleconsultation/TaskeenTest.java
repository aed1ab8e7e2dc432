package com.cytaria.app.teleconsultation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.TaskeenActivity;
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity;
import com.google.android.material.navigation.NavigationView;
import com.cytaria.app.models.SessionManagement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mental-health consult, from the home's drawer to "Consult a Doctor". */
@RunWith(RobolectricTestRunner.class)
public class TaskeenTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theDrawerOpensTheMentalHealthDoctorsAndConsultNowGoesOn() {
        Context context = RuntimeEnvironment.getApplication();
        new SessionManagement(context).createLoginSession("7", "Ali", "Khan", "ali@example.com", "54000", "hash7", "03001234567", "1990-01-01");
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        org.robolectric.Shadows.shadowOf(home).clearNextStartedActivities();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.taskeen_menu, 0);

        TaskeenActivity taskeen = BookAppointmentTest.next(home, TaskeenActivity.class);
        StandIn.idleUntil(() -> "Dr. Bilal Aziz".equals(((TextView) taskeen.findViewById(R.id.doc_name2)).getText().toString()));
        assertEquals("Dr. Hina Rauf", ((TextView) taskeen.findViewById(R.id.doc_name)).getText().toString());
        assertEquals("10:00 AM - ", ((TextView) taskeen.findViewById(R.id.start_time)).getText().toString());

        taskeen.findViewById(R.id.consult_now_taskeen_btn).performClick();
        BookAppointmentTest.next(taskeen, ConsultDoctorActivity.class);
        assertEquals(1, standIn.server.requestsTo("doctor/is_doctor/7").size());
    }
}
