package com.cytaria.app.teleconsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.teleconsultancy.TeleChatActivity;
import com.cytaria.app.activities.teleconsultancy.TeleDoctorActivity;
import com.cytaria.app.activities.teleconsultancy.TelePostConsultationActivity;
import com.cytaria.app.activities.teleconsultancy.TeleUploadPrescriptionActivity;
import com.cytaria.app.adapters.DoctorAppointmentListAdapter;
import com.cytaria.app.models.ChatStarted;
import com.cytaria.app.models.DoctorAppointmentModel;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;

/** The doctor goes online and takes the next patient; a paid consultation's chat; the doctor's feedback and prescription. */
@RunWith(RobolectricTestRunner.class)
public class DoctorConsoleTest {

    @Rule
    public StandIn standIn = new StandIn();

    private TeleDoctorActivity console(String doctorType) {
        Context context = RuntimeEnvironment.getApplication();
        new SessionManagement(context).createLoginSession("801", "Sana", "Malik", "sana@example.com", "54000", "hash801", "03001112223", "1985-02-02");
        context.getSharedPreferences("Doctor Type", Context.MODE_PRIVATE).edit().putString("doctorType", doctorType).apply();
        return Robolectric.buildActivity(TeleDoctorActivity.class).setup().get();
    }

    @Test
    public void anOnlineDoctorTakesTheLongestWaitingPatientThenGoesOffline() {
        JsonObject doctor = standIn.server.state.find("doctors", "user_id", "801");
        doctor.addProperty("queue_status", "online");
        for (String patient : new String[]{"7", "9"}) {
            JsonObject waiting = new JsonObject();
            waiting.addProperty("user_id", patient);
            standIn.server.state.insert("queue", waiting);
        }
        TeleDoctorActivity console = console("free");
        CompoundButton online = console.findViewById(R.id.switchQueue);
        StandIn.idleUntil(online::isChecked);
        assertEquals("Online", online.getText().toString());

        console.findViewById(R.id.buttonBeginConsultation).performClick();
        // the doctor's chat with the patient opens, as for a paid consultation
        TeleChatActivity chat = BookAppointmentTest.next(console, TeleChatActivity.class);
        JsonObject room = standIn.server.state.find("chat_rooms", "doctor_id", "11");
        assertEquals("7", room.get("patient_id").getAsString());
        assertEquals(new ChatStarted("7", "room-q" + room.get("id").getAsString()), chat.getIntent().getSerializableExtra("IDs"));
        assertEquals("doctor", chat.getIntent().getStringExtra("type"));
        assertEquals("free", chat.getIntent().getStringExtra("chatType"));
        assertEquals("9", standIn.server.state.table("queue").get(0).get("user_id").getAsString());

        online.setChecked(false);
        StandIn.idleUntil(() -> "offline".equals(doctor.get("queue_status").getAsString()));
    }

    @Test
    public void anOfflineDoctorIsAskedToGoOnline() {
        TeleDoctorActivity console = console("free");
        StandIn.idleUntil(() -> !standIn.server.requestsTo("doctor/get_doctor_queue_status/801").isEmpty());
        console.findViewById(R.id.buttonBeginConsultation).performClick();

        assertEquals("Please turn your queue status on!", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.requestsTo("startChat/801/1").isEmpty());
    }

    @Test
    public void theDoctorBeginsAPaidConsultationAndEndsIt() {
        JsonObject booking = new JsonObject();
        for (String[] field : new String[][]{{"user_id", "7"}, {"doctor_id", "11"}, {"slot_id", "301"}, {"status", "Confirmed"},
                {"date", "2027-01-04"}, {"start_time", "10:00 AM"}, {"patient_name", "Ali Khan"}, {"patient_age", "34"}, {"patient_gender", "Male"}}) {
            booking.addProperty(field[0], field[1]);
        }
        String id = standIn.server.state.insert("bookings", booking).get("id").getAsString();
        JsonObject line = new JsonObject();
        line.addProperty("room_id", "room-" + id);
        line.addProperty("name", "7");
        line.addProperty("message", "Hello doctor");
        line.addProperty("time", "2027-01-04 10:01:00");
        line.addProperty("type", "text");
        standIn.server.state.table("chat_messages").add(line);

        TeleDoctorActivity console = console("paid");
        RecyclerView appointments = console.findViewById(R.id.rvUpcoming);
        StandIn.idleUntil(() -> appointments.getAdapter().getItemCount() == 1);
        StandIn.laidOut(appointments).getChildAt(0).findViewById(R.id.buttonBegin).performClick();

        TeleChatActivity chat = BookAppointmentTest.next(console, TeleChatActivity.class);
        assertEquals("In Progress", booking.get("status").getAsString());
        StandIn.idleUntil(() -> AppointmentsChatTest.shows(chat.findViewById(R.id.messagesList), "Hello doctor"));
        chat.findViewById(R.id.ibBack).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TelePostConsultationActivity after = BookAppointmentTest.next(chat, TelePostConsultationActivity.class);
        after.findViewById(R.id.cvContinueWithoutPrescription).performClick();
        BookAppointmentTest.next(after, TeleDoctorActivity.class);
        JsonObject feedback = standIn.server.state.find("doctor_feedback", "user_id", "7");
        assertEquals("Continue without prescription", feedback.get("feedback").getAsString());
    }

