package com.cytaria.app.delivery;

import static com.cytaria.app.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.R;
import com.cytaria.app.activities.VaccineHomeActivity;
import com.cytaria.app.activities.VaccineOrderPlaced;
import com.cytaria.app.fragments.UserInfoFragment;
import com.cytaria.app.fragments.VaccineBookingFragment;
import com.cytaria.app.models.SessionManagement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** M1: book a vaccination: who books, where and when, then the person to vaccinate. */
/* a tall screen, so that the pages of the form have room to lay out */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class VaccineBookingTest {

    @Rule
    public StandIn standIn = new StandIn();

    private VaccineHomeActivity screen;

    @Before
    public void openTheBookingForm() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "41", "Sara", "Khan", "sara@example.com", "75500", "hash-41", "03001234567", "1990-01-01");
        screen = Robolectric.buildActivity(VaccineHomeActivity.class).setup().get();
        StandIn.idleUntil(() -> fragment(UserInfoFragment.class) != null
                && ((Spinner) fragment(UserInfoFragment.class).requireView().findViewById(R.id.spinnerDate)).getCount() > 1);
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    private static void pick(View form, int spinner, int position) {
        ((Spinner) form.findViewById(spinner)).setSelection(position);
        // the selection reaches the listener on the next layout pass
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private void fillBookingDetails() {
        View form = fragment(UserInfoFragment.class).requireView();
        ((EditText) form.findViewById(R.id.etAddress)).setText("House 12, Street 4");
        pick(form, R.id.spinner, 1);
        Spinner dates = form.findViewById(R.id.spinnerDate);
        Spinner slots = form.findViewById(R.id.spinnerSlot);
        VaccineBookingFragment booking = (VaccineBookingFragment) fragment(VaccineBookingFragment.class);
        // the spinners tell their listeners on layout passes, and a list of slots that comes anew
        // clears the picked one: the date and its first open slot are picked until the form is taken
        waitFor(() -> {
            if (dates.getSelectedItemPosition() != 1) dates.setSelection(1);
            else if (slots.getCount() > 1 && slots.getSelectedItemPosition() != 1) slots.setSelection(1);
            else if (((EditText) form.findViewById(R.id.etTimeSlot)).length() > 0) form.findViewById(R.id.btnConfirmBooking).performClick();
            return !booking.getFragmentList().isEmpty();
        });
    }

    @Test
    public void bookOnePersonAndSeeTheBooking() {
        fillBookingDetails();
        VaccineBookingFragment booking = (VaccineBookingFragment) fragment(VaccineBookingFragment.class);
        waitFor(() -> booking.getFragmentList().size() == 1 && booking.getFragmentList().get(0).getView() != null);
        View person = booking.getFragmentList().get(0).requireView();
        ((EditText) person.findViewById(R.id.etCNICNumber)).setText("42101-1234567-1");
        person.findViewById(R.id.rbFirstDose).performClick();
        pick(person, R.id.spinner, 1);
        booking.requireView().findViewById(R.id.btnConfirmBooking).performClick();

        StandIn.idleUntil(screen::isFinishing);
        JsonObject saved = standIn.server.state.table("vaccine_bookings").get(0);
        assertEquals("Clifton", saved.getAsJsonObject("bookingDetails").get("areaName").getAsString());
        assertEquals("pf", saved.getAsJsonArray("userDetails").get(0).getAsJsonObject().get("selectedVaccineId").getAsString());
        Intent placed = shadowOf(screen).getNextStartedActivity();
        assertEquals(VaccineOrderPlaced.class.getName(), placed.getComponent().getClassName());
        VaccineOrderPlaced done = Robolectric.buildActivity(VaccineOrderPlaced.class, placed).setup().get();
        assertEquals(saved.get("reference").getAsString(),
                ((TextView) done.findViewById(R.id.tvBookingReferenceValue)).getText().toString());
    }

    @Test
    public void aPersonWithoutACnicIsNotSent() {
        fillBookingDetails();
        VaccineBookingFragment booking = (VaccineBookingFragment) fragment(VaccineBookingFragment.class);
        waitFor(() -> booking.getFragmentList().size() == 1 && booking.getFragmentList().get(0).getView() != null);
        booking.requireView().findViewById(R.id.btnConfirmBooking).performClick();

        assertEquals("Fields are empty", ShadowToast.getTextOfLatestToast());
        assertEquals(0, standIn.server.requestsTo("submit_vaccine_form").size());
    }
}
