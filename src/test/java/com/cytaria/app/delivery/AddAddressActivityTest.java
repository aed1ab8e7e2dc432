package com.cytaria.app.delivery;

import static com.cytaria.app.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.cytaria.app.StandIn;
import com.cytaria.app.activities.AddAddressActivity;
import com.cytaria.app.activities.R;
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

/* a tall screen, so that every field of the form has room to lay out */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {

    @Rule
    public StandIn standIn = new StandIn().realSpinners();

    @Before
    public void signIn() {
        new SessionManagement(RuntimeEnvironment.getApplication()).createLoginSession(
                "41", "Sara", "Khan", "sara@example.com", "75500", "hash-41", "03001234567", "1990-01-01");
    }

    /** Waits for Karachi's areas on the form, then picks one and types the street and label. */
    private void fillInAnAddressInKarachi(AddAddressActivity screen) {
        Spinner areas = screen.findViewById(R.id.areas_spinner_shipping);
        long karachi = standIn.server.state.where("areas", "city", "Karachi").size();
        waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == karachi + 1);

        areas.setSelection(2);
        ((EditText) screen.findViewById(R.id.etStreetAddress)).setText("House 9, Street 3");
        ((EditText) screen.findViewById(R.id.etLabel)).setText("Home");
    }

    /** Legacy form: province, city and area come from the server; the new address is saved for the user. */
    @Test
    public void addAnAddressInAnArea() {
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        fillInAnAddressInKarachi(screen);
        screen.findViewById(R.id.buttonAddAddress).performClick();
        waitFor(screen::isFinishing);

        JsonObject saved = standIn.server.state.where("addresses", "userId", "41").get(0);
        assertEquals("House 9, Street 3", saved.get("address").getAsString());
        assertEquals("302", saved.get("areaId").getAsString());
        assertEquals("Address added", ShadowToast.getTextOfLatestToast());
    }

    /** A new address without a street is refused on the form and never sent to the server. */
    @Test
    public void anAddressWithoutAStreetIsNotSent() {
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class).setup().get();

        screen.findViewById(R.id.buttonAddAddress).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Invalid street name", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.requestsTo("add_new_address").isEmpty());
    }

    /** Add tapped after picking a city again, before its areas arrive, asks for an area and keeps the form. */
    @Test
    public void addWhileTheAreasReloadAsksForAnArea() {
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        Spinner cities = screen.findViewById(R.id.city_spinner_shipping);
        fillInAnAddressInKarachi(screen);
        cities.getOnItemSelectedListener().onItemSelected(cities, cities.getSelectedView(), cities.getSelectedItemPosition(), cities.getSelectedItemId());
        screen.findViewById(R.id.buttonAddAddress).performClick();

        assertEquals("Please select an area", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
