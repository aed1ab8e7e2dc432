package com.cytaria.app.teleconsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.PrescriptionThankyouActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity;
import com.cytaria.app.activities.teleconsultancy.RateDoctorActivity;
import com.cytaria.app.activities.teleconsultancy.TeleHealthRecordActvity;
import com.cytaria.app.activities.teleconsultancy.TeleThankYouActivity;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rating the doctor after a consultation; a health record and ordering its medicines. */
@RunWith(RobolectricTestRunner.class)
public class RateAndRecordsTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession("7", "Ali", "Khan", "ali@example.com", "54000", "hash7", "03001234567", "1990-01-01");
    }

    private RateDoctorActivity rate(float stars) {
        Intent intent = new Intent().putExtra("doctorID", "11").putExtra("chatType", "paid");
        RateDoctorActivity screen = Robolectric.buildActivity(RateDoctorActivity.class, intent).setup().get();
        ((RatingBar) screen.findViewById(R.id.rbRateDoctor)).setRating(stars);
        ((EditText) screen.findViewById(R.id.etComment)).setText("Very patient and clear");
        screen.findViewById(R.id.button_submit).performClick();
        return screen;
    }

    @Test
    public void aRatingIsSavedAndThanked() {
        RateDoctorActivity screen = rate(4f);
        BookAppointmentTest.next(screen, TeleThankYouActivity.class);

        JsonObject rating = standIn.server.state.find("ratings", "doctor_id", "11");
        assertEquals("7", rating.get("user_id").getAsString());
        assertEquals("4.0", rating.get("rating").getAsString());
        assertEquals("Very patient and clear", rating.get("comment").getAsString());
    }

    @Test
    public void oneStarIsNotARating() {
        RateDoctorActivity screen = rate(1f);
        assertEquals("Please rate the doctor", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.requestsTo("doctor/add_rating").isEmpty());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aHealthRecordsMedicinesAreOrdered() {
        ConsultDoctorActivity home = Robolectric.buildActivity(ConsultDoctorActivity.class, new Intent().putExtra("route", "2")).setup().get();
        RecyclerView records = home.findViewById(R.id.rvHealthRecords);
        StandIn.idleUntil(() -> records.getAdapter().getItemCount() > 0);
        assertEquals(standIn.server.state.where("health_records", "user_id", "7").size(), records.getAdapter().getItemCount());
        StandIn.laidOut(records).getChildAt(0).performClick();

        TeleHealthRecordActvity record = BookAppointmentTest.next(home, TeleHealthRecordActvity.class);
        record.findViewById(R.id.buttonPlaceOrder).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idleUntil(() -> shadowOf(record).peekNextStartedActivity() != null);

        Intent thanks = shadowOf(record).getNextStartedActivity();
        assertEquals(PrescriptionThankyouActivity.class.getName(), thanks.getComponent().getClassName());
        JsonObject order = standIn.server.state.find("prescription_orders", "consultation_prescription_id", "401");
        assertEquals("RX-" + order.get("id").getAsString(), thanks.getStringExtra("prescription_reference"));
    }

    /** A Plus member's record opened from the records list, its place-order button pressed: the "place-order" question shows. */
    private ActivityController<TeleHealthRecordActvity> askWhichOrderForAPlusRecord() {
        standIn.server.state.find("health_records", "id", "401").addProperty("cytariaPlusIcon", "https://api.cytaria.pk/plus.png");
        ConsultDoctorActivity home = Robolectric.buildActivity(ConsultDoctorActivity.class, new Intent().putExtra("route", "2")).setup().get();
        RecyclerView records = home.findViewById(R.id.rvHealthRecords);
        StandIn.idleUntil(() -> records.getAdapter().getItemCount() > 0);
        StandIn.laidOut(records).getChildAt(0).performClick();

        ActivityController<TeleHealthRecordActvity> controller = Robolectric.buildActivity(TeleHealthRecordActvity.class,
                StandIn.started(home, TeleHealthRecordActvity.class)).setup();
        controller.get().findViewById(R.id.buttonPlaceOrder).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller;
    }

    /** A Plus member's record asks which order to place; the Plus order reaches the server. */
    @Test
    public void aPlusRecordIsOrderedAsAPlusOrder() {
        TeleHealthRecordActvity record = askWhichOrderForAPlusRecord().get();
        android.app.Dialog choice = ((androidx.fragment.app.DialogFragment) record.getSupportFragmentManager().findFragmentByTag("place-order")).getDialog();
        ((android.widget.CompoundButton) choice.findViewById(R.id.cytariaPlusOrder)).setChecked(true);
        choice.findViewById(R.id.placeOrderButton).performClick();
        StandIn.idleUntil(() -> shadowOf(record).peekNextStartedActivity() != null);

        Intent thanks = shadowOf(record).getNextStartedActivity();
        assertEquals(PrescriptionThankyouActivity.class.getName(), thanks.getComponent().getClassName());
        JsonObject order = standIn.server.state.find("prescription_orders", "healthRecordId", "401");
        assertEquals("CytariaPlus", order.get("type").getAsString());
        assertEquals("7", order.get("userId").getAsString());
        assertEquals("RX-" + order.get("id").getAsString(), thanks.getStringExtra("prescription_reference"));
    }

    /** Turning the phone while the record asks which order to place re-creates the screen; it stays open and the question, whose answer is gone, closes. */
    @Test
    public void theOrderQuestionClosesWhenTheRecordIsRecreated() {
        ActivityController<TeleHealthRecordActvity> controller = askWhichOrderForAPlusRecord();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("place-order"));
        controller.recreate();
        StandIn.idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("place-order") == null);
        assertFalse(controller.get().isFinishing());
    }
}
