package com.cytaria.app.chat;

import static com.cytaria.app.StandIn.started;
import static com.cytaria.app.chat.ChatConsultTest.node;
import static com.cytaria.app.chat.ChatConsultTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.AppointmentFormActivity;
import com.cytaria.app.activities.ChatHomeActivity;
import com.cytaria.app.activities.ConsultationPaymentActivity;
import com.cytaria.app.activities.PaidDoctorListActivity;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.WebViewActivity;
import com.cytaria.app.models.ChatUser;
import com.cytaria.app.models.ConsultationBookingData;
import com.cytaria.app.models.PCIPayModel;
import com.cytaria.app.models.SessionManagement;
import com.cytaria.app.models.TokenData;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaidAppointmentTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().setValue(null);
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "7", "Sara", "Khan", "sara@example.com", "54000", "hash-7", "03001234567", "1990-01-01");
    }

    /** A paid specialty picked on the chat home shows its doctor with the fee; booking opens the appointment form with that doctor, and the filled form opens the payment screen with the booking. */
    @Test
    public void specialistDoctorIsShownAndBooked() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("sara.books" + System.nanoTime() + "@example.com", "secret-1");
        String patient = FirebaseAuth.getInstance().getCurrentUser().getUid();
        put("users/" + patient, node("id", patient, "user_id", "7", "user_name", "Sara", "user_type", "user", "phone", "03001234567"));
        put("specialty/5", node("id", "5", "type", "Dermatologist", "status", "enabled", "paid", "enabled"));
        ChatHomeActivity home = Robolectric.buildActivity(ChatHomeActivity.class,
                new Intent().putExtra("openPaidPopup", true)).setup().get();
        RecyclerView specialties = ShadowDialog.getLatestDialog().findViewById(R.id.specialist_rcv);
        StandIn.idleUntil(() -> specialties.getAdapter().getItemCount() == 1);
        StandIn.laidOut(specialties);
        specialties.getChildAt(0).performClick();
        Intent doctorList = started(home, PaidDoctorListActivity.class);

        put("doctors/d1", node("id", "d1", "user_id", "55", "user_name", "Dr Aslam", "specialty_id", "4",
                "specialty", "Dermatologist", "fees", "1500", "message", "Skin and hair"));
        put("doctors/d2", node("id", "d2", "user_id", "56", "user_name", "Dr Noor", "specialty_id", "5",
                "specialty", "Dermatologist", "fees", "900"));

        PaidDoctorListActivity list = Robolectric.buildActivity(PaidDoctorListActivity.class, doctorList).setup().get();
        TextView fees = list.findViewById(R.id.feesText);
        StandIn.idleUntil(() -> "Fees: 900 PKR".equals(fees.getText().toString()));
        assertEquals("Dr Noor", ((TextView) list.findViewById(R.id.doctor_name)).getText().toString());
        list.findViewById(R.id.paid_consult_btn).performClick();
        Intent form = started(list, AppointmentFormActivity.class);
        assertEquals("d2", ((ChatUser) form.getSerializableExtra("doctorObject")).getId());

        // the form: the region, city and area pickers load in turn; the patient's details, then proceed
        AppointmentFormActivity details = Robolectric.buildActivity(AppointmentFormActivity.class, form).setup().get();
        Spinner areas = details.findViewById(R.id.areas_spinner_shipping);
        StandIn.idleUntil(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 1);
        areas.setSelection(1);
        ((Spinner) details.findViewById(R.id.gender_spinner)).setSelection(1);
        ((EditText) details.findViewById(R.id.full_name_edittext)).setText("Sara Khan");
        ((EditText) details.findViewById(R.id.age_edittext)).setText("34");
        ((EditText) details.findViewById(R.id.mobile_number_edittext)).setText("03001234567");
        ((EditText) details.findViewById(R.id.street_text_shipping)).setText("12 Mall Road");
        ((EditText) details.findViewById(R.id.postal_code)).setText("75600");
        details.findViewById(R.id.proceedToPayment).performClick();

        ConsultationPaymentActivity pay = Robolectric.buildActivity(ConsultationPaymentActivity.class,
                started(details, ConsultationPaymentActivity.class)).setup().get();
        assertEquals("Dr Noor", ((TextView) pay.findViewById(R.id.tvDoctorName)).getText().toString());
        assertEquals("900.0", ((TextView) pay.findViewById(R.id.tvTobePaidValue)).getText().toString());
        ConsultationBookingData booking = pay.getBookingData();
        assertEquals("56", booking.getDoctorId());
        assertEquals("Sara Khan", booking.getPatientName());
        assertEquals("Female", booking.getPatientGender());
        assertEquals(34, booking.getPatientAge());
    }

    private ConsultationPaymentActivity paymentScreen() {
        ConsultationBookingData booking = new ConsultationBookingData();
        booking.setUserId("7");
        booking.setDoctorId("56");
        booking.setSpecialization("Dermatologist");
        booking.setSpecializationId("5");
        booking.setPatientName("Sara Khan");
        booking.setPatientAge(34);
        booking.setPatientGender("Female");
        booking.setGrandTotal(900);
        Intent intent = new Intent().putExtra("model", booking).putExtra("doctorName", "Dr Noor")
                .putExtra("doctorId", "d2").putExtra("specialization", "Dermatologist").putExtra("fee", "900");
        return Robolectric.buildActivity(ConsultationPaymentActivity.class, intent).setup().get();
    }

    /** The payment screen with one saved card of the user's, once its list shows the card. */
    private ConsultationPaymentActivity paymentScreenWithASavedCard() {
        JsonObject card = new JsonObject();
        card.addProperty("user_id", "7");
        card.addProperty("name", "Sara Khan");
        card.addProperty("cardNumber", "4111 XXXX XXXX 1111");
        card.addProperty("expiry", "1228");
        standIn.server.state.insert("card_tokens", card);

        ConsultationPaymentActivity pay = paymentScreen();
        RecyclerView cards = pay.findViewById(R.id.rvCards);
        StandIn.idleUntil(() -> cards.getAdapter().getItemCount() == 1);
        return pay;
    }

    /** Paying with a saved card keeps the booking unpaid and opens the card's 3-D Secure page. */
    @Test
    public void payingWithASavedCardOpensTheSecurePage() {
        ConsultationPaymentActivity pay = paymentScreenWithASavedCard();
        RecyclerView cards = pay.findViewById(R.id.rvCards);
        StandIn.laidOut(cards);
        cards.getChildAt(0).findViewById(R.id.rbCard).performClick();
        pay.findViewById(R.id.buttonConfirmOrder).performClick();

        Intent secure = started(pay, WebViewActivity.class);
        assertTrue(secure.getBooleanExtra("consultation", false));
        JsonObject booking = standIn.server.state.table("paid_bookings").get(0);
        assertTrue(secure.getStringExtra("url").endsWith("/card_page/" + booking.get("id").getAsString()));
        assertEquals("Sara Khan", booking.get("patient_name").getAsString());
        assertFalse(booking.get("paid").getAsBoolean());
    }

    /** Without a card picked, nothing is sent. */
    @Test
    public void noCardNoPayment() {
        ConsultationPaymentActivity pay = paymentScreen();
        pay.findViewById(R.id.buttonConfirmOrder).performClick();
        assertEquals("Please select a card", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.requestsTo("booking/payment").isEmpty());
    }

    /** A card added on the screen, picked again after a saved card, is the one paid with. */
    @Test
    public void theNewCardPickedAgainIsPaidWith() throws Exception {
        ConsultationPaymentActivity pay = paymentScreenWithASavedCard();
        RecyclerView cards = pay.findViewById(R.id.rvCards);
        PCIPayModel entered = new PCIPayModel();
        entered.setEncryptedData("encrypted-new-card");
        entered.setOperation("ONE_TIME_PAYMENT");
        TokenData added = new TokenData();
        added.setId("000");
        added.setName("Sara Khan");
        added.setCardNumber("5555555555554444");
        added.setExpiry("12/29");
        added.setToken(entered.getEncryptedData());
        added.setOperation(entered.getOperation());
        pay.getResultCard(added, entered, -1);
        StandIn.laidOut(cards);
        cards.getChildAt(0).findViewById(R.id.rbCard).performClick();
        cards.getChildAt(1).findViewById(R.id.rbCard).performClick();
        pay.findViewById(R.id.buttonConfirmOrder).performClick();

        StandIn.idleUntil(() -> !standIn.server.requestsTo("booking/payment").isEmpty());
        assertTrue(standIn.server.requestsTo("booking/payment").get(0).contains("\"token\":\"encrypted-new-card\""));
    }
}
