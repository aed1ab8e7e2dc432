package com.cytaria.app.teleconsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.WebViewActivity;
import com.cytaria.app.activities.teleconsultancy.ConsultDoctorActivity;
import com.cytaria.app.activities.teleconsultancy.SearchConsultancyActivity;
import com.cytaria.app.activities.teleconsultancy.TeleBookAppointmentActivity;
import com.cytaria.app.activities.teleconsultancy.TeleConfirmAppointmentActivity;
import com.cytaria.app.activities.teleconsultancy.TelePatientFormActivity;
import com.cytaria.app.activities.teleconsultancy.TelePaymentActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Pick a speciality, a doctor and a slot, fill the patient's details, pay and see the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class BookAppointmentTest {

    @Rule
    public StandIn standIn = new StandIn();

    private String userId;

    @Before
    public void signUp() {
        userId = StandIn.signUp("Ali Khan", "ali.khan@example.com", "ali12345");
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, StandIn.started(from, screen)).setup().get();
    }

    /** The speciality's first doctor, its first slot on 2027-01-04, and the patient form filled in. */
    private TelePaymentActivity upToPayment() {
        ConsultDoctorActivity home = Robolectric.buildActivity(ConsultDoctorActivity.class).setup().get();
        RecyclerView specialities = home.findViewById(R.id.rvSpeciality);
        StandIn.idleUntil(() -> specialities.getAdapter() != null);
        StandIn.laidOut(specialities).getChildAt(0).findViewById(R.id.itemSpeciality).performClick();

        SearchConsultancyActivity search = next(home, SearchConsultancyActivity.class);
        RecyclerView doctors = search.findViewById(R.id.rvDoctorsSearchResults);
        StandIn.idleUntil(() -> doctors.getAdapter() != null && doctors.getAdapter().getItemCount() > 0);
        assertEquals(standIn.server.state.where("doctors", "speciality_id", "1").size(), doctors.getAdapter().getItemCount());
        StandIn.laidOut(doctors).getChildAt(0).findViewById(R.id.itemView).performClick();

        TeleBookAppointmentActivity book = next(search, TeleBookAppointmentActivity.class);
        StandIn.idleUntil(() -> "Dr. Sana Malik".equals(((TextView) book.findViewById(R.id.tvDoctorName)).getText().toString()));
        // today has no slots; the date picker offers the doctor's day
        StandIn.idleUntil(() -> "No slots available".equals(ShadowToast.getTextOfLatestToast()));
        book.onDateSet(null, 2027, 0, 4);
        RecyclerView slots = book.findViewById(R.id.rvSlots);
        StandIn.idleUntil(() -> slots.getAdapter() != null && slots.getAdapter().getItemCount() == 2);
        StandIn.laidOut(slots).getChildAt(0).findViewById(R.id.itemView).performClick();
        book.findViewById(R.id.buttonBookAppointment).performClick();

        TelePatientFormActivity form = next(book, TelePatientFormActivity.class);
        Spinner areas = form.findViewById(R.id.areas_spinner_shipping);
        StandIn.idleUntil(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 1);
        areas.setSelection(1);
        ((EditText) form.findViewById(R.id.etFullName)).setText("Ali Khan");
        ((EditText) form.findViewById(R.id.etAge)).setText("34");
        ((EditText) form.findViewById(R.id.etMobileNumber)).setText("03001234567");
        ((EditText) form.findViewById(R.id.street_text_shipping)).setText("12 Mall Road");
        ((EditText) form.findViewById(R.id.postal_code)).setText("75600");
        form.findViewById(R.id.buttonContinueToPayment).performClick();

        TelePaymentActivity pay = next(form, TelePaymentActivity.class);
        StandIn.idleUntil(() -> "800.00".equals(((TextView) pay.findViewById(R.id.tvConsultationFee)).getText().toString()));
        return pay;
    }

    @Test
    public void cytariaCashPaysTheFeeAndTheAppointmentIsConfirmed() {
        JsonObject credit = new JsonObject();
        credit.addProperty("user_id", userId);
        credit.addProperty("credit", "1000");
        credit.addProperty("debit", "0");
        standIn.server.state.table("cytaria_cash_history").add(credit);
        TelePaymentActivity pay = upToPayment();
        StandIn.idleUntil(() -> !standIn.server.requestsTo("get_cytaria_cash/" + userId).isEmpty());
        ((CompoundButton) pay.findViewById(R.id.cbCytariaCash)).setChecked(true);
        StandIn.idleUntil(() -> "0.00".equals(((TextView) pay.findViewById(R.id.tvTobePaidValue)).getText().toString()));
        assertFalse(pay.findViewById(R.id.tvCreditDebit).isShown());   // no card choices left to make
        pay.findViewById(R.id.buttonConfirmOrder).performClick();

        TeleConfirmAppointmentActivity done = next(pay, TeleConfirmAppointmentActivity.class);
        StandIn.idleUntil(() -> "Dr. Sana Malik".equals(((TextView) done.findViewById(R.id.tvDoctorValue)).getText().toString()));
        assertFalse(done.findViewById(R.id.tvToken).isShown());   // no token heading without a token
        JsonObject booking = standIn.server.state.find("bookings", "slot_id", "301");
        assertEquals("Confirmed", booking.get("status").getAsString());
        assertEquals("Ali Khan", booking.get("patient_name").getAsString());
        // the debit lands in the history the cash history screen and the orders read
        assertEquals("800.0", standIn.server.state.where("cytaria_cash_history", "user_id", userId).get(1).get("debit").getAsString());
    }

    @Test
    public void aCardPaymentGoesToTheGatewayAndStaysUnpaid() {
        TelePaymentActivity pay = upToPayment();
        pay.findViewById(R.id.buttonConfirmOrder).performClick();
        StandIn.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);

        Intent gateway = shadowOf(pay).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), gateway.getComponent().getClassName());
        JsonObject booking = standIn.server.state.find("bookings", "slot_id", "301");
        assertEquals(gateway.getStringExtra("url"), "https://api.cytaria.pk/consultation/v3/booking/pay/" + booking.get("id").getAsString());
        assertEquals("Unpaid", booking.get("status").getAsString());
    }

    @Test
    public void easypaisaAtAShopGivesAPaymentTokenAndTheBookingWaitsForPayment() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Feature flags", Context.MODE_PRIVATE).edit().putInt("Easypaisa", 1).apply();
        TelePaymentActivity pay = upToPayment();
        pay.findViewById(R.id.cvEasyPaisa).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = pay.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet").getView();
        sheet.findViewById(R.id.tvEasypaisaShop).performClick();
        ((EditText) sheet.findViewById(R.id.etMobileNumber)).setText("0300-12345");
        sheet.findViewById(R.id.buttonConfirmPayment).performClick();
        assertEquals("Invalid Mobile Number", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.etMobileNumber)).setText("03001234567");
        sheet.findViewById(R.id.buttonConfirmPayment).performClick();

        TeleConfirmAppointmentActivity done = next(pay, TeleConfirmAppointmentActivity.class);
        JsonObject booking = standIn.server.state.find("bookings", "slot_id", "301");
        assertEquals("Unpaid", booking.get("status").getAsString());
        assertEquals(booking.get("payment_token").getAsString(), ((TextView) done.findViewById(R.id.tvTokenValue)).getText().toString());
        assertTrue(done.findViewById(R.id.tvTokenValue).isShown());
        assertEquals("Dr. Sana Malik", ((TextView) done.findViewById(R.id.tvDoctorValue)).getText().toString());
    }

    @Test
    public void thePatientFormRefusesAMissingAddress() {
        Intent intent = new Intent().putExtra("slotId", "301").putExtra("specialityId", "1")
                .putExtra("doctorId", 11).putExtra("consultationFee", "800");
        TelePatientFormActivity form = Robolectric.buildActivity(TelePatientFormActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.etFullName)).setText("Ali Khan");
        form.findViewById(R.id.buttonContinueToPayment).performClick();

        assertEquals("Invalid street address", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void thePatientFormWaitsForItsAreaList() {
        Intent intent = new Intent().putExtra("slotId", "301").putExtra("specialityId", "1")
                .putExtra("doctorId", 11).putExtra("consultationFee", "800");
        TelePatientFormActivity form = Robolectric.buildActivity(TelePatientFormActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.etFullName)).setText("Ali Khan");
        ((EditText) form.findViewById(R.id.etAge)).setText("34");
        ((EditText) form.findViewById(R.id.etMobileNumber)).setText("03001234567");
        ((EditText) form.findViewById(R.id.street_text_shipping)).setText("12 Mall Road");
        ((EditText) form.findViewById(R.id.postal_code)).setText("75600");
        form.findViewById(R.id.buttonContinueToPayment).performClick();   // before the area list has come

        assertEquals("Enter all the required fields to proceed", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    /** The doctors' search box finds a doctor by a keyword of the name or speciality. */
    @Test
    public void aKeywordFindsItsDoctor() {
        ConsultDoctorActivity home = Robolectric.buildActivity(ConsultDoctorActivity.class).setup().get();
        home.findViewById(R.id.svDoctors).performClick();
        SearchConsultancyActivity search = next(home, SearchConsultancyActivity.class);
        ((android.widget.SearchView) search.findViewById(R.id.sv)).setQuery("Dermatologist", true);

        RecyclerView doctors = search.findViewById(R.id.rvDoctorsSearchResults);
        StandIn.idleUntil(() -> doctors.getAdapter() != null && doctors.getAdapter().getItemCount() > 0);
        assertEquals(1, doctors.getAdapter().getItemCount());
        assertEquals("Dr. Omar Farooq", ((TextView) StandIn.laidOut(doctors).getChildAt(0).findViewById(R.id.tvDoctorName)).getText().toString());
    }
}
