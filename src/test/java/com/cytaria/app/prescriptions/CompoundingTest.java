package com.cytaria.app.prescriptions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.CompoundingActivity;
import com.cytaria.app.activities.HomeActivity;
import com.cytaria.app.activities.NewHomeActivity;
import com.cytaria.app.activities.PrePrescriptionActivity;
import com.cytaria.app.activities.PrescriptionActivity;
import com.cytaria.app.activities.R;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompoundingTest {

    @Rule
    public StandIn standIn = new StandIn().signedIn();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The next screen of the given kind started, passing over others. */
    private Intent started(Class<?> screen) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** From the home drawer's compounding entry to the upload form, with the prescription picked from the gallery. */
    private PrescriptionActivity requestForm() {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.compounding_pharmacy, 0);
        CompoundingActivity info = Robolectric.buildActivity(CompoundingActivity.class, started(CompoundingActivity.class)).setup().get();
        TextView header = info.findViewById(R.id.header);
        StandIn.idleUntil(() -> header.getText().length() > 0);
        assertEquals(standIn.server.state.settings.getAsJsonObject("compounding").get("title").getAsString(), header.getText().toString());
        info.findViewById(R.id.cvUploadBtn).performClick();
        PrePrescriptionActivity choose = Robolectric.buildActivity(PrePrescriptionActivity.class, started(PrePrescriptionActivity.class)).setup().get();
        choose.findViewById(R.id.gallery_onclick).performClick();
        PrescriptionActivity form = Robolectric.buildActivity(PrescriptionActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(PrescriptionUploadTest.photo(app)));
        return form;
    }

    /** The compounding request is sent with the user's city, address and prescription. */
    @Test
    public void compoundingRequestIsReceived() {
        PrescriptionActivity form = requestForm();
        ((EditText) form.findViewById(R.id.uploadCityText)).setText("Lahore");
        ((EditText) form.findViewById(R.id.uploadAddressText)).setText("12 Mall Road");
        form.findViewById(R.id.upload_prescription).performClick();
        StandIn.idleUntil(form::isFinishing);

        JsonObject request = standIn.server.state.find("compounding_requests", "mobile_number", "03001234567");
        assertEquals("Lahore", request.get("user_city").getAsString());
        assertEquals("12 Mall Road", request.get("user_address").getAsString());
        assertEquals(1, request.get("images").getAsInt());
        started(HomeActivity.class);
    }

    /** A request without the city is refused on the form, and nothing is sent. */
    @Test
    public void cityIsRequired() {
        PrescriptionActivity form = requestForm();
        ((EditText) form.findViewById(R.id.uploadAddressText)).setText("12 Mall Road");
        form.findViewById(R.id.upload_prescription).performClick();

        assertEquals("Valid City Name Required", ((EditText) form.findViewById(R.id.uploadCityText)).getError().toString());
        assertEquals(0, standIn.server.requestsTo("compounding_pharmacy/submit_request").size());
    }
}