    @Test
    public void thePrescriptionReachesThePatientsHealthRecords() throws Exception {
        console("paid");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelePostConsultationActivity.class)
                .putExtra("patientID", "7").putExtra("bookingID", "91").putExtra("roomID", "room-91");
        TelePostConsultationActivity after = Robolectric.buildActivity(TelePostConsultationActivity.class, intent).setup().get();
        after.findViewById(R.id.cvContinueWithPrescription).performClick();

        TeleUploadPrescriptionActivity upload = BookAppointmentTest.next(after, TeleUploadPrescriptionActivity.class);
        upload.findViewById(R.id.buttonUpload).performClick();
        assertEquals("Please select the prescription image", ShadowToast.getTextOfLatestToast());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://com.example.gallery/photos/5");
        shadowOf(upload.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        upload.findViewById(R.id.ivPrescription).performClick();
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        upload.findViewById(R.id.buttonUpload).performClick();

        BookAppointmentTest.next(upload, TeleDoctorActivity.class);
        assertEquals(2, standIn.server.state.where("health_records", "user_id", "7").size());
        assertEquals("Dr. Sana Malik", standIn.server.state.find("health_records", "room_id", "room-91").get("doctor_name").getAsString());
    }

    /** A paid doctor's appointment row that showed a booking without times shows the times of the booking it is reused for. */
    @Test
    public void anAppointmentRowReusedForABookingWithTimesShowsThem() {
        Gson gson = new Gson();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        DoctorAppointmentListAdapter adapter = new DoctorAppointmentListAdapter(Collections.singletonList(
                gson.fromJson("{\"patient_name\":\"Ali Khan\",\"patient_age\":\"34\"}", DoctorAppointmentModel.class)));
        list.setAdapter(adapter);
        StandIn.laidOut(list);

        adapter.setList(Collections.singletonList(gson.fromJson("{\"patient_name\":\"Sara Ali\",\"patient_age\":\"29\","
                + "\"booking_start\":\"10:00 AM\",\"booking_start_timestamp\":\"1798365600\","
                + "\"booking_end\":\"10:30 AM\",\"booking_end_timestamp\":\"1798367400\"}", DoctorAppointmentModel.class)));
        adapter.notifyDataSetChanged();
        View row = StandIn.row(StandIn.laidOut(list), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.starting_time).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ending_at_text).getVisibility());
    }

    /** The e-prescription screen switches its sections and suggests medicines as the doctor types. */
    @Test
    public void theEPrescriptionScreenSwitchesSectionsAndSuggestsMedicines() {
        com.cytaria.app.activities.teleconsultancy.TeleElectronicPrescriptionActivity screen = Robolectric.buildActivity(
                com.cytaria.app.activities.teleconsultancy.TeleElectronicPrescriptionActivity.class, new Intent()).setup().get();
        screen.findViewById(R.id.rlLab).performClick();
        assertEquals(android.view.View.VISIBLE, screen.binding.layoutLab.rlLabFields.getVisibility());
        assertEquals(android.view.View.GONE, screen.binding.layoutMedicine.rlMedicineFields.getVisibility());

        screen.findViewById(R.id.rlMedicine).performClick();
        assertEquals(android.view.View.VISIBLE, screen.binding.layoutMedicine.rlMedicineFields.getVisibility());
        screen.binding.layoutMedicine.autoCompleteMedicine.setText("Panadol");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS); // the search waits for typing to pause
        StandIn.idleUntil(() -> screen.getAutoCompleteAdapter() != null);
        assertEquals(1, screen.getAutoCompleteAdapter().getCount());
        assertEquals("Panadol 500mg Tablets", screen.getAutoCompleteAdapter().getItem(0).getElasticSearchSource().getTitle());
    }
}
