package com.cytaria.app.teleconsultation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity;
import com.cytaria.app.activities.teleconsultancy.TeleDoctorActivity;
import com.cytaria.app.models.SessionManagement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home's doctor consultation button opens "Consult a Doctor", or the doctor console for a doctor. */
@RunWith(RobolectricTestRunner.class)
public class ConsultDoctorHomeTest {

    @Rule
    public StandIn standIn = new StandIn();

    private Intent openConsultation(String userId) {
        Context context = RuntimeEnvironment.getApplication();
        new SessionManagement(context).createLoginSession(userId, "Sara", "Khan", "sara@example.com", "54000", "hash" + userId, "03001234567", "1990-01-01");
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.buttonDoctorConsultation).performClick();
        StandIn.idleUntil(() -> !standIn.server.requestsTo("doctor/is_doctor/" + userId).isEmpty() && home.isFinishing());
        Intent next;
        do next = shadowOf(home).getNextStartedActivity(); while (next != null && next.getComponent() != null
                && !next.getComponent().getClassName().contains("teleconsultancy"));
        return next;
    }

    @Test
    public void aPatientSeesTheSpecialities() {
        Intent next = openConsultation("7");
        assertEquals(ConsultDoctorActivity.class.getName(), next.getComponent().getClassName());

        ConsultDoctorActivity screen = Robolectric.buildActivity(ConsultDoctorActivity.class, next).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rvSpeciality);
        StandIn.idleUntil(() -> grid.getAdapter() != null);
        assertEquals(standIn.server.state.table("specialities").size(), grid.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aDoctorIsSentToTheDoctorConsole() {
        Intent next = openConsultation("801");
        assertEquals(TeleDoctorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("paid", RuntimeEnvironment.getApplication().getSharedPreferences("Doctor Type", Context.MODE_PRIVATE)
                .getString("doctorType", null));
    }
}
