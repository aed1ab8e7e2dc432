package com.cytaria.app.prescriptions;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.cytaria.app.StandIn;
import com.cytaria.app.activities.PrescriptionLogActivity;
import com.cytaria.app.activities.R;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionLogTest {

    @Rule
    public StandIn standIn = new StandIn().signedIn();

    /**
     * The signed-in user's uploaded prescriptions are listed with their reference and status,
     * and the consultation tab lists the doctors' prescriptions for that user.
     */
    @Test
    public void myUploadedPrescriptionsAreListed() {
        Context context = RuntimeEnvironment.getApplication();
        JsonObject upload = new JsonObject();
        upload.addProperty("user_id", "42");
        upload.addProperty("reference", "RX-77");
        upload.addProperty("status", "Delivered");
        upload.addProperty("image", "rx77.jpg");
        standIn.server.state.insert("prescriptions", upload);

        PrescriptionLogActivity screen = Robolectric.buildActivity(PrescriptionLogActivity.class).setup().get();
        RecyclerView list = screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.prescriptions_rcv);
        RecyclerView consultations = screen.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.prescriptions_rcv);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        StandIn.laidOut(list);

        assertEquals("RX-77", ((TextView) list.getChildAt(0).findViewById(R.id.tvReferenceNoValue)).getText().toString());
        StandIn.idleUntil(() -> consultations.getAdapter().getItemCount() > 0);
        assertEquals(standIn.server.state.where("consultation_prescriptions", "patient_id", "42").size(),
                consultations.getAdapter().getItemCount());
        assertEquals("Delivered", ((TextView) list.getChildAt(0).findViewById(R.id.tvStatusValue)).getText().toString());
    }
}
